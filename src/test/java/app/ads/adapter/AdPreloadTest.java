/*
 * Gets an AdManager2 from AdSdk.getRewardService on a new activity and requests a reward or
 * interstitial ad through it. The shared ResultListener turns each callback into a "ready" or
 * "error" string in a list. Three seconds of main-looper time let asynchronous load results
 * arrive. Comparing the whole list checks both the outcome and that only one callback came.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.core.AdManager2;
import ads.core.AdSdk;

/**
 * Preload through the provider's ad manager (AdLoaderImpl): a reward video preloads on the TopOn
 * stand-in and the caller hears ready; an interstitial without fill (CSJ stand-in) is reported as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadTest {
    private final List<String> results = new ArrayList<>();

    /**
     * onError ignores the code and message, so the tests check only which callback ran.
     */
    private final AdManager2.ResultListener listener = new AdManager2.ResultListener() {
        @Override
        public void onSuccess() {
            results.add("ready");
        }

        @Override
        public void onError(int code, String message) {
            results.add("error");
        }
    };

    /**
     * A new activity and manager are built per request, so no manager state carries between the
     * tests.
     */
    private AdManager2 manager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return AdSdk.getRewardService().createAdManager(activity);
    }

    @Test
    public void rewardVideoPreloadsAndReportsReady() {
        manager().requestRewardAd("reward_pre", listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // List equality fails on a missing callback and also on a second one.
        assertEquals(List.of("ready"), results);
    }

    @Test
    public void interstitialWithoutFillReportsError() {
        // With TTAdSdk fill off, the interstitial request gets no ad and the manager must report
        // it through onError.
        TTAdSdk.setFill(false);
        manager().requestInterstitialAd("inter_pre", listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("error"), results);
    }
}
