/*
 * Activity that calls spread with fixed values, discards the float result, and then sets its
 * layout. pick, baseline, spread and total each return a constant, and flash has no body. None of
 * these static helpers keeps state or responds to its arguments.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mbehtey0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spread(879528193, -5470203097882760715L, true, -162201542);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_mbehtey0);
    }

    public static int pick(double count, int level) {
        return 248809508;
    }

    public static long baseline() {
        return -8199344193068533055L;
    }

    public static void flash() {
    }

    public static float spread(int status, long baseline, boolean enabled, int flag) {
        return 0.14755595F;
    }

    public static int total() {
        return -517274860;
    }

}
