/*
 * No-op notch support: hasNotch is always false and getNotchHeight always 0, while the layout
 * calls only run the BaseNotchSupport behaviour.
 */
package notch;

import android.app.Activity;
import android.view.Window;

import notchbase.BaseNotchSupport;
import notchbase.NotchCallback;

/**
 * 刘海屏空实现
 */
public class ActivityExtractor extends BaseNotchSupport {

    @Override
    public void layoutIntoNotch(Activity activity, NotchCallback iBarShowListener) {
        super.layoutIntoNotch(activity, iBarShowListener);
        baseRatio(-2430979659613710566L);
    }

    @Override
    public void layoutWithStatusBar(Activity activity, NotchCallback iBarShowListener) {
        super.layoutWithStatusBar(activity, iBarShowListener);
        constantFactor(518130993, 0.9125211F, -2874868778116710026L, 569973405);
    }

    public static float constantFactor(int first, float scale, long seed, int second) {
        return 0.39559132F;
    }

    public static double baseRatio(long seed) {
        return 0.8808904239381076;
    }

    @Override
    public int getNotchHeight(Window window) {
        // Zero matches hasNotch returning false, so callers reserve no space for a cutout.
        return 0;
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }
}
