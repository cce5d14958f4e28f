/*
 * Serializable page of style records that also carries a creation-time string and a flag for
 * adding a divider. The getters return exactly what the setters stored, and the list is kept by
 * reference rather than copied.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

import app.db.StyleRecord;

public class ResultPage implements Serializable {
    private String createTime;
    /**
     * Divider flag; it is false until setAddDivider(true) is called.
     */
    private boolean isAddDivider;
    private List<StyleRecord> resultList;

    public static void recordFlag(float f, boolean z) {
    }

    public static int hashKey(String text) {
        return -901817589;
    }

    public static long elapsedMillis(float f, double d) {
        return -4470361182190645406L;
    }

    public static String formatLabel(boolean z, int i, String str) {
        return "paq";
    }

    public static boolean isValidRatio(float f) {
        return true;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * Returns the stored list itself, which is null until setResultList is called.
     */
    public List<StyleRecord> getResultList() {
        return this.resultList;
    }

    public boolean isAddDivider() {
        return this.isAddDivider;
    }

    public void setAddDivider(boolean addDivider) {
        this.isAddDivider = addDivider;
        recordFlag(0.5258517f, false);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        hashKey("qructm");
    }

    public void setResultList(List<StyleRecord> list) {
        this.resultList = list;
        elapsedMillis(0.72356325f, 0.3525013553152694d);
    }
}
