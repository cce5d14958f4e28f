/*
 * A process-wide singleton with a static class registry. register fills the registry,
 * setNavigationList and setModuleInfos store the configuration, and init must run after them to
 * build the modules by reflection. getModules, getCurrentIndex and hasProtrudingModule reflect the
 * last init, while findModuleInfo searches the badge list on its own.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.config.AdConfig2;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The bottom-tab modules. Initializers register a module class under each tab name; the navigation list names
 * the tabs to show, in order, and each is made from the class registered under its name.
 */
public class ModuleManager {
    private static final ModuleManager INSTANCE = new ModuleManager();
    /**
     * LinkedHashMap keeps registration order; registering a name a second time replaces its class.
     */
    private static final Map<String, Class<?>> registry = new LinkedHashMap<>();

    private AdConfig2.BottomNavigationList navigationList;
    private final List<IQfqModule> modules = new ArrayList<>();
    private List<ModuleInfo> moduleInfos = new ArrayList<>();

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public static synchronized void register(String name, Class<?> moduleClass) {
        registry.put(name, moduleClass);
    }

    public static synchronized Class<?> findModuleClass(String name) {
        return registry.get(name);
    }

    public void setNavigationList(AdConfig2.BottomNavigationList navigationList) {
        this.navigationList = navigationList;
    }

    public void setModuleInfos(List<ModuleInfo> infos) {
        // A null list becomes an empty one so findModuleInfo needs no null check; a given list is
        // kept as the same object.
        this.moduleInfos = infos == null ? new ArrayList<>() : infos;
    }

    /** Builds the modules of the navigation list; tabs whose name has no registered class are left out. */
    public void init(Context context) {
        modules.clear();
        if (navigationList == null || navigationList.getList() == null) {
            return;
        }
        for (Map<String, Object> item : navigationList.getList()) {
            // Each item map is round-tripped through JSON to make a QfqModuleConfig, whose name
            // selects the class.
            QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(item), QfqModuleConfig.class);
            Class<?> moduleClass = config == null ? null : findModuleClass(config.getName());
            if (moduleClass == null) {
                continue;
            }
            try {
                // A class with no accessible no-argument constructor, or whose constructor throws,
                // is logged and skipped; a class that is not an IQfqModule throws an uncaught
                // ClassCastException.
                IQfqModule module = (IQfqModule) moduleClass.getDeclaredConstructor().newInstance();
                module.setConfig(config);
                modules.add(module);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public int getCurrentIndex() {
        int index = navigationList == null ? 0 : navigationList.getDefaultIndex();
        // The index counts built modules, so skipped tabs shift it; an index of 3 with two modules
        // falls back to 0.
        return index >= 0 && index < modules.size() ? index : 0;
    }

    public boolean hasProtrudingModule() {
        for (IQfqModule module : modules) {
            if (module.getConfig() != null && module.getConfig().isProtruding()) {
                return true;
            }
        }
        return false;
    }

    public ModuleInfo findModuleInfo(String url, String name) {
        for (ModuleInfo info : moduleInfos) {
            // The first entry matching either url or name wins; an empty url or name never
            // matches.
            if ((!TextUtils.isEmpty(url) && url.equals(info.url)) || (!TextUtils.isEmpty(name) && name.equals(info.name))) {
                return info;
            }
        }
        return null;
    }
}
