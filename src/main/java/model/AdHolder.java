package model;

/**
 * One row of the settings list: the key its click is matched on, title, icon (drawable id), the "more" text
 * and the description shown at the row's end.
 */
public class AdHolder {
    public String key;
    public String title;
    public int icon;
    public String showMore;
    public String description;

    public AdHolder(String key, String title, int icon, String description) {
        this(key, title, icon, "", description);
    }

    public AdHolder(String key, String title, int icon, String showMore, String description) {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.showMore = showMore;
        this.description = description;
    }
}
