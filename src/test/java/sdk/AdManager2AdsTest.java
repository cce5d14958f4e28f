package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdStart;
import ads.request.PopupConfig;
import app.model.UserInfo;
import app.user.UserViewModel;
import callback.AdCallbacks;
import config.ConfigManager;

/**
 * The ads the screens start through AdManager2 go to the loader the ad start-up registers and on to the ad
 * network stand-ins; the screen's listener hears what the ad did.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManager2AdsTest {
    private final List<String> heard = new ArrayList<>();

    private PopupConfig request(String adCode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return (PopupConfig) new PopupConfig(activity).setContent(adCode);
    }

    private void showReward() {
        AdManager2.getVideoAd().showRewardAd(request("reward_code"), new AdCallbacks.VideoAdListener() {
            @Override
            public void onVideoShow(String verifyId) {
                heard.add("shown");
            }

            @Override
            public void onResponse(boolean success, String message) {
                heard.add("rewarded " + success);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void rewardAdThatFillsPlaysAndRewards() {
        AdStart.on();
        showReward();
        assertEquals(List.of("shown", "rewarded true"), heard);
    }

    /** Before the ad configuration is in (ads off), a failed load is answered not rewarded (UnifiedAdAdapter: isEnabled()). */
    @Test
    public void rewardAdWithoutFillDoesNotReward() {
        AdStart.loaderOnly();
        ATSDK.setFill(false);
        showReward();
        assertEquals(List.of("rewarded false"), heard);
    }

    @Test
    public void popupInterstitialShowsThenEnds() {
        AdStart.on();
        AdManager2.getInstance().showPopup(request("popup_code"), new AdCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                heard.add("shown");
            }

            @Override
            public void onClose(boolean success) {
                heard.add("closed " + success);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("shown", "closed true"), heard);
    }

    @Test
    public void withdrawAccountIsReadyWhenBoundElseTheSignInRouterAnswers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager2.getManager().showWithdraw(activity, "alipay", (ok, msg) -> heard.add(ok + " " + msg));
        UserViewModel.getInstance().setYuanbao(0);
        UserInfo user = UserViewModel.getInstance().getUserInfo();
        user.bind = new UserInfo.Bind();
        user.bind.alipay = 1;
        AdManager2.getManager().showWithdraw(activity, "alipay", (ok, msg) -> heard.add(ok + " " + msg));
        // the router is the host SDK's sign-in (a stand-in that refuses)
        assertEquals(List.of("false platform sign-in not available", "true null"), heard);
        // the withdraw dialog's binding check reads the same binding
        assertTrue(ConfigManager.getInstance().getUserInfo().isBindAliPay());
    }
}
