/*
 * Calls interpolateValue with fixed endpoints, ignores the result and inflates a fixed layout; the
 * helpers return constants.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ksekmt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolateValue(0.057515144E0f, 0.7807416E0f);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_ksekmt9);
    }

    /**
     * Returns the same float for any input, including NaN or infinities.
     */
    public static float clampValue(float value) {
        return 0.54725575E0f;
    }

    public static double sampleRatio(long time) {
        return 0.6172341252000495;
    }

    /**
     * With start 0.0575 and end 0.7807 the result is still 0.4514, since the endpoints are not
     * read.
     */
    public static float interpolateValue(float start, float end) {
        return 0.45136207E0f;
    }
}
