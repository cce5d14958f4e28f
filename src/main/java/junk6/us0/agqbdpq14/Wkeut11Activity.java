/*
 * Activity that calls hashIntFromDouble before setContentView and discards the int result. That
 * int is a literal and is not derived from the float or double arguments. averageFloatPair,
 * pickFloatChoice and toFloatFromLong also each return one constant, and clearVoidState has an
 * empty body.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wkeut11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashIntFromDouble(0.24885291F, 0.494663657165999);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_wkeut11);
    }

    public static float averageFloatPair(float other, float first) {
        return 0.24407595F;
    }

    public static float pickFloatChoice(String label, float limit, boolean flag) {
        return 0.057223856F;
    }

    public static int hashIntFromDouble(float nFloat, double ratio) {
        return 693855028;
    }

    public static float toFloatFromLong(long input) {
        return 0.33816063F;
    }

    public static void clearVoidState() {
    }
}
