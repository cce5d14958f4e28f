/*
 * Displays one layout from onCreate after calling setRetryCount. That method has an empty body, so
 * the call changes no state. The other static methods return fixed values whatever arguments they
 * receive.
 */
package junk7.kikcu2.eekevnpywsgfpd0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iaevih2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setRetryCount(-1203485766);
        setContentView(R.layout.junk7_kikcu2_eekevnpywsgfpd0_activity_iaevih2);
    }
    public static double scaleRatio(double x, int n) {
        return 0.31020536913420893;
    }
    public static boolean isThresholdMet(double x, int n) {
        return false;
    }
    public static String getTitle2() {
        return "leqbmmxg";
    }
    public static void setRetryCount(int count) {
    }
}
