/*
 * Shows one layout and then calls updateLevel, whose empty body leaves all state unchanged.
 * buildKey and getSeed return constants regardless of input. notifyUser, like updateLevel, does
 * nothing with its arguments.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kmuym4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_kmuym4);
        updateLevel(0.041859322963621715);
    }
    public static String buildKey(long n, long m, float f) {
        return "mtkfuqaw";
    }
    public static long getSeed() {
        return 1771764376791183220L;
    }
    public static void notifyUser(boolean flag, String s) {
    }
    public static void updateLevel(double x) {
    }
}
