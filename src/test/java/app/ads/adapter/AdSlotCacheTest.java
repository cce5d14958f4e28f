/*
 * Drives AdLoader directly with a test Loader2, CsjLoader, which loads full-screen videos from
 * TTAdSdk. CsjLoader counts its requests, can replay a chosen holder, and writes what it delivers
 * into a string list that plays the screen. AdLoader's static cache is reached through reflection
 * to clear it, age an entry's timestamp and read the cached ad. AdLoader.isAvailable is asked
 * about the same key ("csj", 4, "slot"). The request counts trace the flow: a preload costs one
 * request, a request served from cache triggers one refill, and an expired entry forces a fresh
 * load plus a refill.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads4.AdLoadCallback;

/**
 * The adapters' slot cache (AdLoader): a request loads from the network and caches, the next
 * request is served from the cache while a refill loads, an ad seen before is refused, and a
 * cached ad older than 50 minutes is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotCacheTest {
    /** Loads CSJ full-screen videos through the SDK (stand-in), like TtFullScreenVideoAdapter. */
    private static class CsjLoader implements AdLoader.Loader2<AdHolder<TTFullScreenVideoAd>, List<String>> {
        /**
         * Counts every requestAd call, replays included, so tests can tell whether a request went
         * to the loader or was answered from the cache.
         */
        int requests;
        /**
         * When set, requestAd answers at once with this holder instead of loading, handing
         * AdLoader an ad it has already delivered.
         */
        AdHolder<TTFullScreenVideoAd> repeat;
        /**
         * Every holder AdLoader passed to deliver, in order, so tests can compare identities
         * across requests.
         */
        final List<AdHolder<TTFullScreenVideoAd>> delivered = new ArrayList<>();

        @Override
        public void requestAd(AdLoader.LoadCallback<AdHolder<TTFullScreenVideoAd>> callback) {
            requests++;
            if (repeat != null) {
                // The replay is delivered synchronously under the same slot name as a real load.
                callback.onLoaded("slot", repeat);
                return;
            }
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(RuntimeEnvironment.getApplication());
            adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("slot").build(),
                    new TTAdNative.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            callback.error(code, message);
                        }

                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                            // Each loaded ad gets its own new AdHolder, so two loads never share a
                            // holder even if the SDK object were reused.
                            AdHolder<TTFullScreenVideoAd> holder = new AdHolder<>();
                            holder.setValue(ad);
                            callback.onLoaded("slot", holder);
                        }

                        // Both cached callbacks are left empty; only onFullScreenVideoAdLoad
                        // completes the request.
                        @Override
                        public void onFullScreenVideoCached() {
                        }

                        @Override
                        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        }
                    });
        }

        @Override
        public void deliver(AdHolder<TTFullScreenVideoAd> ad, List<String> target) {
            // The holder is recorded before "shown" is written, so delivered.get(n) matches the
            // nth shown entry.
            delivered.add(ad);
            target.add("shown");
        }

        @Override
        public void fail(int errCode, String msg, List<String> target) {
            // Writes the code into the target so tests see the exact failure, such as "error -1"
            // for a refused ad.
            target.add("error " + errCode);
        }
    }

    /**
     * Reads AdLoader's field named cache; get(null) works only because the field is static.
     * setAccessible lets the read succeed whatever the field's access.
     */
    private static Map<?, ?> cache() throws Exception {
        Field f = AdLoader.class.getDeclaredField("cache");
        f.setAccessible(true);
        return (Map<?, ?>) f.get(null);
    }

    /**
     * Runs only tasks already due, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondRequestIsServedFromCacheWhileRefillLoads() {
        AdLoader<AdHolder<TTFullScreenVideoAd>, List<String>> slot = new AdLoader<>("csj", 4, "slot");
        CsjLoader network = new CsjLoader();
        // A one-element array lets the anonymous callback write the flag from inside it.
        final boolean[] preloaded = new boolean[1];
        slot.loadAd(network, new AdLoadCallback() {
            @Override
            public void onSuccess() {
                preloaded[0] = true;
            }

            @Override
            public void onError(int i, String s) {
            }
        });
        idle();
        assertTrue(preloaded[0]);
        // After the preload, one request has gone to the loader and the ad sits in the cache for
        // the same key.
        assertEquals(1, network.requests);
        assertTrue(AdLoader.isAvailable("csj", 4, "slot"));

        List<String> screen = new ArrayList<>();
        slot.loadAdWithListener(network, screen);
        idle();
        // This request is answered from the cache. The count rising to 2 with the slot still
        // available shows a refill was loaded at once.
        assertEquals("[shown]", screen.toString());
        assertEquals(2, network.requests);
        assertTrue(AdLoader.isAvailable("csj", 4, "slot"));

        List<String> next = new ArrayList<>();
        slot.loadAdWithListener(network, next);
        idle();
        assertEquals("[shown]", next.toString());
        // The second delivery is the refilled ad, not the first holder served again.
        assertNotSame(network.delivered.get(0), network.delivered.get(1));
    }

    @Test
    public void anAdSeenBeforeIsRefusedAndNoFillFails() throws Exception {
        AdLoader<AdHolder<TTFullScreenVideoAd>, List<String>> slot = new AdLoader<>("csj", 4, "slot");
        CsjLoader network = new CsjLoader();
        List<String> first = new ArrayList<>();
        slot.loadAdWithListener(network, first);
        idle();
        assertEquals("[shown]", first.toString());

        // The next request will replay the holder already shown, acting as the network returning a
        // repeat ad.
        network.repeat = network.delivered.get(0);
        // Clearing the static cache makes the new AdLoader go to the loader instead of serving the
        // refill left by the first request.
        cache().clear();
        AdLoader<AdHolder<TTFullScreenVideoAd>, List<String>> again = new AdLoader<>("csj", 4, "slot");
        List<String> second = new ArrayList<>();
        again.loadAdWithListener(network, second);
        idle();
        // The repeated holder is refused and reported with code -1 instead of being shown.
        assertEquals("[error -1]", second.toString());

        network.repeat = null;
        // Fill off with no replay makes the TTAdSdk load fail; the asserted string shows code
        // 20001 reaching fail.
        TTAdSdk.setFill(false);
        List<String> third = new ArrayList<>();
        again.loadAdWithListener(network, third);
        idle();
        assertEquals("[error 20001]", third.toString());
    }

    @Test
    public void aCachedAdExpiresAfterFiftyMinutes() throws Exception {
        AdLoader<AdHolder<TTFullScreenVideoAd>, List<String>> slot = new AdLoader<>("csj", 4, "slot");
        CsjLoader network = new CsjLoader();
        slot.loadAd(network, new AdLoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
        idle();
        assertTrue(AdLoader.isAvailable("csj", 4, "slot"));
        // The cached holder is kept so it can be compared with what is shown after it expires.
        AdHolder<?> cached = cachedAd();

        Object entry = cache().values().iterator().next();
        // Sets the entry 51 minutes back: 51 × 60 × 1000 = 3,060,000 ms, beyond the 50-minute
        // (3,000,000 ms) limit the test targets.
        entry.getClass().getMethod("setTimestamp", long.class)
                .invoke(entry, System.currentTimeMillis() - 51 * 60 * 1000L);
        // The entry is still in the map but is no longer reported available, so the age is checked
        // when the cache is read.
        assertFalse(AdLoader.isAvailable("csj", 4, "slot"));

        List<String> screen = new ArrayList<>();
        slot.loadAdWithListener(network, screen);
        idle();
        // Request count: the preload was 1, the fresh load that served the screen is 2, and the
        // refill after it is 3.
        assertEquals("[shown]", screen.toString());
        // the expired ad was not shown: a fresh load served the screen, then the refill
        assertEquals(3, network.requests);
        // Identity comparison shows the aged holder was not the one delivered.
        assertFalse(cached == network.delivered.get(0));
    }

    /**
     * Uses the same reflective path as the ageing step, calling getAd on the first cache entry, so
     * it expects the cache to hold one entry.
     */
    private static AdHolder<?> cachedAd() throws Exception {
        Object entry = cache().values().iterator().next();
        return (AdHolder<?>) entry.getClass().getMethod("getAd").invoke(entry);
    }
}
