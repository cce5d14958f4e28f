/*
 * Inflates one layout and then calls resetCounters, which has an empty body, so no counter or
 * field is touched. getThreshold and getPrefix return constants. sendSignal is also empty and has
 * no effect for any arguments.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Smvuaxatj3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_smvuaxatj3);
        resetCounters(-9115167369851691740L, 142821760, 0.6934526f, 0.6355831f);
    }
    public static double getThreshold() {
        return 0.9686852200318486;
    }
    public static void resetCounters(long n, int m, float f, float g) {
    }
    public static String getPrefix(boolean flag) {
        return "fmvpcw";
    }
    public static void sendSignal(String s, boolean flag) {
    }
}
