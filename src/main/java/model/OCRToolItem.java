package model;

/**
 * One tool button of the OCR screens: its type (also set as id), name (also set as title) and icon.
 */
public class OCRToolItem {
    private int type;
    private String name;
    private int iconRes;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.type = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconResId(int iconResId) {
        this.iconRes = iconResId;
    }
}
