/*
 * Exercises RewardJsBridge's value storage and exit call against a real Robolectric activity,
 * which the bridge gets through a supplier lambda.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad pages' script object: the page keeps values across pages, and closes its page. */
@RunWith(RobolectricTestRunner.class)
public class RewardJsBridgeTest {

    @Test
    public void pageKeepsValuesAndClosesItsPage() {
        // MMKV is initialised before any bridge call that stores values.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RewardJsBridge bridge = new RewardJsBridge(() -> page);

        bridge.writeData("task_7", "done");
        // A second bridge instance reads the value, so the value is kept outside the object that
        // wrote it.
        assertEquals("done", new RewardJsBridge(() -> page).readData("task_7"));
        bridge.removeData("task_7");
        // After removal the read yields null, not an empty string.
        assertNull(bridge.readData("task_7"));

        bridge.exit();
        // exit finishes the activity the supplier returns.
        assertTrue(page.isFinishing());
    }
}
