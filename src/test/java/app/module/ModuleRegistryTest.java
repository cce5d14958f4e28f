/*
 * Tests ModuleManager's bottom-tab setup: classes are registered by name, a navigation list names
 * the tabs, and init builds modules for the names it knows and fixes the current index. It also
 * covers badge lookup over ModuleInfo entries, AdManager2's service registry keyed by type, and
 * ModuleTabBar rebinding to a shorter tab list. ModuleManager and AdManager2 are reached through
 * getInstance, so state set in one test may still be present in another.
 */
package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.feed.ModuleTabBar;
import ads.config.AdConfig2;
import sdk.AdManager2;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {

    /**
     * Minimal module whose fragment is a plain Fragment, registered under every tab name used
     * here.
     */
    public static class TabModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new Fragment();
        }
    }

    /**
     * Builds one tab map per name. The title is the lower-cased name, and protruding is true when
     * the name ends in _BIG. The result is round-tripped through JSON, so it is parsed the same
     * way as configuration.
     */
    private static AdConfig2.BottomNavigationList navigation(int defaultIndex, String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> tab = new HashMap<>();
            tab.put("name", name);
            tab.put("title", name.toLowerCase());
            tab.put("protruding", name.endsWith("_BIG"));
            list.add(tab);
        }
        Map<String, Object> json = new HashMap<>();
        json.put("defaultIndex", defaultIndex);
        json.put("list", list);
        return QfqStringUtil.fromJson(QfqStringUtil.toJson(json), AdConfig2.BottomNavigationList.class);
    }

    @Test
    public void tabsAreBuiltFromTheClassesRegisteredUnderTheirNames() {
        ModuleManager.register("T_HOME", TabModule.class);
        ModuleManager.register("T_TOOL_BIG", TabModule.class);
        ModuleManager manager = ModuleManager.getInstance();
        // T_UNKNOWN has no registered class, so three names yield two modules; defaultIndex 1
        // still lies inside the two-item list.
        manager.setNavigationList(navigation(1, "T_HOME", "T_UNKNOWN", "T_TOOL_BIG"));
        manager.init(RuntimeEnvironment.getApplication());

        List<IQfqModule> modules = manager.getModules();
        assertEquals(2, modules.size());
        assertEquals("T_HOME", modules.get(0).getConfig().getName());
        // The second module is T_TOOL_BIG, with its lower-cased name as title, and its _BIG suffix
        // makes a protruding tab.
        assertEquals("t_tool_big", modules.get(1).getConfig().getTitle());
        assertEquals(1, manager.getCurrentIndex());
        assertTrue(manager.hasProtrudingModule());
    }

    @Test
    public void defaultIndexOutsideTheTabsFallsBackToTheFirst() {
        ModuleManager.register("T_ONLY", TabModule.class);
        ModuleManager manager = ModuleManager.getInstance();
        // defaultIndex 5 with one tab lies outside 0..0, so the current index falls back to 0.
        manager.setNavigationList(navigation(5, "T_ONLY"));
        manager.init(RuntimeEnvironment.getApplication());
        assertEquals(0, manager.getCurrentIndex());
    }

    @Test
    public void badgesAreFoundByUrlOrName() {
        // Found by name, since its url is null.
        ModuleInfo byName = new ModuleInfo(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3");
        // Found by url even though its name differs from the query.
        ModuleInfo byUrl = new ModuleInfo("http://127.0.0.1/x", "OTHER", null, false, null, false, null, null, false, null);
        ModuleManager manager = ModuleManager.getInstance();
        manager.setModuleInfos(new ArrayList<>(List.of(byName, byUrl)));
        assertSame(byName, manager.findModuleInfo(null, "QFQ_AI"));
        assertSame(byUrl, manager.findModuleInfo("http://127.0.0.1/x", "NOPE"));
        // An empty url and an unknown name find nothing.
        assertNull(manager.findModuleInfo("", "NOPE"));
    }

    @Test
    public void servicePlugInsAreFoundByTheTypeTheyWereRegisteredUnder() {
        AdManager2 facade = AdManager2.getInstance();
        Runnable service = () -> { };
        // Registration is keyed by the class object; a type never registered yields null.
        facade.registerService(Runnable.class, service);
        assertSame(service, facade.getService(Runnable.class));
        assertNull(facade.getService(CharSequence.class));
    }

    @Test
    public void tabBarGivenFewerTabsTheSecondTimeBindsOnlyThose() {
        ModuleManager.register("T_ONE", TabModule.class);
        ModuleManager.register("T_TWO", TabModule.class);
        ModuleManager manager = ModuleManager.getInstance();
        // The bar is bound twice, first to two modules and then to one after a second init, so
        // only the second binding may leave children.
        ModuleTabBar bar = new ModuleTabBar(Robolectric.buildActivity(Activity.class).setup().get());
        manager.setNavigationList(navigation(0, "T_ONE", "T_TWO"));
        manager.init(RuntimeEnvironment.getApplication());
        bar.setData(manager.getModules());
        manager.setNavigationList(navigation(0, "T_ONE"));
        manager.init(RuntimeEnvironment.getApplication());
        bar.setData(manager.getModules());

        // Children are counted after onWindowFocusChanged(true), so the check covers what the bar
        // has built by then.
        bar.onWindowFocusChanged(true);

        assertEquals(1, bar.getChildCount());
    }
}
