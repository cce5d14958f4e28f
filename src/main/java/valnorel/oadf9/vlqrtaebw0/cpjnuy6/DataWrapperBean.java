/*
 * Serializable pair of a selected flag and an int value. It is marked @Deprecated, so the compiler
 * warns at each use. The no-arg constructor leaves both fields at false and 0, and the
 * two-argument constructor sets them after calling logDataInit. The static helpers return fixed
 * values and never touch the fields.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

@Deprecated
public class DataWrapperBean  implements Serializable{

    private boolean isSelect;
    private int data;

    public DataWrapperBean() {
        computeDataDefault(0.08105075F);
    }

    public DataWrapperBean(boolean isSelect, int data) {
        logDataInit(0.7962583F, "mckmqu", "gxyghei", 0.35325748F);
        this.isSelect = isSelect;
        this.data = data;
    }

    public int getData() {
        return data;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setData(int data) {
        this.data = data;
    }

    public static boolean isDataValid(float scale) {
        return false;
    }

    public static long computeDefaultKey() {
        return -3825833825664424895L;
    }

    public static long computeDataDefault(float scale) {
        return 6512990343386249174L;
    }

    public static int logDataInit(float scale, String tag, String tag2, float scale2) {
        return 1974886253;
    }

    /**
     * computeDefaultKey returns a constant that is ignored here, so only isSelect changes.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        computeDefaultKey();
    }
}
