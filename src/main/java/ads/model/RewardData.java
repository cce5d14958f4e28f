/*
 * Gson model for a reward payload. The JSON key "additional" maps to AdditionalInfo, which holds
 * the "isbigmoney" flag and two ProgressCount objects, "progress" and "loginday", each with
 * current and total counts. The static helpers on these classes ignore their arguments and either
 * return fixed values or do nothing.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

public class RewardData {
    public static void clearCache() {
    }

    public class AdditionalInfo {
        @SerializedName("isbigmoney")
        public boolean isbigmoney;

        @SerializedName("progress")
        public ProgressCount progress;

        @SerializedName("loginday")
        public ProgressCount loginday;


        public static void refresh() {
        }

        public static void setDuration(long nBritain) {
        }

        public static double getRate() {
            return 0.4303373128359579;
        }

        public static void applyBonus(boolean locale, int amount, float ratio) {
        }

    }

    public class ProgressCount {

        @SerializedName("current")
        public int current;

        @SerializedName("total")
        public int total;

        public static boolean isExpired(long second, boolean isCanada, long isAnchor) {
            return false; 
        }

        public static double calcRatio(float chapterNumberNow, long status, float summary, long hashkey) {
            return 0.9694584581393721;
        }

        public static int parseCount(String isPreload, String isDetail, int chapterNumberNow) {
            return 1577500844;
        }

    }


    @SerializedName("additional")
    public AdditionalInfo additional;
}
