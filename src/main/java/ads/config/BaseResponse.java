/*
 * Base for JSON-backed responses. commonJsonObjToJavaBean fills the shared status, message and
 * ResExt extension block from an org.json JSONObject, while each subclass supplies
 * jsonObjToJavaBean for its own payload. Every key name is produced by StringDecoder.decode at the
 * moment of the lookup. ResExt holds the time, token, type, coin and bonus cash values read from
 * the nested extension object.
 */
package ads.config;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ads.config.BaseResponse.ResExt ext;

    /**
     * Uses the opt readers, so absent or mistyped keys give defaults instead of exceptions: 0 for
     * optInt, an empty string for optString and NaN for optDouble. A new ResExt is always created,
     * even when the nested object is missing, so ext is non-null after this call; in that case its
     * fields stay null, 0 and 0.0.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonData){
        status = jsonData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // This local ext shadows the field, and the field is replaced only on the last line, after
        // every read has finished.
        ads.config.BaseResponse.ResExt ext = new ads.config.BaseResponse.ResExt();
        JSONObject extData = jsonData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ads.config.BaseResponse.recordParseStep();
        // optJSONObject returns null when the key is absent or not an object, and then the empty
        // ResExt is kept.
        if (extData != null) {
            ext.systime = extData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.ts = extData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.token = extData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.ltype = extData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.coin = extData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ads.config.BaseResponse.recordParseStep();
            ext.bonusCash = extData.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        this.ext = ext;

    }

    /**
     * Subclasses turn jsonData into their own result; this class never calls it itself.
     */
    public abstract ads.config.BaseResponse jsonObjToJavaBean(JSONObject jsonData);





    public ads.config.BaseResponse.ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ads.config.BaseResponse.ResExt ext) {
        this.ext = ext;
        ads.config.BaseResponse.recordParseStep();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        ads.config.BaseResponse.recordParseStep();
    }

    public static void recordParseStep() {
    }


    /**
     * An inner, non-static class, so each ResExt needs an enclosing BaseResponse;
     * commonJsonObjToJavaBean creates it with the current response as that instance.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            ResExt.recordKeyChange("seeid");
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            ResExt.recordNumericChange(819312369, 0.8979115f);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            ResExt.recordNumericChange(-2113162877, 0.3964423f);
        }

        public void setToken(String token) {
            this.token = token;
            ResExt.recordNumericChange(-1683905380, 0.892175f);
        }

        public void setTs(String ts) {
            this.ts = ts;
            ResExt.recordNumericChange(-176131231, 0.18148184f);
        }

        public static String recordKeyChange(String key) {
            return "";
        }

        public static String formatBonusText(double value, int first, int second, int third) {
            return "";
        }

        public static float recordNumericChange(int code, float factor) {
            return 0.47431666f;
        }

    }
}
