/*
 * Activity that inflates its layout and then calls buildStringTag, discarding its fixed string
 * result. toFloatValue likewise returns one constant for every int, including zero and negatives.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ketowxvh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_ketowxvh1);
        buildStringTag(747027293, 0.073681474F, 0.8496986388396246);
    }

    public static String buildStringTag(int input, float limit, double ratio) {
        return "sfqcpwddo";
    }

    public static float toFloatValue(int value) {
        return 0.6377631F;
    }
}
