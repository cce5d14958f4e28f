/*
 * Extends a reward countdown screen with its own layout, button styling and a feed ad. After the
 * base setup, the countdown button uses a dark background while seconds remain and switches back
 * when onCountdownFinished runs. A click on it finishes the activity, and this subclass does not
 * check the countdown first. When the permission manager reports no permission, it fetches a feed
 * setting, and onFeedResult loads the ad unless the result equals one excluded value. The
 * countdown text is built from remainingSeconds through a format string.
 */
package app.core.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.widget.feed.RoundFeedAdView;
import app.core.newcomer.R;
import app.core.reward.ui.activity.RewardCountdownActivity;

import sdk.AdManager2;

import app.util4.DecimalFormatter;

import app.build2.StringFogHelper;

import permission.PermissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends RewardCountdownActivity {
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        super.initAfterCreate(savedInstanceState);
        placeholderResult(true, 0.7581469508772698, -57713442, 0.08687775676816933);
        // The base class may already have run the countdown out; only a positive remainder starts
        // dark.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // Replaces the button's click with a plain finish, so pressing it closes the dialog even
        // mid-countdown.
        QfqFunctionUtil.setClickEvent(countdownView, () -> closeDialog());
        placeholderResult(false, 0.23593100983767934, -165527341, 0.48916541050933215);
        boolean isSupportPermission = PermissionManager.getInstance().hasPermission();
        // The feed fetch runs only without permission, and its result decides whether the ad
        // loads.
        if (!isSupportPermission) {
            AdManager2.getInstance().fetchFeed(DecimalFormatter.readIntSetting(contextRef.get(), StringFogHelper.decrypt(new byte[]{}, new byte[]{})), s -> onFeedResult(s));
        }
        placeholderFloat(-7325108505337801525L, 0.7030074F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    private void closeDialog() {
        finish();
    }

    // Loads the feed ad unless the fetched value matches the excluded one.
    private void onFeedResult(String s) {
        if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            placeholderResult(true, 0.06697383295764014, -107811250, 0.9658168154386703);
            RoundFeedAdView feedView = (RoundFeedAdView) findViewById(R.id.qfq_feed);
            // The null check keeps a layout without the feed view from crashing here.
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    public static String placeholderText(double d, String s, String s1) {
        return "jodeigb";
    }

    public static String placeholderEmpty(float f, float f1) {
        return "";
    }

    public static float placeholderFloat(long l, float f) {
        return 0.73043376F;
    }

    public static boolean placeholderFlag(long l, String s) {
        return true;
    }

    public static boolean placeholderResult(boolean b, double d, int n, double d2) {
        return true;
    }

    @Override
    public String getCountdownText() {
        // Reads remainingSeconds at call time, so each call shows the current count.
        return String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getFinishedText() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCountdownFinished() {
        // The base behaviour runs first; then the button returns to the normal background to show
        // it is active.
        super.onCountdownFinished();
        placeholderText(0.8948039923484136, "", "");
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }


}
