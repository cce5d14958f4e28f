// Stand-in for the maker's SDK class vch.qqf.common.module.IQfqModule (not served): one bottom-tab module.
package vch.qqf.common.module;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

public abstract class IQfqModule {
    /** Activity class names on which the splash is not shown. */
    public static Set<String> splashWhiteList = new HashSet<>();

    public QfqModuleConfig config;
    protected boolean showing;

    public QfqModuleConfig getConfig() {
        return config;
    }

    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    public boolean isShowing() {
        return showing;
    }

    public abstract void onModuleSelected(Context context, boolean selected, boolean report);

    public void statistics(boolean click) {
        QfqStatistics.create("module_show").params("name", config == null ? null : config.getName()).params("click", click).send();
    }
}
