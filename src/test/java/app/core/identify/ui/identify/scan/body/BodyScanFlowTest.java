/*
 * Walks the X-ray body scan through chained Robolectric activities. IdentifyHelper opens
 * SelectBodyPartActivity, and tapping the right-foot label starts ScanBodyActivity. After its
 * start button is pressed and the main looper idles 3 s, BodyScanResultActivity starts. The body
 * part travels as the "bodyPart" extra "RIGHT_FOOT" at each hop. Each screen is built from the
 * intent the previous one started. The second test stops the scan screen while the scan runs, and
 * checks that the result opens only once the screen is back in front.
 */
package app.core.identify.ui.identify.scan.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import app.api.IdentifyHelper;
import app.identify.feature.R;

/** The X-ray joke: pick a body part, scan it, see its result picture. */
@RunWith(RobolectricTestRunner.class)
public class BodyScanFlowTest {

    /**
     * Removes and returns the oldest start the activity recorded, or null when nothing was
     * started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void selectScanResult() {
        // what the app's start does before any screen
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        // The host only provides a context that records started activities; try-with-resources
        // closes it when the walk ends.
        try (ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup()) {
            IdentifyHelper.getInstance().openXRayScan(host.get());
            Intent select = next(host.get());
            assertEquals(SelectBodyPartActivity.class.getName(), select.getComponent().getClassName());

            Intent scan;
            // Each screen is closed as soon as its outgoing intent is captured, before the next
            // screen is built.
            try (ActivityController<SelectBodyPartActivity> c = Robolectric.buildActivity(SelectBodyPartActivity.class, select).setup()) {
                c.get().findViewById(R.id.tv_right_foot).performClick();
                scan = next(c.get());
            }
            assertEquals(ScanBodyActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals("RIGHT_FOOT", scan.getStringExtra("bodyPart"));

            Intent result;
            try (ActivityController<ScanBodyActivity> c = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup()) {
                c.get().findViewById(R.id.tv_start_scan).performClick();
                // the scan "runs" 3 s under its loading dialog, then the result opens (ads are off)
                ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
                result = next(c.get());
            }
            assertEquals(BodyScanResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("RIGHT_FOOT", result.getStringExtra("bodyPart"));

            try (ActivityController<BodyScanResultActivity> c = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup()) {
                ImageView image = c.get().findViewById(R.id.iv_result);
                // getCreatedFromResId reports which drawable resource the image view was given,
                // which ties RIGHT_FOOT to its own result picture.
                assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void scanLeftForAnotherAppOpensItsResultOnReturn() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ScanBodyActivity.class).putExtra("bodyPart", "RIGHT_FOOT");
        try (ActivityController<ScanBodyActivity> c = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup()) {
            c.get().findViewById(R.id.tv_start_scan).performClick();
            // The screen is paused and stopped while the 3 s scan runs, so the whole delay passes
            // while it is in the background and no result may open.
            c.pause().stop();
            ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertNull(next(c.get()));

            // After the screen returns to the front and the looper idles another 3 s, the result
            // screen is started.
            c.restart().start().resume();
            ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(BodyScanResultActivity.class.getName(), next(c.get()).getComponent().getClassName());
        }
    }
}
