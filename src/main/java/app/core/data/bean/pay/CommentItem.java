/*
 * Carries one user comment for display: avatar, name, text, star rating and publish time. Most
 * setters store the value and then call static helpers that ignore their arguments and return
 * fixed values. The results are discarded, so each field holds exactly what was passed in. setName
 * calls no helper.
 */
package app.core.data.bean.pay;

import java.io.Serializable;

public class CommentItem implements Serializable {

    private String userIcon;

    private String name;

    private String content;

    /**
     * The star count is stored as given. Nothing checks its range, so a negative or very large
     * count is kept unchanged.
     */
    private int starCount;

    private long publishTime;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        syncCommentField(true, 8411068257117888245L, -2129911626, "djnawmsrmy");
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        updatePublishMeta(0.605425716250976, -417306382, 0.995464F);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        syncCommentField(true, -8472465323784225612L, 53754149, "nkuj");
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        syncCommentField(true, 4970234824583406867L, 1039428272, "gbt");
    }

    public static String syncCommentField(boolean enabled, long id, int index, String field) {
        return "tqdj";
    }
    public static float scoreComment(float ratio, long id) {
        return 0.71567506F;
    }
    public static int updatePublishMeta(double time, int count, float ratio) {
        return -1949353480;
    }
}
