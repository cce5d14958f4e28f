/*
 * Follows the thermal tile, feature 14 of FeatureNavigator, from a first tap to a later one, with
 * ads switched on and the camera permission granted. The first openFeature shows
 * ThermalGuideDialog under the tag "thermalImageGuide". Its tv_experience button starts
 * ThermalImageTipActivity. That activity's tv_watch button starts ThermalImageActivity, finishes
 * the tip and marks the guide as seen. A second openFeature then starts ThermalImageActivity
 * directly.
 */
package app.identify.main.ui.main.tools.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.FeatureNavigator;
import app.api.ThermalGuide;
import app.identify.main.R;
import app.identify.main.feature.main.dialog.thermal.ThermalGuideDialog;
import ads.AdStart;

/** Thermal tile: first time the guide, then the reward tip; the reward opens the thermal camera once, later taps go straight there. */
@RunWith(RobolectricTestRunner.class)
public class ThermalEntryTest {

    @Test
    public void guideThenRewardOpensThermalCameraAndGuideIsNotShownAgain() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdStart.on();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(host, 14);
        shadowOf(Looper.getMainLooper()).idle();
        ThermalGuideDialog guide = (ThermalGuideDialog) host.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.getView().findViewById(R.id.tv_experience).performClick();
        Intent toTip = shadowOf(host).getNextStartedActivity();
        assertEquals(ThermalImageTipActivity.class.getName(), toTip.getComponent().getClassName());

        // The tip activity is built from the intent the guide started, so it receives the same
        // extras.
        ThermalImageTipActivity tip = Robolectric.buildActivity(ThermalImageTipActivity.class, toTip).setup().get();
        tip.findViewById(R.id.tv_watch).performClick();
        // Idling the looper lets the reward step finish before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toCamera = shadowOf(tip).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), toCamera.getComponent().getClassName());
        assertTrue(tip.isFinishing());
        assertFalse(ThermalGuide.getInstance().shouldShowGuide());

        // With the guide marked as seen, the same call skips both the guide and the tip.
        FeatureNavigator.getInstance().openFeature(host, 14);
        assertEquals(ThermalImageActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
