/*
 * Activity that calls duration before setting its layout and discards the result. Its four static
 * helpers each return a fixed constant, so no argument changes any returned value.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sanwmu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // duration returns the same long for any inputs, so passing other values here would not
        // change the screen.
        duration(false, 0.8154500532320729, -3133468736169758863L);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_sanwmu8);
    }

    public static String title(float delta) {
        return "tsmvb";
    }

    public static long duration(boolean active, double count, long window) {
        return 3517149323896907438L;
    }

    public static long limit(int min, int max) {
        return -5762119063184478327L;
    }

    public static float weight(int magnitude, float factor) {
        return 0.9868477F;
    }

}
