/*
 * Runs under PartTestBaseApplication and calls AdStart.loaderOnly before each test. It then loads
 * a feed ad two ways: through a NativeFeedAdView configured by a Robolectric attribute set, and
 * through AdDisplayHelper.loadFeedAd with a null callback. After three seconds of main-looper
 * time, each check looks for a child tagged with the qfq_tag_gm_native_type_large string. A third
 * test builds views with no layout attribute and expects them to have no children.
 */
package app.ads.widget.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.AdStart;
import ads.display.AdDisplayHelper;
import app.ads.core.R;
import callback.AdCallbacks;
import com.newscan.yidianscan.PartTestBaseApplication;

/**
 * Native feed ad: the widget asks AdManager2's loader (registered by the ad start), which goes through
 * AdDisplayHelper.loadFeedAd to the ad provider's NativeAdBinder, the CSJ feed adapter; the stand-in SDK's
 * feed ad is bound into the widget's large-picture layout and the widget shows it; loadFeedAd binds it without a
 * callback too. It runs on the app's Application base, whose instance the feed binder reads its view tags from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PartTestBaseApplication.class)
public class NativeFeedAdViewTest {
    /**
     * Receives the shown ad object or an error string, so one list checks both the count and the
     * kind of callback.
     */
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before each test so the widget has a loader registered when it asks for an ad.
        AdStart.loaderOnly();
    }

    @Test
    public void feedAdLoadsAndShowsInTheWidget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the layout to inflate, sets ignore-app-open, and turns auto-load off so the load
        // starts only when the test calls loadAd.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_native_ad_layout_id, "@layout/pub_newcomer_4_native_ad_item")
                .addAttribute(R.attr.pub_native_ad_ignore_app_open, "true")
                .addAttribute(R.attr.pub_native_ad_auto_load, "false")
                .build();
        NativeFeedAdView view = new NativeFeedAdView(activity, attrs);
        // The view is attached to the activity before loading, so binding happens into an
        // on-screen hierarchy.
        activity.setContentView(view);
        view.setListener(new AdCallbacks.FeedAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                shown.add(ad);
            }

            @Override
            public void onError(int code, String message) {
                shown.add("error " + code);
            }
        });

        // An explicit load is needed because auto-load is off.
        view.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Exactly one callback, and it carries the TTFeedAd itself, not an error string.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof TTFeedAd);
        assertEquals(View.VISIBLE, view.getVisibility());
        // Finding the tagged child shows the ad's views were bound into the widget, not only
        // reported.
        assertNotNull(view.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_type_large)));
    }

    @Test
    public void feedAdShownWithoutACallbackIsStillBound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // The null last argument means no callback. The test then relies only on the container's
        // children to show the ad was bound.
        AdDisplayHelper.loadFeedAd(activity, 0, container, false, 0, 0, "feed", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNotNull(container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_type_large)));
    }

    @Test
    public void viewsWithoutALayoutAreBuiltEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A view built without attributes inflates nothing.
        assertEquals(0, new NativeFeedAdView(activity).getChildCount());
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.ad.sdk.R.attr.qfq_native_ad_ignore_app_open, "true")
                .build();
        // The ad.feed NativeFeedAdView gets only the ignore-app-open attribute and no layout id,
        // so it too stays empty.
        assertEquals(0, new ad.feed.NativeFeedAdView(activity, attrs).getChildCount());
    }
}
