/*
 * Creating UniversalSmService through Robolectric's controller must leave the
 * ActivityFallbackExtractor singleton attached, and destroying that same service must detach it;
 * no intent or binding is involved.
 */
package app.sdk.ad.universal.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mg.ad.ActivityFallbackExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The universal service attaches the com.mg.ad SDK while it runs and releases it when destroyed. */
@RunWith(RobolectricTestRunner.class)
public class UniversalSmServiceTest {
    @Test
    public void attachesTheSdkWhileRunning() {
        ServiceController<UniversalSmService> service = Robolectric.buildService(UniversalSmService.class).create();
        assertTrue(ActivityFallbackExtractor.getInstance().isAttached());

        // Destroy runs onDestroy on the instance created above, so the singleton's flag is read
        // back after release by the same service.
        service.destroy();
        assertFalse(ActivityFallbackExtractor.getInstance().isAttached());
    }
}
