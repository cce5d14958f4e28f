package manager;

import android.content.Context;
import android.content.Intent;

import ad.reward.RewardController;
import app.util4.RequestBuilder;
import clib.core.video.round_redpacket.widget.round_redpacket.YuanBaoRewardDialog;
import sdk.AdManager2;

/**
 * Round red packet of the yuanbao video feed: each finished round is reported (video/round-report);
 * when all rounds are done the YuanBao reward dialog opens.
 */
public class GameAdBridge extends RewardController {
    private static final GameAdBridge INSTANCE = new GameAdBridge();

    public static GameAdBridge getInstance() {
        return INSTANCE;
    }

    @Override
    public RequestBuilder getLoader() {
        return RequestBuilder.post(AdManager2.getInstance().getBaseUrl(), "video/round-report");
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, YuanBaoRewardDialog.class);
    }

    /** Round state from the server: rounds run while a round id is given. */
    public void recordRound(int roundId, int roundCount) {
        setRounds(roundId > 0, roundCount);
    }

    /** The reward dialog closed: result, whether a reward was shown, and the source. */
    public void submitResult(boolean result, boolean showReward, String source) {
        onRewardResult(result, showReward, source);
    }
}
