/*
 * Hosts AiAuditFragment in a bare FragmentActivity. Without the camera permission, a transform
 * button shows a permission tip as a child fragment instead of starting an activity. Once CAMERA
 * is granted, the cartoon button starts TransformCameraActivity with IDENTIFY_TYPE 10.
 */
package app.main.identify.ui.identify.pages.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.app.identify.ui.feature.result.TransformCameraActivity;
import app.main.identify.R;

/** AI photo transform entry: cartoon opens the transform camera with type 10; without the camera permission the tip comes first. */
@RunWith(RobolectricTestRunner.class)
public class AiAuditFragmentTest {

    @Test
    public void cartoonOpensTheTransformCameraOnceTheCameraMayBeUsed() {
        Application app = RuntimeEnvironment.getApplication();
        // Utils.init hands the utility library the application before the fragment uses it.
        Utils.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AiAuditFragment page = AiAuditFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.getView().findViewById(R.id.iv_change_age).performClick();
        // Idling lets posted work, such as showing the tip, run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // No intent was recorded, so the age button opened nothing while permission was missing.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(1, page.getChildFragmentManager().getFragments().size()); // the camera permission tip

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page.getView().findViewById(R.id.iv_cartoon).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(TransformCameraActivity.class.getName(), camera.getComponent().getClassName());
        // 10 is the type the cartoon button passes; 0 would mean the extra was absent.
        assertEquals(10, camera.getIntExtra("IDENTIFY_TYPE", 0));
    }
}
