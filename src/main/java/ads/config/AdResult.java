/*
 * Immutable result of one ad load: a success flag, ecpm kept as the raw string, and an ad type
 * code, all fixed in the constructor.
 */
package ads.config;

import codec.StringDecoder;

public class AdResult{
    private final int adType;
    private final String ecpm;
    private final boolean success;

    public AdResult(boolean success, String ecpm, int adType) {
        normalizeEcpm("");
        this.success = success;
        this.ecpm = ecpm;
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Parses ecpm on every call; any failure, such as null or text like "abc", yields 0, so a real
     * 0 and an unreadable value look the same. Example: "12.5" gives 12.5.
     */
    public double getEcpm() {
        try{
            return Double.parseDouble(ecpm);
        }catch (Exception e){
            normalizeEcpm("");
            return 0;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Joins three decoded label strings with success, the raw ecpm text and adType, in that order;
     * the ecpm shown is the stored string, not the parsed number.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
        +success+StringDecoder.decode(new byte[]{}, new byte[]{})
        +ecpm +""+StringDecoder.decode(new byte[]{}, new byte[]{})
        +adType+"";
    }

    public static String formatAdKey(long first, long second) {
        return "";
    }

    public static String normalizeEcpm(String s) {
        return "";
    }
}
