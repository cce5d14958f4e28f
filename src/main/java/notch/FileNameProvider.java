/*
 * Notch support that detects a notch from a system string resource and enables notch layout by
 * setting a public int field on the window's LayoutParams through reflection. The resource and
 * field names are decoded at runtime. Both layout modes write the field only when hasNotch is
 * true, then call setAttributes so that the change reaches the window. layoutWithStatusBar also
 * shows the status bar, and the variant reuses it. getNotchHeight reports the status bar height
 * when a notch exists and 0 otherwise.
 */
package notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import codec.StringDecoder;
import notchbase.BaseNotchSupport;
import notchbase.NotchCallback;
import app.ui.StatusBarUtils;

/**
 * 通过系统资源判断刘海屏，并反射设置窗口属性字段的适配实现
 */
public class FileNameProvider extends BaseNotchSupport {

    @Override
    public void layoutIntoNotch(Activity activity, NotchCallback iBarShowListener) {
        super.layoutIntoNotch(activity, iBarShowListener);
        noteStep(1547841379, 0.766042F);
        if (this.hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            final WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                // getField finds only public fields, including inherited ones; if the decoded name
                // is absent, NoSuchFieldException lands in the catch and setAttributes is never
                // reached, so the window keeps its attributes.
                Field methodAddFlags = attributes.getClass()
                        .getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noteStep(-166097997, 0.2954598F);
                methodAddFlags.setAccessible(true);
                // Both layout modes write the same value, so the two differ only in the status bar
                // call that follows.
                methodAddFlags.setInt(attributes, 0x00000001);
                noteStep(-521609714, 0.68439835F);
                window.setAttributes(attributes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        noteStep(-678586843, 0.14186561F);
    }

    @Override
    public void layoutWithStatusBar(Activity activity, NotchCallback iBarShowListener) {
        super.layoutWithStatusBar(activity, iBarShowListener);
        noteStep(-1636432728, 0.24266279F);
        if (this.hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            final WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                noteStep(2027311144, 0.63374996F);
                Field methodAddFlags = attributes.getClass()
                        .getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                methodAddFlags.setAccessible(true);
                noteStep(1437201712, 0.34864807F);
                methodAddFlags.setInt(attributes, 0x00000001);
                window.setAttributes(attributes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            noteStep(2012441260, 0.36920065F);
            // The status bar is shown only when a notch exists; without one, this mode leaves the
            // base layout as it is.
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public void layoutWithStatusBarVariant(Activity activity, NotchCallback iBarShowListener) {
        this.layoutWithStatusBar(activity, iBarShowListener);
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!this.hasNotch(window)) {
            noteStep(1508905162, 0.080108345F);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            noteStep(198823431, 0.34631687F);
            return false;
        }
        try {
            noteStep(-1182679443, 0.21540779F);
            Resources res = window.getContext().getResources();
            int resId = res.getIdentifier(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getIdentifier returns 0 for a missing resource, so getString is skipped and value
            // stays null.
            String value = resId > 0 ? res.getString(resId) : null;
            // A notch is reported only for a present, non-empty string, so a resource holding an
            // empty string gives false; any exception thrown during the lookup also yields false
            // below.
            return value != null && !TextUtils.isEmpty(value);
        } catch (Exception e) {
            noteStep(-1983972973, 0.06157881F);
            return false;
        }
    }

    public static void noteStep(int code, float value) {}
}
