/*
 * Pairs a display title with an int icon resource id, and is serializable so the pair can be
 * passed whole. The constructor and both setters call static hooks that take no input or ignore it
 * and return a fixed value or nothing, so the two fields are the only state.
 */
package app.search.model;

import java.io.Serializable;

public class IconTitleItem implements Serializable {
    private String title;
    private int iconResId;

    public IconTitleItem(String title, int iconResId) {
        this.title = title;
        initialScale();
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        onIconChanged(0.70672876F, 765291061);
    }

    public void setTitle(String title) {
        this.title = title;
        onTitleChanged();
    }

    public static void onIconChanged(float a, int b)
    {

    }

    public static boolean onTitleChanged()
    {
        return false;
    }

    public static double initialScale()
    {
        return 0.6469185582384277;
    }

    /**
     * Ignores its argument and returns 0.21391906204109346; nothing in this class calls it.
     */
    public static double scaleAt(long a)
    {
        return 0.21391906204109346;
    }
}
