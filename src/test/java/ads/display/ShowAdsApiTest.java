/*
 * Builds a fresh Robolectric activity and asks AdDisplayHelper.showRewardVideo for the
 * "reward_test" code. Each success flag that reaches the RequestHandler is recorded, so a test can
 * check that exactly one answer arrived and what it was. setUp initializes MMKV before any
 * request. showRewardVideo then advances the main looper so posted load and show callbacks run
 * before the assertions read the list.
 */
package ads.display;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import feed.binding.AdRequestBuilder;
import feed.binding.RequestHandler;

/**
 * The show-ads API: a reward video asked through AdDisplayHelper loads through the ad provider and
 * the video adapter (CSJ stand-in) and answers the screen rewarded; without fill it answers not rewarded.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowAdsApiTest {
    /**
     * Filled by the handler in call order. JUnit builds a new test object for each test method, so
     * every test starts with an empty list.
     */
    private final List<Boolean> results = new ArrayList<>();

    /**
     * Only the success flag is kept and the message is dropped, so the tests can check the outcome
     * but not its text.
     */
    private final RequestHandler handler = (success, message) -> results.add(success);

    @Before
    public void setUp() {
        // Runs before each test so any MMKV access made while the ad is requested finds storage
        // initialized.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private void showRewardVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdDisplayHelper.showRewardVideo(activity, new AdRequestBuilder().withAdCode("reward_test"), handler);
        // Five seconds of virtual time lets delayed main-thread callbacks fire. Without idling,
        // the handler would hear nothing and the size checks would see 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void rewardVideoAnswersRewarded() {
        showRewardVideo();

        // Exactly one entry is required, so a missing answer or a duplicate callback both fail.
        assertEquals(1, results.size());
        assertEquals(Boolean.TRUE, results.get(0));
    }

    @Test
    public void noFillAnswersNotRewarded() {
        // Turns TTAdSdk fill off before the request, so the load finds no ad and the handler must
        // be told false.
        TTAdSdk.setFill(false);

        showRewardVideo();

        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
    }
}
