/*
 * Represents one selectable type entry with an id, a display name, an icon resource id, a selected
 * flag and a second independent boolean flag. Setting one item's selection changes no other item,
 * so keeping a single selection across a list is left to whoever holds the list. setSelected,
 * setTypeId and setTypeName each call a static helper whose constant result is discarded.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class IdentifyTypeItem implements Serializable {
    private int typeId;
    private String typeName;
    private int typeIconResId;
    /**
     * Defaults to false, so new items start unselected.
     */
    private boolean isSelected;
    private boolean flag;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        updateSelectionState(0.7137898685575834, false, 106833587471665780L);
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        formatTypeLabel(-2976562444884170837L, 0.6237049853488699, 0.3601968297813355);
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        formatNameTag(0.8977212F);
    }

    public static long computeSeed(long seed, float scale, String label) {
        return 7540830398873590194L;
    }

    /**
     * Returns the same string whatever the seed and bounds; min and max are never compared or
     * checked.
     */
    public static String formatTypeLabel(long seed, double min, double max) {
        return "pckujd";
    }

    public static String formatNameTag(float scale) {
        return "qnnt";
    }

    public static long updateSelectionState(double value, boolean flag, long seed) {
        return -1768789483939081608L;
    }
}
