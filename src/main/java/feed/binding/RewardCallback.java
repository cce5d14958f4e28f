package feed.binding;

/** The result of a reward dialog, with the page's callback parameters. */
public interface RewardCallback {
    void onReward(String params);
}
