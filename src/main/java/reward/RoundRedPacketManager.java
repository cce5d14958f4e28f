package reward;

import android.content.Context;
import android.content.Intent;

import ad.reward.RewardController;
import app.util4.RequestBuilder;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import sdk.AdManager2;

/**
 * Round red packet of the drama player: each finished round is reported (drama/round-report); when all
 * rounds are done the round red packet reward dialog opens.
 */
public class RoundRedPacketManager extends RewardController {
    private static final RoundRedPacketManager INSTANCE = new RoundRedPacketManager();

    public static RoundRedPacketManager getInstance() {
        return INSTANCE;
    }

    @Override
    public RequestBuilder getLoader() {
        return RequestBuilder.post(AdManager2.getInstance().getBaseUrl(), "drama/round-report");
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, RoundRedPacketRewardDialog.class);
    }

    /** Rounds are set up and the progress can run. */
    public boolean isReady() {
        return getTotalRounds() > 0 && getCurrentRound() >= 0;
    }

    /** Runs the round progress again. */
    public void play() {
        resume();
    }

    /** The reward dialog closed: result, whether a reward was shown, and the source. */
    public void notifyResult(boolean result, boolean showReward, String source) {
        onRewardResult(result, showReward, source);
    }

    /** Rounds report nothing to the server while active (see RewardController.requestReward). */
    public void setFlag(boolean flag) {
        setActive(flag);
    }
}
