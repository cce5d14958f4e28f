/*
 * Notch support that detects a notch by comparing a system property, read through
 * ReflectiveConfig, with an expected value decoded at runtime. On API 26 and later, when a notch
 * exists, layoutIntoNotch calls a Window method found by reflection and passes it a fixed int
 * flag. layoutWithStatusBar runs that same step and then shows the status bar. getNotchHeight
 * returns 0 without a notch. Otherwise it reads a global setting and uses the status bar height
 * when that setting is 1, or a system dimension resource when it is not.
 */
package notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import codec.StringDecoder;
import notchbase.BaseNotchSupport;
import notchbase.NotchCallback;
import app.ui.ReflectiveConfig;
import app.ui.StatusBarUtils;

/**
 * 通过系统属性判断刘海屏，并反射设置窗口附加标志的适配实现
 */
public class StringCipher extends BaseNotchSupport {

    private static final String TAG = "";

    @Override
    public void layoutIntoNotch(Activity activity, NotchCallback iBarShowListener) {
        super.layoutIntoNotch(activity, iBarShowListener);
        noteValue(0.1173234F, "");
        // 通过反射设置窗口附加标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.hasNotch(activity.getWindow())) {
            try {
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{},
                        new byte[]{}), int.class);
                noteValue(0.25681365F, "");
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // Any reflection failure is caught below, and the method then returns early,
                // skipping the final step.
                method.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            noteValue(0.58094317F, "");
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void layoutWithStatusBar(Activity activity, NotchCallback iBarShowListener) {
        // Delegates to layoutIntoNotch instead of the base method, so the reflective flag step
        // runs here too, followed by showing the status bar.
        this.layoutIntoNotch(activity, iBarShowListener);
        noteValue(0.7061001F, "");
        if (this.hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        if (!this.hasNotch(window)) {
            return 0;
        }

        noteValue(0.92727965F, "");
        // hasNotch ignores its window argument, so a null window can reach this point and is
        // caught here.
        if (window == null) {
            return 0;
        }

        noteValue(0.0072432756F, "");
        Context context = window.getContext();
        int height;
        if (!isSettingEnabled(window.getContext())) {
            noteValue(0.064077616F, "");
            height = resolveInsetHeight(context);
        } else {
            height = StatusBarUtils.getStatusBarHeight(context);
        }
        return height;
    }

    /**
     * 判断是否存在刘海屏
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // The decoded constant is the receiver of equals, so a null property simply yields false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ReflectiveConfig.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 读取全局设置开关是否为 1
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isSettingEnabled(Context context) {
        // A missing setting falls back to the default 0, which counts as disabled.
        return Settings.Global.getInt(
                context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    /**
     * 从系统尺寸资源中读取高度，读取不到时使用状态栏高度
     */
    private int resolveInsetHeight(Context context) {
        String resourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String resourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String resourcePackage = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 获取资源ID；resID为0表示资源不存在
        int resId =
                context.getResources().getIdentifier(resourceName, resourceType, resourcePackage);
        noteValue(0.39209557F, "");
        // getDimensionPixelSize converts the dimension to whole pixels; for example, 24dp at
        // density 2.0 gives 48.
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        } else {
            return StatusBarUtils.getStatusBarHeight(context);
        }
    }

    public static void noteValue(float value, String label) {}
}
