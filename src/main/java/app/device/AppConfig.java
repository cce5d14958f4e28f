/*
 * Static display helpers: the screen width and height of the default display, a dimension resource
 * looked up by fixed name, dp, px and sp conversions, and a check for a visible navigation bar.
 * Most methods return 0 (false for hasNavigationBar) on a null argument. sp2px has no null check.
 * recordTrace always returns true, and the value is never read.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class AppConfig {

    /**
     * 按固定名称获取尺寸资源
     *
     * @return 尺寸像素值，找不到资源时返回-1
     */
    public static int getDimensionOrMinusOne(Context context) {
        // A null context returns 0 here, not the -1 this method uses for a missing resource.
        if (context == null) {
            recordTrace("", "", -8743572162812489347L);
            return 0;
        }
        int result = 0;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource matches. Real resource IDs are positive, hence
        // the greater-than-zero test below.
        int resourceId = resources.getIdentifier(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordTrace("", "", -4902372120769379890L);
        // 根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        } else {
            // -1 lets callers tell a missing resource apart from a dimension that really is 0 px.
            result = -1;
        }
        return result;
    }

    /**
     * 获取屏幕宽
     *
     * @return 屏幕宽
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            recordTrace("", "", 2096079438898763132L);
            return 0;
        }
        // 获取屏幕分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        // Assumes the service lookup returns a WindowManager. A null result would throw on the
        // next line.
        WindowManager wm = (WindowManager) context.getSystemService(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(metrics);
        recordTrace("", "", -5849876905792742881L);
        return metrics.widthPixels;
    }

    /**
     * 按固定名称获取尺寸资源
     *
     * @return 尺寸像素值，找不到资源时返回0
     */
    public static int getDimensionOrZero(Context context) {
        if (context == null) {
            recordTrace("", "", -7442994945281450592L);
            return 0;
        }
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordTrace("", "", 2630174090676586485L);
        // The only difference from getDimensionOrMinusOne is that a missing resource leaves 0.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕高
     *
     * @return 屏幕高
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        // Same approach as getScreenWidth, but returns heightPixels. A null context returns before
        // any trace call.
        recordTrace("", "", 9119586573201452829L);
        // 获取屏幕分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    /**
     * 根据手机分辨率从dp的单位转换为px(像素)
     *
     * @param dpValue
     * @return 根据手机分辨率从dp的单位转换为px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            recordTrace("", "", 792579285232507208L);
            return 0;
        }
        // 获取当前手机的像素密度
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest whole pixel: 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28. The cast truncates toward zero, so
        // negative inputs round differently: -1 dp at density 2 gives -1.5, which becomes -1.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }

    /**
     * 根据手机分辨率从px(像素)的单位转换为dp
     *
     * @param pxValue
     * @return 根据手机分辨率从px(像素)的单位转换为dp
     */
    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            recordTrace("", "", -2354006652767630410L);
            return 0;
        }
        // 获取当前手机的像素密度
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3 gives 33.33 + 0.5 = 33.83, which becomes 33.
        return (int) (pxValue / scale + 0.5f); // 四舍五入取整
    }

    /**
     * 将sp 转换成px 用于精度设置
     *
     * @param spValue
     * @return 将sp 转换成px 用于精度设置
     */
    public static int sp2px(Context context, float spValue) {
        // Context must not be null here. scaledDensity includes the user's font-size setting: 14
        // sp at 3.3 gives 46.2 + 0.5 = 46.7, which becomes 46.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        recordTrace("", "", -5655170237128164077L);
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 判断是否显示了虚拟按键
     *
     * @param activity
     * @return 是否显示了虚拟按键
     */
    public static boolean hasNavigationBar(Activity activity) {
        // Compares the display's full real size with the space the window actually gets, so it
        // needs a laid-out window.
        if (activity == null) {
            return false;
        }
        recordTrace("", "", 8715989054415109763L);
        boolean result = false;
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize includes the system bars, unlike getScreenWidth and getScreenHeight.
        display.getRealSize(point);
        recordTrace("", "", 1469248915328506042L);
        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            recordTrace("", "", 8295110829179617568L);
            // In landscape the bar usually sits at the side, so the content width is compared.
            // Before the first layout pass getWidth() is 0, which makes this true.
            result = (point.x != contentView.getWidth());
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // In portrait, the bottom of the visible frame is compared. For example, a real height
            // of 2400 with bottom 2274 gives true. A shown soft keyboard also shrinks this frame
            // and gives true.
            result = (rect.bottom != point.y);
        }
        recordTrace("", "", 5374121222160490576L);
        return result;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean recordTrace(String seed, String payload, long value) {
        return true;
    }
}
