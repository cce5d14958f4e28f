/*
 * Opens InteractionAdActivity directly and checks that the screen finishes by itself once the
 * interstitial it loads through the ad provider has been shown and dismissed. It checks the screen
 * is still open right after setup, then runs five seconds of main-looper time before expecting it
 * to be finishing.
 */
package ads.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Interstitial host: the screen loads an interstitial through the ad provider, shows it and closes when it is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class InteractionAdTest {
    @Test
    public void interstitialShowsThenTheHostCloses() {
        // A nonzero latency keeps the ad's answer from arriving during setup, which the first
        // isFinishing check depends on.
        TTAdSdk.setLatency(100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InteractionAdActivity.class);
        ActivityController<InteractionAdActivity> host = Robolectric.buildActivity(InteractionAdActivity.class, intent).setup();
        assertFalse(host.get().isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(host.get().isFinishing());
    }
}
