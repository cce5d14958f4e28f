/*
 * Shows DramaHomeFragment and checks whether its widget and child page exist, depending on whether
 * the DJX SDK was started first. With DJXSdk.init run beforehand from DjxSdkManager's config, the
 * widget is set and the widget fragment sits in draw_frame with a view. With content switched off
 * through AppLogManager, the widget stays null, and once the SDK is started a pause and resume of
 * the host brings the page in. The unlock listener is also checked to confirm an unlock by ad for
 * the given drama id straight away.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import app.analytics.AppLogManager;
import app.djx.DjxSdkManager;
import cn.braretro.content.drama.ui.DramaHomeFragment;

/** The drama home: it asks the content store to start the drama SDK (DJX) and then shows the SDK's page. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeTest {

    @Test
    public void dramaHomeShowsTheDramaPageInItsFrame() {
        Application app = RuntimeEnvironment.getApplication();
        // The DJX stand-in as started with the app's own config (the content config that AppLogManager would start
        // it with has a hidden file name, so that start ends in 404: see status.md).
        DJXSdk.init(app, new DjxSdkManager.Builder(app).build2().getSdkConfig());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaHomeFragment home = DramaHomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Runs the callbacks posted to the main looper before the widget is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(home.widget);
        Fragment page = home.getChildFragmentManager().findFragmentById(R.id.draw_frame);
        // The fragment in draw_frame must be the very instance getWidgetFragment returns.
        assertSame(home.getWidgetFragment(), page);
        assertNotNull(page.getView());
    }

    @Test
    public void aFailedStartIsRetriedWhenTheHomeIsShownAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AppLogManager.getInstance().setSdkInfo(app, false, null); // content switched off: the start answers 401

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        DramaHomeFragment home = DramaHomeFragment.newInstance();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // With the start refused, the first show builds no widget.
        assertNull(home.widget);

        // The SDK is started only now, after the first show has failed.
        DJXSdk.init(app, new DjxSdkManager.Builder(app).build2().getSdkConfig());
        // Pausing and resuming the host drives the fragment through resume again, where the retry
        // is expected to happen.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.getChildFragmentManager().findFragmentById(R.id.draw_frame));
    }

    @Test
    public void aLockedEpisodeIsUnlockedByAdAtOnce() {
        DJXDrama drama = new DJXDrama();
        drama.id = 42L;
        AtomicReference<DJXDramaUnlockInfo> confirmed = new AtomicReference<>();
        // Calls the flow start directly; confirmed::set receives the unlock info, and the last
        // argument is passed as null.
        DramaHomeFragment.newInstance().createUnlockListener().unlockFlowStart(drama, confirmed::set, null);
        // The confirmation is synchronous: the reference is filled before unlockFlowStart returns,
        // or get() would give null here.
        assertEquals(42L, confirmed.get().dramaId);
        assertEquals(DJXDramaUnlockMethod.METHOD_AD, confirmed.get().method);
    }
}
