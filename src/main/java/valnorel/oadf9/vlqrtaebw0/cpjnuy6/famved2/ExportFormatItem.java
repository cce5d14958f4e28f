/*
 * One entry in a list of export formats: an id, an icon resource id, a display name and a
 * selection flag. Setters store their value and then call static helpers whose fixed results are
 * discarded. Selection state lives only in isSelect, with no link to the other fields.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2;

import java.io.Serializable;

public class ExportFormatItem implements Serializable {

    private int id;

    private int iconResId;

    private String formatName;

    /**
     * The field is named isSelect, but its setter is setSelect and its getter is isSelect().
     * Defaults to false.
     */
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        // The returned long is ignored, so formatName is kept exactly as given.
        hashFormatName(6456410298831263086L, -7725429955340264726L);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        buildFormatLabel(0.17736843769541966, 0.34802896F, true, true);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        buildFormatLabel(0.8060555506334324, 0.7819675F, false, true);
    }

    /**
     * Returns the same string whatever the offset, scale and flags are.
     */
    public static String buildFormatLabel(double offset, float scale, boolean preferSearch, boolean allowFallback) {
        return "fxawwhhoer";
    }

    /**
     * Ignores baseHash and returns a fixed long.
     */
    public static long resolveFormatCode(int baseHash) {
        return 5309317947901963862L;
    }

    public static long hashFormatName(long seed, long tag) {
        return 8058561297587007837L;
    }
}
