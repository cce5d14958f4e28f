/*
 * Before each test, starts the app's ad loading with no ad configuration set (AdStart.loaderOnly),
 * then calls through AdManager2 and AdSdkFacade and checks what the caller hears. Every callback
 * appends its name to events, so each test compares the exact sequence heard. Feed loads run five
 * seconds of main-looper time so the asynchronous load and show can finish. The dialog and pop-up
 * cases assert right after the call, so their answer must arrive synchronously.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdStart;
import ads.core.PopupDialog;
import ads.request.PopupConfig;
import app.ads.AdSdkFacade;
import app.device.AppInitializer2;
import callback.AdCallbacks;
import sdk.AdManager2;

/**
 * Loader facade: the ad start (AppInitializer2 -> AdSdk.attachApplication) registers UnifiedAdAdapter behind
 * AdManager2; a feed load through AdManager2 reaches it, the banner adapter puts the TopOn stand-in's ad into
 * the container and the caller hears shown; without fill the caller hears the error; a pop-up without its
 * config still answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoaderFacadeTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Uses the start-up without a configuration, so these cases rely on the loader answering
        // rather than on any configured slot.
        AdStart.loaderOnly();
    }

    /**
     * Builds a fresh screen whose content view is the container, so the ad view can be attached to
     * a real window. It then loads feed_code into the container and returns the container after
     * five seconds of looper time.
     */
    private FrameLayout loadFeed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdManager2.getInstance().loadRound(new PopupConfig(activity, container).setContent("feed_code"),
                new AdCallbacks.FeedAdCallback() {
                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("error");
                    }
                });
        // Runs the posted and delayed work of the load; the assertions read events only after this
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return container;
    }

    @Test
    public void feedLoadReachesTheFacadeAndShows() {
        FrameLayout container = loadFeed();
        assertEquals(List.of("show"), events);
        // At least one child view in the container shows the banner adapter actually placed the
        // ad, not just reported it.
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void dialogOfNoKnownModeStillAnswersTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing idles the looper before the assertion, so the answer must come during showDialog
        // itself.
        AdManager2.getInstance().showDialog(new PopupConfig(activity, new FrameLayout(activity)).setContent("reward_code"),
                (success, message) -> events.add("answered"));
        assertEquals(List.of("answered"), events);
    }

    @Test
    public void noFillReachesTheCallerAsError() {
        // With fill switched off, the same load must end in exactly one error and no show.
        ATSDK.setFill(false);
        loadFeed();
        assertEquals(List.of("error"), events);
    }

    @Test
    public void popupWithoutConfigStillAnswersTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only onDialogResult is expected, heard once and synchronously; onDialogClose must not be
        // called.
        AdSdkFacade.newAdRequest().show(activity, 1, "", new PopupDialog.PopupListener() {
            @Override
            public void onDialogClose() {
                events.add("closed");
            }

            @Override
            public void onDialogResult(String result) {
                events.add("answered");
            }
        });
        assertEquals(List.of("answered"), events);
    }
}
