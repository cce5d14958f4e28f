/*
 * An Android screen that sets its layout in onCreate and then calls blendValue. Both static
 * helpers return fixed numbers whatever their arguments.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vpugat1Activity extends Activity {
    public static float blendValue(int i, float f, boolean b) {
        return 0.433365F;
    }

    public static double transformAngle(double d) {
        return 0.5794942119791053D;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_vpugat1);
        // The int, float and flag passed here do not affect the returned 0.433365F or the view.
        blendValue(698787838, 0.40585887F, true);
    }
}
