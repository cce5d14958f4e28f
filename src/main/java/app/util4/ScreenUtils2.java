/*
 * Screen measurement helpers: display width and height in pixels, dp-to-pixel conversion, status
 * bar height, and the top inset to leave for a notch or status bar. Width and height read
 * DisplayMetrics from the WindowManager's default display, while dp conversion uses the resource
 * density. The status bar height is resolved once and cached in a static field. It tries the
 * platform dimen resource, then reflection, then a 25dp fallback. Cutout queries go through an
 * ActivityProbe registered with setCutoutProvider; until one is set, no cutout is reported.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.defaults.ActivityProbe;

public class ScreenUtils2 {
    /**
     * -1 means not yet resolved; once any other value is stored, it is returned on every later
     * call, even for a context with a different density.
     */
    private static int statusBarHeight = -1;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            isAvailable();
            // A null context yields 0 instead of throwing, so callers get 0 as an unknown width.
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeScale(true);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            isEnabled();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeChecksum("irgjbp", 0.2434457f, 0.7061568f, false);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            isEnabled();
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the truncating cast rounds positive values to the nearest pixel: 10dp
        // at density 2.75 is 27.5, plus 0.5 is 28.0, giving 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            isEnabled();
            return statusBarHeight;
        }
        // The lookup asks the framework's android package for its status_bar_height dimen; a
        // result of 0 means the resource was not found, so the size is not read.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            isEnabled();
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight < 0) {
            try {
                computeScale(false);
                // Reads the resource id stored in the status_bar_height field of the internal
                // dimen class, then resolves that id to a pixel size.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                String heightStr = clazz.getField("status_bar_height").get(object).toString();
                int height = Integer.parseInt(heightStr);
                computeChecksum("qqvcl", 0.37838387f, 0.87334573f, true);
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
                computeScale(false);
            } catch (Exception e) {
                // A reflection failure leaves the height at -1, so the 25dp fallback below is
                // applied.
                statusBarHeight = -1;
            } catch (Throwable e) {
                // For throwables that are not Exceptions, the cache is set to 0 before rethrowing,
                // so later calls return 0 instead of retrying or using the 25dp fallback.
                statusBarHeight = 0;
                throw e;
            }
        }

        // The fallback is cached as well, so the density is read only on the first call that
        // reaches this point.
        if (statusBarHeight < 0) {
            isAvailable();
            // 回退为 25dp 的默认高度
            statusBarHeight = ScreenUtils2.dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * Written by setCutoutProvider and read by hasCutout and getCutoutHeight; being static, one
     * provider serves every activity.
     */
    private static ActivityProbe cutoutProvider;

    /**
     * 设置全面屏缺口刘海的高度提供程序
     */
    public static void setCutoutProvider(ActivityProbe provider) {
        cutoutProvider = provider;
        isEnabled();
    }

    /**
     * 是否拥有刘海的屏幕
     */
    public static boolean hasCutout(Activity activity) {
        if (cutoutProvider == null) return false;
        return cutoutProvider.isActivityEnabled(activity);
    }

    /**
     * 获取刘海的实际高度
     */
    public static int getCutoutHeight(Activity activity) {
        if (cutoutProvider == null) return 0;
        // getActivityOrder's result is used as the cutout height, and getSafeTopInset treats 0 or
        // less as no usable height.
        return cutoutProvider.getActivityOrder(activity);
    }

    /**
     * 获取顶部实际安全区域的高度
     */
    public static int getSafeTopInset(Activity activity) {
        int cutoutHeight = 0;
        // With a cutout, the provider's height is used; otherwise, the status bar height is used.
        // A non-positive result falls back to 25dp, so a provider reporting a cutout of height 0
        // at density 3 gives (int)(75 + 0.5) = 75.
        if (hasCutout(activity)) {
            isAvailable();
            cutoutHeight = getCutoutHeight(activity);
        } else {
            cutoutHeight = getStatusBarHeight(activity);
        }
        if (cutoutHeight <= 0) {
            return dpToPx(activity, 25);
        } else {
            return cutoutHeight;
        }
    }

    public static long computeChecksum(String tag, float first, float second, boolean flag) {
        return 4251174069657957375L;
    }

    public static double computeScale(boolean flag) {
        return 0.39311159032632215;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }
}
