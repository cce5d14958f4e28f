/*
 * Shows the add-widget tip through AccountManager on a bare FragmentActivity and finds it by the
 * appWidgetTip tag. It then clicks the close view to check that the caller's callback runs exactly
 * once.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.identify.main.R;

/** The add-widget tip: shown while no widget is placed; closing it lets the caller's flow go on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTipTest {
    @Test
    public void tipShowsAndItsCloseHandsBack() {
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> closed = new ArrayList<>();
        AccountManager.getInstance().showWidgetTip(host, host.getSupportFragmentManager(), () -> closed.add("closed"));
        // Commits the pending transaction at once, so findFragmentByTag can see the dialog.
        host.getSupportFragmentManager().executePendingTransactions();
        DialogFragment tip = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("appWidgetTip");
        assertNotNull(tip);

        // The close view is in the dialog's window, not the activity's, so it is looked up through
        // getDialog().
        tip.getDialog().findViewById(R.id.iv_close).performClick();
        // Idling the main looper delivers the callback if it is posted rather than called
        // directly.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("closed"), closed);
    }
}
