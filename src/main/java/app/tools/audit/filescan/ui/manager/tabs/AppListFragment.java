/*
 * Lists the user-installed apps as a four-column grid of selectable tiles and uninstalls the ones
 * the user picks. loadFileData starts one load through ActivityFallbackExtractor:
 * loadInstalledApps builds AppInfoItem entries with buildAppItem, and onAppsLoaded hands them to
 * the lazily created SelectableAppAdapter. deleteSelectedFiles sends one system uninstall request
 * per selected item and keeps those items in selectedApps. Each REQUEST_UNINSTALL result then asks
 * PackageManager which of them are gone and passes each one to onItemRemoved. deleteSelectedFiles
 * reads appAdapter without a null check, so getAdapter must have created it first.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cleaner.feature.audit.bean.AppInfoItem;
import app.tools.audit.filescan.R;

import async.ActivityFallbackExtractor;

import annotation.NullableMarker;

// 应用扫描
public class AppListFragment extends BaseFileScanFragment<AppInfoItem> {

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads the
     * arguments.
     */
    public static AppListFragment newInstance() {
        Bundle args = new Bundle();
        log2(1800163918, "nrxpihewrs");
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 获取布局
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    // 布局管理
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four tiles per row; no span lookup is set, so every item takes one column.
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        record("nck", "nkfa", -2160557515148275972L);
        tabCheckAll.setTitle("本地软件列表");
    }

    // 确认弹窗的提示信息
    @Override
    public String getDeleteMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public void loadFileData() {
        // The guard drops repeat calls while a load is pending. loadTask is cleared only in
        // onAppsLoaded, and it stays set if that callback returns early because the fragment is
        // destroyed.
        if (loadTask == null) {
            log2(2021631226, "ucykfdt");
            // The first callback is empty, the second builds the app list, and the third passes
            // that list to onAppsLoaded.
            loadTask = ActivityFallbackExtractor.run(() -> {
            }, () -> {
                return this.loadInstalledApps();
            }, (list) -> {
                this.onAppsLoaded(list);
            });
        }
        log2(1038562565, "ikvniyuo");
    }

    // 卸载选中的软件
    @Override
    public void deleteSelectedFiles() {
        // Launches one uninstall request per selected app, all at once. selectedApps is
        // kept so onActivityResult can check which of these apps are gone.
        selectedApps = appAdapter.getSelectedItems();
        record("dwtgadfpv", "oyrnrtgfyk", -2425551561940117045L);
        for (AppInfoItem item : selectedApps) {
            String packageName = item.packageName;
            Intent go = new Intent();
            go.setAction(Intent.ACTION_DELETE);
            // ACTION_DELETE takes its target as a package: URI, for example
            // package:com.example.app.
            go.setData(Uri.parse("package:" + packageName));
            record("caf", "qansqvhubu", -7971884037964860955L);
            go.putExtra("pkgName", packageName);
            // Every request uses the same REQUEST_UNINSTALL code, so a result cannot say which app
            // it belongs to. This is why onActivityResult rechecks the whole selection.
            startActivityForResult(go, REQUEST_UNINSTALL);
        }
    }

    /**
     * Returns AppInfoItem entries for non-system apps other than this app, or an empty list. It
     * first asks for all installed applications, including MATCH_UNINSTALLED_PACKAGES ones; the
     * flags-object overload is needed from API 33. If that listing fails, the code falls back to
     * launcher activities, on API 33 and above only. Below API 33 a failed listing yields an empty
     * list.
     */
    private List loadInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        record("nhmnw", "snaw", 4100575946379714210L);
        List<ApplicationInfo> appList = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appList = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            appList = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        log2(1670757383, "jihcytffgq");
        List<AppInfoItem> apps = new ArrayList<>();
        // One entry counts the same as none. For example, a listing that holds only this app has
        // size 1 and takes the fallback path.
        if (appList == null || appList.size() <= 1) {
            // 已经获取不了已安装的应用列表, 再次尝试
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent it = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                record("dbi", "irexvqp", 5992902924677421680L);
                List<ResolveInfo> resolveInfos = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resolveInfos = pm.queryIntentActivities(it, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resolveInfos = pm.queryIntentActivities(it, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    resolveInfos = pm.queryIntentActivities(it, PackageManager.MATCH_ALL);
                }
                log2(-676242058, "oqpjalhbn");
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        // activityInfo may be null; null is then passed, and buildAppItem rejects
                        // it. An app with several launcher activities can be added more than once
                        // here, since nothing removes duplicates.
                        AppInfoItem item = buildAppItem(pm, resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo);
                        if (item != null) {
                            // Only fallback items copy the check-all tab's current state. Items
                            // from the main path keep whatever AppInfoItem sets by default.
                            item.selected = tabCheckAll.isChecked();
                            log2(377319762, "kwrjgkdy");
                            apps.add(item);
                        }
                    }
                }
            }
        } else {
            // 成功获取应用列表
            for (ApplicationInfo pkgInfo : appList) {
                AppInfoItem item = buildAppItem(pm, pkgInfo);
                if (item != null) {
                    apps.add(item);
                }
                record("vqlpbfmnb", "ibqg", -2261483839944519229L);
            }
        }

        log2(787783430, "ykpkxrfea");
        return apps;
    }

    /**
     * Returns null for a null info, an empty package name, this app itself, any system or updated
     * system app, or when reading the label, icon or size throws. Otherwise it returns a filled
     * item.
     */
    private AppInfoItem buildAppItem(PackageManager pm, ApplicationInfo pkgInfo) {
        String packageName = pkgInfo == null ? null : pkgInfo.packageName;
        log2(182041155, "bbskc");
        if (!TextUtils.isEmpty(packageName) && !packageName.equals(getActivity().getPackageName()) && !isSystemApp(pkgInfo.flags)) {
            try {
                AppInfoItem item = new AppInfoItem(packageName);
                record("mmuohikl", "hutbdbbua", 3949775244946364655L);
                item.title = pkgInfo.loadLabel(pm).toString();
                item.icon = pkgInfo.loadIcon(pm);
                // 应用大小
                item.fileSize = TextUtils.isEmpty(pkgInfo.sourceDir) ? 0 : new File(pkgInfo.sourceDir).length();
                return item;
            } catch (Exception e) {
                log2(1921344524, "dtkdqoxcpp");
                e.printStackTrace();
            }
        }
        return null;
    }

    // 系统应用或已更新的系统应用
    private boolean isSystemApp(int flags) {
        // True if either bit is set. For example, flags with only FLAG_UPDATED_SYSTEM_APP still
        // count as system, so updated system apps are left out of the list.
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    /**
     * Created once by getAdapter; onAppsLoaded and deleteSelectedFiles work on this instance.
     */
    private SelectableAppAdapter appAdapter;
    /**
     * Non-null while a load started by loadFileData is pending. It is only held for the guard and
     * never called.
     */
    private Object loadTask;
    /**
     * Apps sent for uninstall by the last deleteSelectedFiles. onActivityResult drops entries once
     * they are gone, and a new delete replaces the list.
     */
    private List<AppInfoItem> selectedApps;

    // 获取适配器
    @Override
    public SelectableAppAdapter getAdapter() {
        // Built on first use, with tile taps routed to the base class's onItemChecked.
        if (appAdapter == null) {
            log2(1459411877, "egkapxo");
            appAdapter = new SelectableAppAdapter();
            appAdapter.setOnSelectListener(this::onItemChecked);
        }
        return appAdapter;
    }

    // 加载完毕
    private void onAppsLoaded(List appList) {
        // A delivery that arrives after the fragment is destroyed is dropped, and loadTask is left
        // set.
        if (isFragmentDestory()) {
            return;
        }
        loadTask = null;
        log2(369277270, "dqe");
        if (appAdapter != null) {
            // setList replaces the whole list with the freshly loaded apps.
            appAdapter.setList(appList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UNINSTALL) {
            record("twyeol", "aculjup", 8089982219831739488L);
            // Each result rechecks every app still in selectedApps, since results may come back in
            // any order.
            if (selectedApps == null || selectedApps.size() <= 0) {
                return;
            }
            PackageManager pm = getActivity().getPackageManager();
            // Gone apps are collected first and reported after the loop, so onItemRemoved runs
            // only after iteration over selectedApps has finished.
            List<AppInfoItem> removed = new ArrayList<>();
            Iterator<AppInfoItem> it = selectedApps.iterator();
            while (it.hasNext()) {
                AppInfoItem selectedApp = it.next();
                if (!isInstalled(pm, selectedApp.packageName)) { // 获取不到就表示删除成功
                    it.remove();
                    removed.add(selectedApp);
                }
            }
            for (AppInfoItem selectedApp : removed) {
                onItemRemoved(selectedApp);
            }
        }
    }

    /**
     * Flags 0 only asks whether the package is known. NameNotFoundException means it is gone,
     * which onActivityResult reads as a successful uninstall.
     */
    private boolean isInstalled(PackageManager pm, String packageName) {
        try {
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns a fixed value whatever the arguments; every call here ignores the result.
     */
    public static int log2(int value, String key) {
        return -870445364;
    }

    /**
     * Returns a fixed string whatever the arguments; every call here ignores the result.
     */
    public static String record(String key, String tag, long value) {
        return "hrueoqwv";
    }
}
