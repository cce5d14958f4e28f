/*
 * Calls each AdDisplayHelper entry point against a Robolectric Activity and records what its
 * callback reports in events, in the order heard. Most tests run five seconds of main-looper time
 * before asserting, so loads and the show and close callbacks posted by the ad SDKs can complete.
 * The notice dialog and the cached scene dialog are checked right after the call, without idling.
 * Before each test MMKV is initialised and a fresh Activity built.
 */
package ads.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.CpuAdView;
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
import org.robolectric.shadows.ShadowAlertDialog;

import ads.core.DialogHandler;
import ads.core.InterstitialAdLoader;
import feed.binding.AdRequestBuilder;
import feed.binding.ImageDecoder;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The show-ads API's other formats, each through the ad provider and its adapter on the stand-in SDKs:
 * interstitial shown then dismissed, splash into a container shown then closed (an error without one), banner
 * shown in its container, Baidu content feed put into the container and shown, the notice dialog, and a scene's
 * interaction dialog shown again in the same screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayFormatsTest {
    /**
     * A fresh list for every test, because JUnit makes a new instance per test.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Five seconds of simulated main-looper time; delayed callbacks within that span run before it
     * returns.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void interstitialShowsThenDismisses() {
        // The expected sequence is exactly show then dismiss; an error or a missing dismiss
        // changes the list and fails the test.
        AdDisplayHelper.showInteractionAd(activity, 1, new AdRequestBuilder().withAdCode("inter"),
                new InterstitialAdLoader.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        events.add("dismiss");
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("error");
                    }
                });
        idle();
        assertEquals(List.of("show", "dismiss"), events);
    }

    /**
     * Shared by the splash tests. onAdShow records the code id it receives, so "show splash"
     * proves the ad code passed to showSplashAd came back.
     */
    private final QfqAdLoader.QfqSplashGoCallback splashCallback = new QfqAdLoader.QfqSplashGoCallback() {
        @Override
        public void onError() {
            events.add("error");
        }

        @Override
        public void onAdShow(String codeId, String extra) {
            events.add("show " + codeId);
        }

        @Override
        public void onClose() {
            events.add("close");
        }

        @Override
        public void onClick() {
        }
    };

    /** A container set as the screen's content, in a window that is visible. */
    private FrameLayout shownContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Robolectric leaves the window hidden; on a device it is visible by now.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return container;
    }

    @Test
    public void splashShowsInTheContainerThenCloses() {
        FrameLayout container = shownContainer();
        AdDisplayHelper.showSplashAd(activity, container, "splash", splashCallback);
        idle();
        assertEquals(List.of("show splash", "close"), events);
    }

    @Test
    public void splashWithoutACallbackStillShowsAndCloses() {
        FrameLayout container = shownContainer();
        // A null callback must not stop the splash; the only thing left to observe is the ad view
        // placed in the container.
        AdDisplayHelper.showSplashAd(activity, container, "splash", null);
        idle();
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void splashWithoutContainerAnswersError() {
        // Without a container, the callback hears one error and neither show nor close.
        AdDisplayHelper.showSplashAd(activity, null, "splash", splashCallback);
        idle();
        assertEquals(List.of("error"), events);
    }

    @Test
    public void bannerShowsInItsContainer() {
        // Unlike the splash tests, this container is set as the content view without marking the
        // window visible, and the banner must still show.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdDisplayHelper.showBannerAd(activity, container, "banner", new ImageDecoder() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error");
            }
        });
        idle();
        assertEquals(List.of("show"), events);
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void baiduContentFeedGoesIntoTheContainer() {
        FrameLayout container = new FrameLayout(activity);
        // This container is never attached to the screen. The test requires its first child to be
        // a CpuAdView and the callback to hear show and nothing else.
        AdDisplayHelper.loadCpuView(activity, container, "cpu", 1, new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }
        });
        idle();
        assertTrue(container.getChildAt(0) instanceof CpuAdView);
        assertEquals(List.of("show"), events);
    }

    @Test
    public void noticeDialogShowsTheTitle() {
        // The dialog must already be showing when the call returns; no looper time is run.
        AdDisplayHelper.showDialog(activity, "请稍后再试", true);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aSceneDialogShownAgainInTheSameScreenReusesItsDialog() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the first showing of the scene in this screen kept its dialog under the screen's name and the scene
        AdDisplayHelper.getDialogCache().put(FragmentActivity.class.getName() + "task", new DialogHandler() {
            @Override
            public void showDialog(Activity a, int type, String data, DialogCloseListener listener) {
                events.add("shown");
            }

            @Override
            public void dismissDialog() {
            }
        });
        // Passing the same screen and scene "task" must find the handler put above and call its
        // showDialog. The single "shown" event proves the cached dialog was reused rather than a
        // new one built.
        AdDisplayHelper.showInteractionDialog(host, "task", 1, "task", null);
        assertEquals(List.of("shown"), events);
    }
}
