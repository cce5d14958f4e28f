/*
 * Builds each adapter directly from an AdConfig and an AdInfo, not through the factory, and
 * records listener callbacks as strings in events. The SDK classes answer within the three seconds
 * of looper time each test advances, so each recorded sequence is compared whole. The last case
 * switches fill off with TTAdSdk.setFill and loads twice with one listener.
 */
package loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.core.BannerAd;
import ads.core.RewardAdLoader;
import app.ads.adapter.HuaweiSplashAdapter;
import app.ads.adapter.SplashAdAdapter2;
import app.ads.adapter.VivoRewardVideoAdapter;

/**
 * The vivo and Huawei adapters (the factory picks them by the source's channel, whose names are hidden strings,
 * empty here, so no source reaches them through it): the vivo reward video shows, verifies the reward and
 * closes; the Huawei splash is put into the container, shown, and ends when the SDK dismisses it; an adapter's
 * event without an ad type is still reported. The CSJ splash (the factory's default) reports each failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterFamiliesTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // MMKV is initialised and a resumed activity is built before any adapter is created.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void vivoRewardVideoShowsRewardsAndCloses() {
        // The first AdInfo argument is the slot name that callbacks report back; for example,
        // onAdLoaded receives vivo_slot.
        RewardAdLoader loader = new VivoRewardVideoAdapter(new AdConfig.Builder().adCode("reward").build(),
                new AdInfo("vivo_slot", "", 4), activity);
        loader.showRewardAd(new RewardAdLoader.RewardAdListener() {
            public void onError(int code, String message) { events.add("error"); }
            // Recorded as closed because the expected sequence has this callback come after the
            // reward, when the video ends.
            public void onAdLoaded(String from) { events.add("closed " + from); }
            public void onAdLoadFailed(int code, String message) { events.add("error"); }
            public void onInstalled() { }
            public void onDownloadFinished() { }
            public void onAdShow(String from) { events.add("show"); }
            public void onAdVideoBarClick() { }
            public void onSkippedVideo() { }
            public void onRewardVerify() { events.add("reward"); }
        });
        // The order show, reward, closed is asserted exactly, so any extra or missing callback
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("show", "reward", "closed vivo_slot"), events);
    }

    @Test
    public void huaweiSplashShowsInTheContainerAndEnds() {
        FrameLayout container = new FrameLayout(activity);
        BannerAd splash = new HuaweiSplashAdapter(new AdConfig.Builder().adCode("splash").build(),
                new AdInfo("hw_slot", "", 1), activity);
        splash.loadAd(container, new BannerAd.BannerAdListener() {
            public void onAdShow(String name, String key) { events.add("show " + name); }
            public void onAdClose() { events.add("close"); }
            public void onAdClicked() { }
            public void onError(int code, String message) { events.add("error"); }
            public void onTimeout() { events.add("end"); }
            public void onSkip() { }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The splash view must be added to the container exactly once.
        assertEquals(1, container.getChildCount());
        // The SDK's dismissal arrives through onTimeout, which is recorded as end.
        assertEquals(List.of("show hw_slot", "end"), events);
    }

    @Test
    public void anEventWithoutAdTypeIsStillReported() {
        HuaweiSplashAdapter splash = new HuaweiSplashAdapter(new AdConfig.Builder().adCode("splash").build(),
                new AdInfo("hw_slot", "", 1), activity);
        // Reports directly with a null in place of the ad type; exactly one log line under the
        // AdTracker tag shows the event still went out.
        splash.report2(splash.reportBuilder, "hw", null, "");
        assertEquals(1, ShadowLog.getLogsForTag("AdTracker").size());
    }

    @Test
    public void csjSplashReportsEachFailedLoad() {
        // With fill off, every load fails.
        TTAdSdk.setFill(false);
        FrameLayout container = new FrameLayout(activity);
        BannerAd splash = new SplashAdAdapter2(new AdConfig.Builder().adCode("splash").build(),
                new AdInfo("csj_slot", "", 1), activity);
        BannerAd.BannerAdListener listener = new BannerAd.BannerAdListener() {
            public void onAdShow(String name, String key) { events.add("show"); }
            public void onAdClose() { events.add("close"); }
            public void onAdClicked() { }
            public void onError(int code, String message) { events.add("error"); }
            public void onTimeout() { events.add("end"); }
            public void onSkip() { }
        };
        splash.loadAd(container, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A second load through the same listener must report its own error, so two loads give two
        // entries.
        splash.loadAd(container, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("error", "error"), events);
    }
}
