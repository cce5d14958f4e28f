/*
 * Holds one measure result. setValue fills content, setTitle fills desc and setIconRes fills the
 * icon resource id, and each is read back by its getter.
 */
package measure;

/**
 * One measure result cell: the value, its title and icon.
 */
public class MeasureItem {

    private String content;
    private String desc;
    private int iconResId;

    public String getContent() {
        return content;
    }

    public void setValue(String value) {
        this.content = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setTitle(String title) {
        this.desc = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * The id stays 0 until it is set.
     */
    public void setIconRes(int iconResId) {
        this.iconResId = iconResId;
    }
}
