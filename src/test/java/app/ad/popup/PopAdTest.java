package app.ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.core.AdSdk;

/**
 * Pop-up ad: the analytics service's launcher (AdActivityLauncher.openAd) opens PopAdActivity with the
 * ad code; with no ad config from the server there is no ad source for the code and the pop-up closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PopAdTest {
    @Test
    public void openAdStartsThePopupWhichClosesWithoutAnAdSource() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        AdSdk.getAnalyticsService().openAd(host, "pop_code");

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());
        PopAdActivity popup = Robolectric.buildActivity(PopAdActivity.class, started).setup().get();
        assertTrue(popup.isFinishing());
    }
}
