/*
 * Before each test it initializes MMKV, starts a StandInServer, inits AppConfigManager and calls
 * AdSdkManager.initCore with app id "5001"; after each test it stops the server. It then builds a
 * VideoAd from AdSdk.getRewardService().createVideoAdWithSize with four ad codes. ATSDK and
 * TTAdSdk fill are both turned off, each load gets twelve seconds of virtual time, and the
 * listener's events, recorded as strings, must show one error per load and nothing else.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import ads.config.AdCacheInfo;
import ads.core.AdRequest;
import ads.core.AdSdk;
import app.sdk.core.config.AppConfigManager;
import app2.AdSdkManager;
import server.StandInServer;
import ads.core.VideoAd;

/**
 * ECPM race (AdWaterfallLoader, made by the ad provider as UnifiedAdAdapter.loadFullScreenVideo makes it):
 * when none of the four formats fills and no direct ad is configured, the race answers one error, and again
 * on the next load of the same race.
 */
@RunWith(RobolectricTestRunner.class)
public class EcpmRaceTest {
    private StandInServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The server is created before the config and core init calls, so it is running while they
        // execute.
        server = new StandInServer();
        AppConfigManager.getInstance().init(RuntimeEnvironment.getApplication());
        AdSdkManager.getInstance().initCore(RuntimeEnvironment.getApplication(), new AdRequest.Builder().withAppId("5001").build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * onError, onAdShow and onAdClose each record a short tag. onClick and onSkippedVideo record
     * nothing, so only those three can change the counts.
     */
    private final VideoAd.VideoAdListener listener = new VideoAd.VideoAdListener() {
        @Override public void onError(int code, String message) { events.add("error " + code); }
        @Override public void onAdShow(String source) { events.add("show"); }
        @Override public void onAdClose(AdCacheInfo info) { events.add("close " + info.getShowAdType()); }
        @Override public void onClick() { }
        @Override public void onSkippedVideo() { }
    };

    private VideoAd raceWithoutFill() {
        // Both SDKs lose fill, so no format in the race can produce an ad.
        ATSDK.setFill(false);
        TTAdSdk.setFill(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return AdSdk.getRewardService().createVideoAdWithSize(activity, "video_1", "banner_1", "inter_1", "splash_1");
    }

    @Test
    public void noFillAnywhereAnswersErrorOnce() {
        raceWithoutFill().load(listener, true);
        // Twelve seconds of virtual time give the race's delayed steps room to finish before the
        // events are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // One event only: a race where nothing fills must answer once, not once per format.
        assertEquals(1, events.size());
        assertEquals("error -1", events.get(0));
    }

    @Test
    public void secondLoadOfTheSameRaceAnswersAgain() {
        VideoAd race = raceWithoutFill();
        race.load(listener, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // The same VideoAd is loaded again. The two-element list shows the finished race still
        // answers a second load, with the same code.
        race.load(listener, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(List.of("error -1", "error -1"), events);
    }
}
