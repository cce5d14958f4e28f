/*
 * Shows an IdentifyFragment inside a bare FragmentActivity under Robolectric and checks two things
 * in order: its first child fragment is a grid whose list holds three tiles for the three-entry
 * type list "1,2,4", and a child fragment tagged appWidgetTip is absent at first and present once
 * the main looper clock has moved three seconds. MMKV is initialized before the fragment is
 * created.
 */
package app.tools.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Identify tab: it hosts the feature grid of its type list and, 3 s after the first show, offers the home widget. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTabTest {

    @Test
    public void tabShowsItsGridThenTheWidgetTip() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFragment tab = IdentifyFragment.newInstance(3, "1,2,4");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs any work queued on the paused main looper, so the child fragments are in place
        // before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first child fragment as the grid; if the child order changes, this cast fails.
        IdentifyFunctionFragment grid = (IdentifyFunctionFragment) tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView tiles = grid.getView().findViewById(app.pub.identify.R.id.rv_content);
        assertEquals(3, tiles.getAdapter().getItemCount());

        // The tip must not exist yet; idleFor then moves the looper clock three seconds, so the
        // delayed show runs without real waiting.
        assertNull(tab.getChildFragmentManager().findFragmentByTag("appWidgetTip"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag("appWidgetTip"));
    }
}
