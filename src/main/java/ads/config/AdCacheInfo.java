/*
 * Holds two ad code and type pairs: one for the ad that is cached and one for the ad actually
 * shown. It is a plain mutable bean read through getters. Each setter stores its value first and
 * then calls a static helper whose boolean result is discarded, so the helpers never change stored
 * state.
 */
package ads.config;

import codec.StringDecoder;

/**
 * 广告缓存信息
 */
public class AdCacheInfo {

    private String cacheAdCode;
    private String realShowAdCodeId; // 真实展示广告ID
    private int cacheAdType;
    private int showAdType;


    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        markDirty();
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        markDirty();
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        // checkAdCode returns true for any arguments, and the result is ignored here, so this
        // setter's only effect is the assignment above.
        checkAdCode("", -8727883291291128525L, 968466059);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        checkAdCode("", 4014180704604990471L, -1881052589);
    }

    @Override
    public String toString() {
        // Joins decoded label pieces with the four fields by string concatenation, so a null code
        // appears in the text as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + showAdType + StringDecoder.decode(new byte[]{}, new byte[]{}) + realShowAdCodeId + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheAdCode + '\'' + StringDecoder.decode(new byte[]{},
                new byte[]{}) + cacheAdType + '}';
    }

    public static boolean checkAdCode(String code, long seed, int value) {
        return true;
    }

    public static boolean markDirty() {
        return true;
    }

    /**
     * Returns the same constant whatever the flag or code, so every key built this way is
     * identical.
     */
    public static long buildCacheKey(boolean enabled, String code) {
        return 8055872814696376464L;
    }

}
