/*
 * Boots HomeActivity after running the androidx.startup initializers. It checks that the bottom
 * bar holds five tabs with fixed titles in a fixed order and that IdentifyHomeFragment is shown at
 * start. It then checks that tapping the second tab moves pagerView to index 1 and shows
 * IdentifyFragment.
 */
package scanner.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.newscan.yidianscan.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.tools.main.ui.main.fragment.IdentifyFragment;
import app.tools.main.ui.main.fragment.IdentifyHomeFragment;

/**
 * Home: the start's initializers register the modules; the tab list (asset local_tab) becomes tabs; a tab tap shows its page.
 * Runs without the app's context set (README, hidden strings): with it, the tab bar's network check dies on a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Returns the non-hidden fragment in R.id.fragment_container. If several are visible, the last
     * one in the manager's list wins; null means none is visible.
     */
    private static Fragment shown(HomeActivity home) {
        Fragment page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) {
                page = f;
            }
        }
        return page;
    }

    @Test
    public void homeShowsItsTabsFromTheRegistry() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Running InitializationProvider runs the startup initializers, which register the modules
        // the tabs are built from, so it must happen before HomeActivity is built.
        Robolectric.setupContentProvider(InitializationProvider.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs any work posted during setup before the tab bar is read.
        ShadowLooper.idleMainLooper();

        ViewGroup bar = home.pagerView.getBottomTabView();
        String[] titles = {"首页", "识别", "AI", "工具", "测量"};
        // The child count must equal the five expected titles, so an extra or missing tab fails
        // here before any title is compared.
        assertEquals(titles.length, bar.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) bar.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertTrue(shown(home) instanceof IdentifyHomeFragment);

        // The click goes to the tab's content child, not to the tab view itself.
        bar.getChildAt(1).findViewById(R.id.content).performClick();
        // Lets the posted page switch complete before the index and the visible fragment are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.pagerView.getCurPageIndex());
        assertTrue(shown(home) instanceof IdentifyFragment);
    }
}
