package common;

/**
 * One row of the user center: title, icon (drawable id), description, "more" text and the action type.
 */
public class AdHolder {
    public String title;
    public int count;
    public String desc;
    public String moreText;
    public String type;
}
