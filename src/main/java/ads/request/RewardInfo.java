/*
 * Each setter writes one key into a single JSONObject and returns this, so calls chain, and a
 * later call to the same setter overwrites the earlier value.
 */
package ads.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a reward result dialog shows, built by chained setters; toString() is the JSON handed to the
 * dialog screen.
 */
public class RewardInfo {
    private final JSONObject json = new JSONObject();
    private int type;

    /**
     * With org.json, putting a null value removes the key, so for example setTitle(null) drops
     * "title" from the JSON instead of storing null.
     */
    private RewardInfo put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null
        }
        return this;
    }

    public RewardInfo setTitle(String title) {
        return put("title", title);
    }

    public RewardInfo setDialogTitle(String dialogTitle) {
        return put("dialogTitle", dialogTitle);
    }

    public RewardInfo setAmountText(String amountText) {
        return put("amountText", amountText);
    }

    public RewardInfo setAmount(int amount) {
        return put("amount", amount);
    }

    public RewardInfo setUnit(String unit) {
        return put("unit", unit);
    }

    public RewardInfo setFooter(String footer) {
        return put("footer", footer);
    }

    public RewardInfo setDesc(String desc) {
        return put("desc", desc);
    }

    public RewardInfo setMessage(String message) {
        return put("message", message);
    }

    public RewardInfo setButtonText(String buttonText) {
        return put("buttonText", buttonText);
    }

    public RewardInfo setCoin(int coin) {
        return put("coin", coin);
    }

    public RewardInfo setType(int type) {
        // The type is also kept in a field so getCode can return it without parsing the JSON.
        // Until setType is called, it is 0.
        this.type = type;
        return put("type", type);
    }

    public RewardInfo setCloseable(boolean closeable) {
        // Booleans are stored as numbers, for example setCloseable(true) yields "closeable":1 and
        // false yields 0.
        return put("closeable", closeable ? 1 : 0);
    }

    public RewardInfo setCancelable(boolean cancelable) {
        return put("cancelable", cancelable ? 1 : 0);
    }

    /** The dialog type, used as the interaction dialog's id. */
    public int getCode() {
        return type;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
