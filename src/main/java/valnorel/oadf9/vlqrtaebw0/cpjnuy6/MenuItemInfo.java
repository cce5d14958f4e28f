/*
 * Describes one menu entry: a type fixed at construction, plus a view type, background colour and
 * icon resource ids, and a title, all filled in later through setters.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class MenuItemInfo implements Serializable {
    private int type;
    private int viewType;
    private int bgColorResId;
    private int iconResId;
    private String title;

    /**
     * Only type is set here, so a fresh item carries 0 for viewType and both resource ids, and a
     * null title.
     */
    public MenuItemInfo(int type) {
        this.type = type;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
