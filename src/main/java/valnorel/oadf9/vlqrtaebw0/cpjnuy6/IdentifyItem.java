/*
 * Describes one display entry. It has a type code, a title and description, icon, background and
 * image-title resource ids, a column span that defaults to 1, and a view type. The title image is
 * sized through titleAspectRatio and titleWidthPercent, and isImgBg decides whether a background
 * view goes behind it. The constructors set the type and title, and optionally iconRes; every
 * other field is filled through setters. Each constructor and most setters call notifyChanged with
 * a distinct int, and its constant result is discarded.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class IdentifyItem implements Serializable {

    private String title;
    private String desc;
    /**
     * Stored as a String, not a number, so its format is up to the code that reads it; nothing
     * here validates it.
     */
    private String titleAspectRatio;//宽高比
    private float titleWidthPercent;//占父布局的宽度比例
    private boolean isImgBg;//title图片是否需要添加背景视图
    private int type;
    private int iconRes;
    private int bgResId;
    private int imgTitleResId;
    /**
     * Public and initialised to 1, so an item never given a span occupies one unit. Other code can
     * write it directly without going through setSpan. Zero or negative values are not rejected.
     */
    public int span = 1;
    private int viewType;

    public IdentifyItem() {
        notifyChanged(52811574);
    }

    public IdentifyItem(int type, String title) {
        notifyChanged(1975185329);
        this.type = type;
        this.title = title;
    }

    /**
     * notifyChanged runs between the field writes but reads no fields, so the order of these
     * assignments has no effect on the result.
     */
    public IdentifyItem(int type, String title, int iconRes) {
        notifyChanged(1373779881);
        this.type = type;
        notifyChanged(1377771502);
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChanged(218431350);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        notifyChanged(-1746906584);
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
        notifyChanged(1487006946);
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        notifyChanged(96122284);
    }

    public void setSpan(int span) {
        this.span = span;
        notifyChanged(-304565828);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChanged(2109739700);
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        notifyChanged(1128858708);
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        notifyChanged(-1636804419);
    }

    public void setType(int type) {
        this.type = type;
        notifyChanged(1157192526);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChanged(1595107590);
    }

    /**
     * Returns the same double for any code and keeps no state, so calling it from constructors
     * before the fields are set changes nothing; every caller discards the value.
     */
    public static double notifyChanged(int code) {
        return 0.09631262766522763;
    }
}
