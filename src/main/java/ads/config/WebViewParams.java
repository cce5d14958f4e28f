/*
 * Describes how a web view screen is shown: url, title, initial orientation, status bar color,
 * toolbar status, and flags for refresh, back and close buttons and for intercepting the back
 * button. Instances come from Builder.build(), through the private constructor, or from a Parcel
 * through CREATOR. There are getters but no setters, so values are fixed after creation.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back strictly in sequence. The record helpers return constants and change no
 * state.
 */
package ads.config;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParams  implements Parcelable {
    private  boolean hasRefresh;
    private String url;
    private boolean hasBack;//返回按钮
    private boolean hasClose;//关闭按钮
    private boolean hasInterceptBackBtn;
    private String title;
    /**
     * Stored as a plain int with no range check; the Builder leaves it at 0 unless set.
     */
    private int orientation;///初始化方向

    public int getOrientation() {
        return orientation;
    }

    private String statusBarColor;
    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    private int toolbarStatus;

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Fields are written in this order: url, title, orientation, the four flags as bytes (refresh,
     * back, close, intercept back), toolbarStatus, then statusBarColor. Any change here needs the
     * same change in WebViewParams(Parcel), or later fields would be read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        WebViewParams.recordLayoutChange(0.17508909754301694, 1604847588, 0.5266119251640772, 0.98352766f);
        parcel.writeString(title);
        parcel.writeInt(orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader turns any
        // non-zero byte back into true.
        parcel.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasBack ? (byte) 1 : (byte) 0);
        WebViewParams.recordLayoutChange(0.3663930763948985, -746013244, 0.3266744085421699, 0.6584747f);
        parcel.writeByte(hasClose ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        parcel.writeInt(toolbarStatus);
        WebViewParams.recordToolbarChange(0.024082985882078467);
        // always written, since the Parcel constructor always reads it back
        parcel.writeString(statusBarColor);

    }

    /**
     * Called from Builder.build(), which then overwrites every field, so the false and 0 defaults
     * set here never reach a built instance.
     */
    private WebViewParams(){
        WebViewParams.recordLayoutChange(0.07438621296999415, 787154951, 0.7307091570865627, 0.79577047f);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        WebViewParams.recordToolbarChange(0.3780597363057713);
        this.toolbarStatus = 0;
        WebViewParams.recordToolbarChange(0.7115003818502799);
    }

    /**
     * Android requires this for Parcelable types. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of the requested size filled with null.
     */
    public static final Parcelable.Creator<WebViewParams> CREATOR = new Parcelable.Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel parcel) {
            return new WebViewParams(parcel);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }

        // These extra static methods are not part of Parcelable.Creator; they return fixed values
        // or do nothing.
        public static double computeRatio(long value, String s) {
            return 0.5258871062381528;
        }

        public static int lookupCode(String s) {
            return 164444666;
        }

        public static String buildLabel(long first, long second, long third, long fourth) {
            return "";
        }

        public static void logTrace(String s) {
        }

        public static long scaleMillis(long value) {
            return -6650655707652623110L;
        }
    };

    /**
     * The defaults assigned first are all overwritten by the reads below, which follow exactly the
     * order writeToParcel used. Example: a params with hasBack true writes byte 1 in the fifth
     * slot, after url, title, orientation and hasRefresh, and here readByte() != 0 turns it back
     * into true.
     */
    public WebViewParams(Parcel parcel) {
        hasRefresh = false; // 下拉刷新
        WebViewParams.recordFormatChange(7219946398629023311L, true, 7110290799930638549L, 0.49563962f);
        hasBack = false;// 后退按钮
        hasClose = false;// 关闭按钮
        hasInterceptBackBtn = false;//是否拦截返回按钮
        toolbarStatus = 0;//toolbar状态
        WebViewParams.recordLayoutChange(0.8633714358914427, 245064127, 0.33319889983522444, 0.66379666f);
        url = parcel.readString();
        title = parcel.readString();
        orientation = parcel.readInt();

        hasRefresh = parcel.readByte() != 0;
        WebViewParams.recordBackFlagRead(true, 0.8036474f, 0.50935084f);
        hasBack = parcel.readByte() != 0;
        hasClose = parcel.readByte() != 0;
        hasInterceptBackBtn = parcel.readByte() != 0;
        toolbarStatus = parcel.readInt();
        // Android's Parcel keeps null strings, so a status bar color that was never set
        // round-trips as null.
        statusBarColor = parcel.readString();
        WebViewParams.recordStatusBarInit();
    }

    public static long recordStatusBarInit() {
        return -4845541854845719435L;
    }

    public static float recordFormatChange(long first, boolean flag, long second, float factor) {
        return 0.008487403f;
    }

    public static int recordLayoutChange(double first, int code, double second, float factor) {
        return -1616181819;
    }

    public static float recordBackFlagRead(boolean flag, float first, float second) {
        return 0.951318f;
    }

    public static int recordToolbarChange(double value) {
        return -850643931;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn(){
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Collects values for a WebViewParams. The constructor sets every flag to false and
     * toolbarStatus to 0; url, title and statusBarColor stay null and orientation stays 0 unless
     * set. Each setter returns this for chaining.
     */
    public static class Builder {
        private boolean hasRefresh;//是否需要允许刷新
        private String url;
        private boolean hasBack;//返回按钮
        private boolean hasClose;//关闭按钮
        private boolean hasInterceptBackBtn;//是否拦截返回按钮
        private  String title;
        private int orientation;
        private String statusBarColor;
        private int toolbarStatus;

        public Builder() {
            hasRefresh = false;// 下拉刷新
            hasBack = false;// 后退按钮
            WebViewParams.Builder.recordBuilderStep(-1515357264);
            hasClose = false;// 关闭按钮
            hasInterceptBackBtn = false;//是否拦截返回按钮
            toolbarStatus = 0;
        }

        public WebViewParams.Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            WebViewParams.Builder.recordFlagSet(858956206, false);
            return this;
        }

        public WebViewParams.Builder title(String title) {
            this.title = title;
            WebViewParams.Builder.recordOrientationSet();
            return this;
        }

        public WebViewParams.Builder orientation(int orientation) {
            this.orientation = orientation;
            WebViewParams.Builder.recordOrientationSet();
            return this;
        }

        /**
         * Creates a fresh instance on each call and copies all nine builder fields into it, so the
         * builder can be reused without affecting earlier results. No value is checked.
         */
        public WebViewParams build() {
            WebViewParams params = new WebViewParams();
            WebViewParams.Builder.recordBuilderStep(354990042);
            params.url = this.url;
            params.hasBack = this.hasBack;
            params.hasClose = this.hasClose;
            params.hasInterceptBackBtn = this.hasInterceptBackBtn;
            WebViewParams.Builder.recordBuildTime();
            params.hasRefresh = this.hasRefresh;
            params.toolbarStatus = this.toolbarStatus;
            params.statusBarColor = this.statusBarColor;
            params.title = this.title;
            WebViewParams.Builder.recordBuilderStep(-1652864493);
            params.orientation = this.orientation;
            return params;
        }

        public WebViewParams.Builder hasBack(boolean hasBack) {
            this.hasBack =  hasBack;
            WebViewParams.Builder.recordFlagSet(964262300, true);
            return this;
        }

        public WebViewParams.Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            WebViewParams.Builder.recordOrientationSet();
            return this;
        }
        public WebViewParams.Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            WebViewParams.Builder.recordBuilderStep(-612023905);
            return this;
        }

        public WebViewParams.Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh =  hasRefresh;
            WebViewParams.Builder.recordFlagSet(1993328329, false);
            return this;
        }
        public WebViewParams.Builder toolbarStatus(int toolbarStatus){
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public WebViewParams.Builder url(String url) {
            this.url = url;
            WebViewParams.Builder.recordUrlSet(6170528803831064407L, "", "", 0.4974430755479843);
            return this;
        }

        /**
         * The recorder helpers ignore their arguments and return constants, which the setters
         * discard.
         */
        public static String recordUrlSet(long value, String s, String s1, double ratio) {
            return "";
        }

        public static String recordBuilderStep(int code) {
            return "";
        }

        public static String recordFlagSet(int code, boolean flag) {
            return "";
        }

        public static double recordOrientationSet() {
            return 0.10249210867037284;
        }

        public static long recordBuildTime() {
            return -6272409584867234139L;
        }
    }
}
