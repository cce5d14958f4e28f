/*
 * Carries a user's video-view and check-in progress and lets Android pass it in a Parcel.
 * writeToParcel and the Parcel constructor must handle all ten fields in the same order and with
 * the same types. isCheck is a nullable Boolean stored in one three-valued byte so that null
 * survives the round trip. The helper calls between the steps touch no field.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 视频观看状态
 */
public class ViewCountStatus implements Parcelable {
    public int todayViewCount;
    /**
     * 是否签到,null表示没有此状态
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    /**
     * 是否翻倍
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /**
     * 是否已达到要求的观看次数
     */
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    /**
     * 已观看的次数
     */
    @SerializedName("viewcount")
    public int viewCount;
    /**
     * 需要观看的次数
     */
    @SerializedName("needviewcount")
    public int needViewCount;
    /**
     * 连续签到天数
     */
    @SerializedName("loginday")
    public int loginDay;
    /**
     * 需要连续签到的天数
     */
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Android looks up this static field to rebuild the object. The extra static helpers inside it
     * are not called by either creator method.
     */
    public static final Creator<ViewCountStatus> CREATOR = new Creator<ViewCountStatus>() {
        @Override
        public ViewCountStatus createFromParcel(Parcel in) {
            return new ViewCountStatus(in);
        }

        @Override
        public ViewCountStatus[] newArray(int size) {
            return new ViewCountStatus[size];
        }

        public static int creatorCode(float weight, int count, double ratio, int flag) {
            return 1462201008;
        }

        public static float creatorWeight(float weight, boolean enabled) {
            return 0.4266278F;
        }

        public static String creatorLabel(float weight, int count, long seed, String label) {
            return "ulwhb";
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so an extra or missing read shifts every later value.
     */
    public ViewCountStatus(Parcel in) {
        markViewCounted(0.5829237033600084, "moof", 0.13940418F);
        todayViewCount = in.readInt();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, including
        // the 2 written for false, gives false.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans come back true for any nonzero byte, which covers the 1 that
        // writeToParcel writes for true.
        isMultiple = in.readByte() != 0;
        recordViewTap(654554259);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        markViewCounted(0.024428064893090684, "vuo", 0.9331355F);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        recordViewTap(-556409786);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false. These codes must
        // match the decoding in the Parcel constructor.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        // The two strings sit between the three booleans and the four ints; the constructor reads
        // them at the same position.
        dest.writeString(message);
        viewStatusTag(-6005085163079103218L, -5521663866088850767L);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    public static void markViewCounted(double ratio, String label, float weight) {
    }

    public static int recordViewTap(int tap) {
        return -1332238810;
    }

    public static String viewStatusTag(long seed, long stamp) {
        return "jsdkt";
    }
}
