/*
 * Drives two small identify screens through open(), which builds each activity from an intent
 * carrying the test's extras. The tip test clicks the operation row and checks three things: the
 * next started activity is the identify camera with the same type and type ids, the tip finishes,
 * and a tip opened with no extras finishes at once. The confirm test clicks the save row for copy
 * mode 1 and for save mode 2, and checks the result code each one sets.
 */
package app.modules.identify.ui.identify.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixletra.identify.ui.identify.camera.IdentifyCameraActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.modules.identify.R;

/** The identify result's small screens: the free-use-spent tip and the copy/save confirm. */
@RunWith(RobolectricTestRunner.class)
public class ResultDialogsTest {

    /**
     * setClass retargets the caller's intent at the requested screen, so the extras the test put
     * on it reach that screen.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Idling two seconds of looper time runs the callbacks posted or delayed during setup
        // before the test inspects or clicks the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void tipWatchesTheAdThenOpensTheIdentifyCameraOfItsType() {
        Activity tip = open(IdentifyTipActivity.class, new Intent().putExtra("IDENTIFY_TYPE", 4).putExtra("typeIds", new int[]{4, 5}));
        tip.findViewById(R.id.ll_operation).performClick();
        Intent camera = shadowOf(tip).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(4, camera.getIntExtra("IDENTIFY_TYPE", 0));
        assertArrayEquals(new int[]{4, 5}, camera.getIntArrayExtra("typeIds"));
        assertTrue(tip.isFinishing());

        // With an empty intent, the tip is expected to be finishing right after setup.
        assertTrue(open(IdentifyTipActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void copyConfirmAnswersCopyAndSaveConfirmAnswersSave() {
        Activity copy = open(SaveOrCopyResultActivity.class, new Intent().putExtra("SAVE_OR_COPY_KEY", 1).putExtra("IDENTIFY_TYPE", 1));
        copy.findViewById(R.id.ll_save).performClick();
        assertTrue(copy.isFinishing());
        // Copy mode 1 is expected to end with result code 102, and save mode 2 below with 101.
        assertEquals(102, shadowOf(copy).getResultCode());

        Activity save = open(SaveOrCopyResultActivity.class, new Intent().putExtra("SAVE_OR_COPY_KEY", 2).putExtra("IDENTIFY_TYPE", 4));
        save.findViewById(R.id.ll_save).performClick();
        assertEquals(101, shadowOf(save).getResultCode());
    }
}
