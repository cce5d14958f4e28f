/*
 * Chainable holder of a reward dialog's display fields and reward settings; every setter returns
 * the same instance, and toString serializes all fourteen fields into a JSON object.
 */
package feed.binding;

import org.json.JSONException;
import org.json.JSONObject;

/** What a reward dialog shows (title, coins, texts) and the reward it belongs to; toString() is its JSON. */
public class RewardInfo {
    /**
     * The numeric key, kept apart from keyName; setKey(int) sets only this field and getRewardKey
     * reads only this field.
     */
    private int key;
    private String title;
    private String subtitle;
    private String message;
    private String tag;
    private String remark;
    private int coins;
    private int days;
    private boolean dismissible;
    private boolean showDialog;
    /**
     * Set by setKey(String); getRewardKey never returns it, and only toString exposes it.
     */
    private String keyName;
    private int amount;
    private boolean autoClose;
    private boolean closeable;

    public int getRewardKey() {
        return key;
    }

    public RewardInfo setKey(int key) {
        this.key = key;
        return this;
    }

    /** The reward's key by name (the check-in packet names it). */
    public RewardInfo setKey(String keyName) {
        this.keyName = keyName;
        return this;
    }

    public RewardInfo setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    /**
     * autoClose and closeable are only stored and serialized; nothing else in this class reads
     * them.
     */
    public RewardInfo setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public RewardInfo setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardInfo setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public RewardInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public RewardInfo setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RewardInfo setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public RewardInfo setCoins(int coins) {
        this.coins = coins;
        return this;
    }

    public RewardInfo setDays(int days) {
        this.days = days;
        return this;
    }

    public RewardInfo setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public RewardInfo setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Android's JSONObject.put drops a key whose value is null, so unset strings are left
            // out while ints and booleans always appear. For example, new
            // RewardInfo().setKey(3).setCoins(50) gives key 3, coins 50, days 0, amount 0 and
            // every flag false, with no title or keyName.
            json.put("key", key).put("title", title).put("subtitle", subtitle).put("message", message)
                    .put("tag", tag).put("remark", remark).put("coins", coins).put("days", days)
                    .put("dismissible", dismissible).put("showDialog", showDialog)
                    .put("keyName", keyName).put("amount", amount).put("autoClose", autoClose).put("closeable", closeable);
        } catch (JSONException e) {
            // values are plain
        }
        // Serialized without indentation, and rebuilt on every call.
        return json.toString();
    }
}
