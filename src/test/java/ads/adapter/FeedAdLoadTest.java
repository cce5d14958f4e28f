package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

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

import app.ads.widget.feed.RoundFeedAdView;
import callback.AdCallbacks;
import sdk.AdManager2;

/**
 * Loader facade: a feed widget's load goes through AdManager2 to the loader facade the ad start registers
 * (UnifiedAdAdapter), then the banner adapter and the CSJ stand-in; the widget hears shown, or the error
 * without fill.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdLoadTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // as app.ads2.ImageDecoder.attach (the ad start) does; the rest of that start posts to hidden-string URLs
        AdManager2.getInstance().registerService(manager.AdLoader.class, new UnifiedAdAdapter());
        AdManager2.setAdEnabled(true);
    }

    @After
    public void tearDown() {
        TTAdSdk.setFill(true);
        AdManager2.setAdEnabled(false);
    }

    private void loadFeed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundFeedAdView view = new RoundFeedAdView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        view.setListener(new AdCallbacks.FeedAdCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error");
            }
        });
        view.setAdCode("feed_test");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void feedAdLoadsThroughFacade() {
        loadFeed();

        assertEquals(List.of("show"), events);
    }

    @Test
    public void noFillReachesWidgetAsError() {
        TTAdSdk.setFill(false);

        loadFeed();

        assertEquals(List.of("error"), events);
    }
}
