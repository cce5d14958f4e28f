/*
 * A RelativeLayout that inflates the pager layout and wraps its ModuleTabBar; most methods simply
 * pass through to the tab bar. setup() must be called after construction. It initialises the
 * shared ModuleManager singleton, hides the tab bar and clears the container padding when there is
 * at most one module, and then gives the module list to the tab bar. Pages can be looked up by URL
 * suffix, by name or by position.
 */
package ad.feed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ad.sdk.R;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 使用方法
 * 1、引入本布局：include
 * 2、调用setup()
 */
public class ModulePagerView extends RelativeLayout {

    private final ModuleTabBar bottomTabView;

    /**
     * Singleton instance, so every pager shares the same module state.
     */
    private final ModuleManager adManager = ModuleManager.getInstance();

    public ModuleTabBar getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener l) {
        bottomTabView.setOnTabSelectedListener(l);
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public int findPageByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int pageSize = getPageSize();
        int position = -1;
        for (int i = 0; i < pageSize; i++) {
            QfqModuleConfig tab = getModule(i).getConfig();
            if (!TextUtils.isEmpty(tab.getUrl()) && tab.getUrl().endsWith(url)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public IQfqModule getModuleByUrl(String url) {
        return bottomTabView.getModuleByName(url);
    }

    public IQfqModule getModule(int position) {
        return bottomTabView.getModule(position);
    }

    /**
     * Returns the module's stored tmpPos rather than searching tabs, and -1 when the module or its
     * config is missing.
     */
    public int getModulePosition(String moduleId) {
        IQfqModule module = bottomTabView.getModuleByName(moduleId);
        return module != null && module.getConfig() != null ? module.getConfig().getTmpPos() : -1;
    }

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);

        // The inflated layout must contain a ModuleTabBar with this id, or the cast and the later
        // calls fail.
        bottomTabView = (ModuleTabBar) findViewById(R.id.bottom_tab_view);
    }

    public void setup(Context context) {
        adManager.init(context);

        List<IQfqModule> modules = adManager.getModules();
        // A null list or a single module needs no tabs, so the bar is hidden and the container
        // reclaims the space its padding reserved.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // The list is fetched again and passed on even when the bar is hidden.
        bottomTabView.setData(adManager.getModules());
    }

}
