/*
 * Exercises QfqNoahCustomVideo, the custom reward-video loader, against a NoahSdk whose fill the
 * test can switch off. load builds an AdSlot whose mediation slot may carry a biddingResult map,
 * starts the load, and polls until the loader records its first event. The tests then read the
 * loader's events list and its load ECPM, and they use reflection to read the win price given to
 * the wrapped ad.
 */
package com.sdk.noah_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.NoahSdk;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Noah custom network under GroMore: a reward video loads with its price, the show reports the
 * won bid (NoahBidHelper) and passes shown/reward/complete/close on to the mediation; no fill fails the load.
 */
@RunWith(RobolectricTestRunner.class)
public class NoahRewardVideoTest {
    /**
     * Polls up to 200 times. Each round sleeps 10 ms of wall time and advances the paused main
     * looper 10 ms, so background work and callbacks posted to the main thread both progress.
     * After about 2 s it returns silently, and the caller's assertions then report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static QfqNoahCustomVideo load(Map<String, Object> bidding) throws InterruptedException {
        QfqNoahCustomVideo loader = new QfqNoahCustomVideo();
        MediationAdSlot.Builder mediation = new MediationAdSlot.Builder();
        // A null map leaves the extra unset rather than storing null under it.
        if (bidding != null) {
            mediation.setExtraObject("biddingResult", bidding);
        }
        AdSlot slot = new AdSlot.Builder().setCodeId("gm").setMediationAdSlot(mediation.build()).build();
        loader.load(RuntimeEnvironment.getApplication(), slot, new MediationCustomServiceConfig("noah_slot"));
        // The load answers asynchronously, so the first event is either a success or a failure.
        waitFor(() -> !loader.events.isEmpty());
        return loader;
    }

    @Test
    public void loadsShowsReportsWinAndReward() throws Exception {
        Map<String, Object> bidding = new HashMap<>();
        // The winning bid travels as the string 12.7; the test expects it to reach the ad as the
        // integer price 12.
        bidding.put("winBidding", "12.7");
        QfqNoahCustomVideo loader = load(bidding);
        assertEquals(List.of("loadSuccess"), loader.events);
        // The expected load ECPM of 100 does not depend on the 12.7 winning bid passed in.
        assertEquals(100.0, loader.getLoadEcpm(), 0.0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.showAd(activity);
        // close is the last callback in the expected sequence, so waiting for it means the whole
        // show has run.
        waitFor(() -> loader.events.contains("close"));

        assertEquals(List.of("loadSuccess", "show", "rewardVerify", "complete", "close"), loader.events);
        assertTrue(loader.getRewardItem().rewardVerify());
        assertEquals(12, winPrice(loader));
    }

    private static int winPrice(QfqNoahCustomVideo loader) throws Exception {
        // The wrapped ad sits in a private field, so reflection reads it; renaming that field
        // breaks this helper.
        java.lang.reflect.Field f = QfqNoahCustomVideo.class.getDeclaredField("rewardedVideoAd");
        f.setAccessible(true);
        return ((com.elravo.api.NoahAd) f.get(loader)).getWinPrice();
    }

    @Test
    public void noFillFailsTheLoad() throws Exception {
        // Switches fill off so the SDK answers the load with no ad.
        NoahSdk.setFill(false);
        QfqNoahCustomVideo loader = load(null);
        assertEquals(List.of("loadFail"), loader.events);
    }
}
