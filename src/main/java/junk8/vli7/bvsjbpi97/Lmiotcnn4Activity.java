/*
 * Activity that calls a constant-returning static helper with a fixed string and then inflates its
 * layout; the helper ignores its argument.
 */
package junk8.vli7.bvsjbpi97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lmiotcnn4Activity extends Activity {

    public static float parseWeight(String hint) {
        return 0.8142464f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("ibbvjijfx");
        setContentView(R.layout.junk8_vli7_bvsjbpi97_activity_lmiotcnn4);
    }
}
