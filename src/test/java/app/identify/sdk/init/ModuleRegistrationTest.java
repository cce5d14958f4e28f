/*
 * Runs SdkInitializer, then gives ModuleManager a navigation list built from maps, turned into
 * JSON and parsed into AdConfig2.BottomNavigationList as a server reply would be. After init there
 * must be one module per tab name, in the same order. Each QfqFragmentModule must create the
 * fragment class listed at the same index.
 */
package app.identify.sdk.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.landerex.identify.ui.tool.fragment.ToolListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.config.AdConfig2;
import app.module.ModuleManager;
import app.tools.main.ui.main.fragment.CertificateScanFragment;
import app.tools.main.ui.main.fragment.IdentifyFragment;
import app.tools.main.ui.main.fragment.IdentifyHomeFragment;
import app.tools.main.ui.main.fragment.IdentifyRecordFragment;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Module registration: the tab names the server sends are built into the part's tab pages. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRegistrationTest {

    @Test
    public void registeredTabNamesBuildTheIdentifyPages() {
        Application app = RuntimeEnvironment.getApplication();
        // create runs before ModuleManager.init, and the modules checked below come from what it
        // sets up.
        new SdkInitializer().create(app);
        String[] names = {"QFQ_INDEX", "QFQ_IDENTIFY", "QFQ_AI", "QFQ_MEASURE_TOOL", "QFQ_CERTIFICATE_SCAN"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> tab = new HashMap<>();
            tab.put("name", name);
            tab.put("title", name);
            list.add(tab);
        }
        Map<String, Object> json = new HashMap<>();
        json.put("defaultIndex", 0);
        json.put("list", list);
        ModuleManager manager = ModuleManager.getInstance();
        // The JSON round trip fills BottomNavigationList through the same parsing a server reply
        // goes through.
        manager.setNavigationList(QfqStringUtil.fromJson(QfqStringUtil.toJson(json), AdConfig2.BottomNavigationList.class));
        manager.init(app);

        List<IQfqModule> modules = manager.getModules();
        assertEquals(names.length, modules.size());
        Class<?>[] pages = {IdentifyHomeFragment.class, IdentifyFragment.class, IdentifyRecordFragment.class,
                ToolListFragment.class, CertificateScanFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // The tab name is the assertion message, so a failing page names its tab.
            assertTrue(names[i], pages[i].isInstance(((QfqFragmentModule) modules.get(i)).createFragment()));
        }
    }
}
