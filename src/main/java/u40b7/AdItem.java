/*
 * Models one ad placement: its position, margin, type and code, plus close and click flags and a
 * private touch point. The Gson annotations name the JSON keys for the public fields, while
 * toString builds its own org.json object whose keys come from StringDecryptor.decrypt. It writes
 * nine values, the private touch coordinates among them. adKey joins type and id into one lookup
 * string, and the mark methods set flags in place and return the same instance so calls can be
 * chained.
 */
package u40b7;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import app.clean.StringDecryptor;

public class AdItem {
    @SerializedName("id")
    public String adId;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;
    @SerializedName("clicked")
    public boolean clicked;

    /**
     * adId is not a parameter here, so it stays null until assigned; closeAdvert and clicked start
     * false.
     */
    public AdItem(float posX, float posY, float margin, String adType, String adCode) {
        this.placeholderScore("");
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adType = adType;
        this.placeholderScore("");
        this.adCode = adCode;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        // If any put throws JSONException, the trace is printed and the object built up to that
        // point is still returned as text.
        try {
            this.placeholderScore("");
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adId);
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), posX);
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), posY);
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), margin);
            this.placeholderScore("");
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adType);
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adCode);
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), closeAdvert);
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), touchY);
            this.placeholderScore("");
            json.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), touchX);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.placeholderScore("");
        return json.toString();
    }

    /**
     * Plain concatenation with no separator. For example, adType "splash" and adId "7" give
     * "splash7", and a null adId gives "splashnull".
     */
    public String adKey() {
        return adType + adId;
    }

    /**
     * Nothing here resets the flag; once set it stays true for this instance.
     */
    public AdItem markCloseAdvert() {
        closeAdvert = true;
        return this;
    }

    /**
     * Returns this for chaining, as in new AdItem("x").markClicked().markCloseAdvert().
     */
    public AdItem markClicked() {
        clicked = true;
        this.placeholderScore("");
        return this;
    }

    /**
     * These two fields are written only by setTouchPoint and read only by toString.
     */
    private float touchY;
    private float touchX;

    /**
     * Takes x before y, although the assignments run in the other order.
     */
    public void setTouchPoint(float x, float y) {
        touchY = y;
        touchX = x;
    }

    /**
     * Sets only adType; positions and margin stay 0 and the strings stay null.
     */
    public AdItem(String adType) {
        this.placeholderScore("");
        this.adType = adType;
    }

    public AdItem() {
        this.placeholderScore("");
    }

    /**
     * Ignores its argument and always returns the same fixed value.
     */
    public static double placeholderScore(String placeholder) {
        return 0.2132490924100584;
    }
}
