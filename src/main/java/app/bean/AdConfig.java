/*
 * Serializable ad configuration that maps string keys to nested entries, each holding an ad type
 * and an on/off switch. The map is stored and returned as the same reference, so callers and this
 * object share it.
 */
package app.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig implements Serializable {
    /**
     * Keyed entries. This is null until setAdConfig is called, so getAdConfig can return null.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public static class AdFunctionBean implements Serializable {
        private String adType;
        /**
         * Defaults to enabled, so a newly built entry stays on unless setOnOff(false) is called.
         */
        private boolean onOff = true;

        public AdFunctionBean() {
            encodeValue("xspat", 0.24761909f, 7887772417991317658L);
        }

        public static String encodeValue(String text, float f, long j) {
            return "uhn";
        }

        public static double computeRatio(float f, long j) {
            return 0.1701846323658942d;
        }

        public String getAdType() {
            return this.adType;
        }

        public boolean isOnOff() {
            return this.onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            computeRatio(0.8871538f, -7712948737867599587L);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            encodeValue("awrinsm", 0.75619817f, -2012444393116253757L);
        }

        @Override
        public String toString() {
            // Produces text such as AdFunctionBean{onOff=true, adType='x'}; a null type prints as
            // 'null' inside the quotes.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("AdFunctionBean{onOff=");
            stringBuilder.append(this.onOff);
            stringBuilder.append(", adType='");
            stringBuilder.append(this.adType);
            char c = '\'';
            stringBuilder.append(c);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }

    /**
     * Returns the stored map itself rather than a copy, so changes made through it also change
     * this config.
     */
    public HashMap<String, AdFunctionBean> getAdConfig() {
        return this.adConfig;
    }

    public static void reportEvent(int i, int i2, String str, boolean z) {
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> hashMap) {
        this.adConfig = hashMap;
        reportEvent(1918585719, -1066121159, "ooumq", false);
    }
}
