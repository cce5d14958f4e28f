/*
 * A title and description pair, filled by the two-argument constructor or by the setters.
 */
package app.reward.model;

/**
 * 文本类型
 */
public class TextContent {

    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        contentLabel();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TextContent() {
    }

    /**
     * Stores both strings exactly as given, null included. The label helper's return value is not
     * used, so nothing is trimmed or checked.
     */
    public TextContent(String title, String desc) {
        contentLabel();
        this.title = title;
        this.desc = desc;
    }

    public static String contentLabel() {
        return "ircmsakbkw";
    }
}
