package feed.binding;

import org.json.JSONException;
import org.json.JSONObject;

/** What a reward dialog shows (title, coins, texts) and the reward it belongs to; toString() is its JSON. */
public class RewardInfo {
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

    public int getRewardKey() {
        return key;
    }

    public RewardInfo setKey(int key) {
        this.key = key;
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
            json.put("key", key).put("title", title).put("subtitle", subtitle).put("message", message)
                    .put("tag", tag).put("remark", remark).put("coins", coins).put("days", days)
                    .put("dismissible", dismissible).put("showDialog", showDialog);
        } catch (JSONException e) {
            // values are plain
        }
        return json.toString();
    }
}
