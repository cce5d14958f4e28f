/*
 * Describes one guide entry: a numeric type, a title, an optional description, and either a
 * resource id or an animation file name with an image path string. The four constructors cover
 * these two visual forms, each with and without a description. Fields that a constructor leaves
 * out keep their Java defaults, 0 or null. markState returns a fixed string, and every caller
 * discards it, so it changes no state.
 */
package app.core.data.bean.home;

import java.io.Serializable;

public class GuideItem implements Serializable {

    private int typeId;
    private String title;
    private String desc;
    /**
     * The resource id stays 0 unless a constructor that takes coverResId, or setCoverResId, sets
     * it.
     */
    private int coverResId;

    private String lottieFileName;
    private String lottieImgFilePath;


    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        markState();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markState();
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        markState();
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        markState();
    }

    public void setTitle(String title) {
        this.title = title;
        markState();
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        markState();
    }

    /**
     * This is the animation form without a description, so desc stays null and coverResId stays 0.
     */
    public GuideItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        markState();
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        markState();
    }

    public GuideItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        markState();
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        markState();
    }
    public static String markState() {
        return "btqyjw";
    }
    /**
     * This is the resource form. desc, lottieFileName and lottieImgFilePath all stay null.
     */
    public GuideItem(int typeId, String title, int coverResId) {
        markState();
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    public GuideItem(int typeId, String title, String desc, int coverResId) {
        markState();
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        markState();
    }

    /**
     * Leaves every field at its default value, for code that fills the object through the setters
     * afterwards.
     */
    public GuideItem() {
        super();
    }
}
