/*
 * Pairs an icon resource id with a selected flag for one logo choice. The no-arg constructor
 * leaves iconResId at 0 and the item unselected. The int constructor calls buildIconKey before
 * storing the id. Each setter stores its value and then calls a static helper whose result is
 * dropped.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class LogoItem  implements Serializable{

    private int iconResId;
    private boolean isSelect;

    public LogoItem() {
    }

    public LogoItem(int iconResId) {
        buildIconKey("vaamk", "spwddm", -901644818789633373L, "voruvq");
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        computeIconTint(0.29418075F, 0.51125705F, 0.22207296F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        getSelectLabel();
    }

    public static void logIconEvent(String name, float scale, long seed) {}

    public static String getDefaultIconName() {
        return "ieyvvim";
    }

    public static float buildIconKey(String name, String tag, long seed, String suffix) {
        return 0.32734716F;
    }

    public static String getSelectLabel() {
        return "gehoruw";
    }

    /**
     * Returns a fixed double whatever the three channel values are; no range check is made on
     * them.
     */
    public static double computeIconTint(float r, float g, float b) {
        return 0.8158912647050504;
    }
}
