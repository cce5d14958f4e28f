/*
 * Carries a multiplier and its code, with the JSON key "multiplecode" mapped to multipleCode.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    /**
     * 倍数
     */
    public int multiple;
    /**
     * 翻倍码
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    public static int multipleCodeVersion() {
        return -1398960391;
    }
}
