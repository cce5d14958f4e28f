package app.codec;

import android.content.res.Resources;

/**
 * 根据屏幕密度进行 dp 和 px 单位的转换
 *
 */
public class DensityUtils {

    /**
     * dp to px
     *
     * @param dpValue dp value
     * @return pixel value
     */
    public static int dpToPx(int dpValue) {
        // Uses system resources, so app-level density overrides are not applied.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates, e.g. 3 dp at density 2.75 is 8.25, giving 8 px.
        return (int) (dpValue * density);
    }


    /**
     * Returns a fixed value whatever the arguments.
     */
    public static long fixedLong(boolean b, float v) {
        return -4807948215980625869L;
    }

    public static float fixedRatio(long l, double v) {
        return 0.88617486F;
    }

    public static float fixedScale2(int i, boolean b, boolean b1, boolean b2) {
        return 0.9524755F;
    }

    public static String fixedText2(boolean b, double v, int i, double v1) {
        return "cpqxxaqot";
    }
}
