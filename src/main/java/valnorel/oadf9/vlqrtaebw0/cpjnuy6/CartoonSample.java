/*
 * Pairs an int resource id with a selected flag. Both setters store the value first and then call
 * notifySelectChanged, whose fixed return value is dropped, so the stored fields are all that
 * change. The other static helpers return constants whatever their arguments and are not called
 * from this class.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class CartoonSample implements Serializable {

    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        notifySelectChanged(314355635118904184L, 4117034978225833861L, -3786751668328533689L, 0.9494613F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifySelectChanged(5308580329156911171L, -597137546334279842L, -8538011366372689119L, 0.5535673F);
    }

    public static int computeResKey(String name, boolean flag, String tag) {
        return -1946145891;
    }

    public static long computeResHash(float threshold) {
        return 6343232743125764785L;
    }

    public static int computeResScale(float ratio, String name, float factor, boolean flag) {
        return -264842575;
    }

    public static boolean isResEnabled(double threshold, int threads, boolean flag, String tag) {
        return false;
    }

    /**
     * Returns the same double for every input; it reads no fields and changes no state.
     */
    public static double notifySelectChanged(long seed, long seed2, long seed3, float scale) {
        return 0.15746225368463407;
    }
}
