/*
 * An activity that calls weightFor with a fixed tag before setting its layout; the three static
 * helpers return constants regardless of their arguments.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tmgmure8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored, so onCreate behaves the same whatever weightFor returns.
        weightFor("kdr", true);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_tmgmure8);
    }

    public static long stampFor(float scale, int index, long seed) {
        return -6578879665559846696L;
    }

    public static float weightFor(String tag, boolean flag) {
        return 0.61255413f;
    }

    public static int slotFor(long length, float gamma, String tag) {
        return 691979595;
    }
}
