/*
 * Initializes MMKV and AdManager2 and registers the plug-ins, then asks AdManager2.openUrl to open
 * a local URL from a plain host activity. The UrlBuilder names SettingsActivity as the screen to
 * use. Only the class of the next started activity is checked, not what that screen loads.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.module.ui.SettingsActivity;
import sdk.AdManager2;
import web.UrlBuilder;

/**
 * Opening a page as the app does (AdManager2.openUrl): the start registers the URL plug-in (UrlOpener), which
 * starts the page's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlOpenerTest {
    @Test
    public void openUrlStartsThePageScreen() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication());
        ServicePlugins.registerAll();
        // A bare Activity is enough as the host, since the test reads only the intent it starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdManager2.getInstance().openUrl(activity,
                new UrlBuilder().setUrl("http://127.0.0.1/page").setActivityClass(SettingsActivity.class));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
