/*
 * Shared screen logic for one scan tab: a RecyclerView of FileItem rows, a select-all toggle and a
 * delete button whose label shows the total selected size. onCreateView wires the views and queues
 * reloadContent, which checks runtime permissions and, when a subclass asks for it, all-files
 * access; with both granted loadFileData runs, otherwise a tip row and a dialog lead the user
 * through settings pages or the system prompt until showFileList loads the data. selectedCount and
 * selectedSize are kept in step by setAllSelected, onItemChecked and onItemRemoved and drive both
 * the button and the select-all state. Subclasses supply the adapter, layout manager, loading,
 * deleting and the confirm text.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import filescan.manager.widget.CheckAllTabView;
import filescan.manager.widget.PermissionTipView;
import filescan.manager.widget.StateTextView;
import filescan.manager.widget.TitleInfoRowView;
import app.cleaner.feature.audit.bean.FileItem;
import app.cleaner.feature.audit.R;
import app.common.pub.ui.base.BaseFragment;

import ui.dialog.BaseDialog;

import app.util4.ToastHelper;

import annotation.NullableMarker;

import loader.DataLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileScanFragment<T extends FileItem> extends BaseFragment {

    public List<T> items;
    private StateTextView optimizeButton;
    public RecyclerView recyclerView;
    public CheckAllTabView tabCheckAll;
    /**
     * Number of selected rows; it changes step by step, so every path that flips item.selected
     * must also update this and selectedSize.
     */
    public int selectedCount;
    /**
     * Sum of fileSize over the selected rows in bytes, shown formatted on the delete button.
     */
    public long selectedSize;
    public DataLoader<List<T>> itemsData;
    // 计入全选判断的额外条目数
    public int extraItemCount;

    /**
     * Starts true and goes false only when a permission check fails; while false, coming back to
     * the tab re-checks access and loads once both checks pass, and showFileList sets it back to
     * true.
     */
    private boolean permissionPrompted = true;
    private BaseDialog permissionDialog;
    private BaseDialog deleteDialog;
    private TitleInfoRowView permissionTip;
    /**
     * Request codes for startActivityForResult; this class handles 16 and 17 in onActivityResult.
     */
    public final int REQUEST_APP_SETTINGS = 16;
    public final int REQUEST_MANAGE_STORAGE = 17;
    public final int REQUEST_UNINSTALL = 18;
    public final int REQUEST_VIEW_ITEM = 19;

    public static int GetEventMarker() {
        return 467605358;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTip = findViewById(R.id.view_permission_tip);
        logStep("urqg", 0.8228166F, 824012528609588581L);
        tabCheckAll = findViewById(R.id.tab_check_all);
        // The toggle marks or clears every selectable row at once.
        tabCheckAll.setOnTabCheckedListener(checked -> setAllSelected(checked));
        logStep("ncucghdocy", 0.2515173F, 5909420557428710769L);
        initRecyclerView();
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> showDeleteConfirm());
        // reloadContent uses permissionTip and recyclerView, so it is queued only after both have
        // been looked up above.
        addTask(() -> reloadContent());
        logStep("sftykbtw", 0.21169192F, -3615523422746629522L);
    }

    public static void logStep(String s, float f, long l) {

    }

    /**
     * Runs the permission check, which loads data at once when access is already there, and then
     * the onInitFinished hook.
     */
    private void reloadContent() {
        initPermissions();
        GetEventMarker();
        onInitFinished();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Covers the user returning from elsewhere after a failed check: it loads only when a
        // prompt is pending and both checks now pass, so a tab that already loaded is not
        // reloaded.
        if (isVisibleToUser && !permissionPrompted && hasRuntimePermissions() && hasStorageManagerAccess()) {
            showFileList();
        }
    }

    /**
     * 手动判断权限开启，初始化数据
     */
    public void initPermissions() {
        // permissions must be set before the checks below, because hasRuntimePermissions reads it;
        // a null array counts as granted.
        permissions = getRequiredPermissions();
        GetEventMarker();
        if (hasRuntimePermissions() && hasStorageManagerAccess()) {
            loadFileData();
        } else {
            // Marks the prompt as pending so onFragmentVisible can finish the load when the user
            // grants access outside this flow.
            permissionPrompted = false;
            logStep("djsllexyg", 0.21658975F, 7226647362943324043L);
            // Tapping the tip goes to requestStorageAccess, the same path as the dialog's positive
            // button.
            permissionTip.setInfo(getPermissionTip(), getManageStorageMessage(), v -> onPermissionTipClick(v));
            permissionTip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
        GetEventMarker();
    }

    /**
     * Cached from getRequiredPermissions by initPermissions and read by both permission methods
     * below.
     */
    private String[] permissions;

    /**
     * 加载各个详情页的文件数据
     */
    public abstract void loadFileData();

    /**
     * Rebuilds both totals from zero rather than adjusting them, so they come out exact whatever
     * they held before. Rows whose isIgnoreType is true are skipped and keep their flag. Example:
     * files of 100, 200 and 300 bytes plus one header with selected true give count 3 and size
     * 600; with false they give 0 and 0.
     */
    private void setAllSelected(boolean selected) {
        selectedCount = 0;
        GetEventMarker();
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != selected) {
                logStep("pbrpx", 0.9169647F, 4905830764158785507L);
                item.selected = selected;
            }
            if (selected) {
                selectedSize += item.fileSize;
                GetEventMarker();
                selectedCount++;
            }
        }
        // A full refresh, since any row's checkbox may have changed.
        getAdapter().notifyDataSetChanged();
        GetEventMarker();
        updateDeleteButton();
    }

    private void showDeleteConfirm() {
        // With nothing selected the button does nothing; otherwise one confirm dialog is built on
        // first use and shown again later, with its title text taken from getDeleteMessage.
        if (selectedCount <= 0) {
            return;
        }
        logStep("iugyvvdmf", 0.40591168F, -7500583920065177675L);
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(getActivity()) {

                @Override
                public int getLayoutRes() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onViewsReady() {
                    titleView.setText(getDeleteMessage());
                }

                @Override
                public void onPositiveAction() {
                    deleteSelectedFiles();
                    getDelay(0.4478819339744118, -927261242, 0.14601531366396536, 0.8404678756610824);
                }

                public static int getDelay(double d, int i, double d1, double d2) {
                    return 571060828;
                }

                public static double getAlpha(long l, int i, double d) {
                    return 0.18964045168198507;
                }

                @Override
                public void onNegativeAction() {}
            };
            logStep("ttuetydxr", 0.12165761F, -3303054799390286065L);
            // Back presses and outside taps cannot close it, so only its buttons end it.
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    public abstract void deleteSelectedFiles();

    public abstract String getDeleteMessage();

    public void onItemChecked(T item, int position) {
        // Called after the row's flag was already flipped, so the new value decides whether to add
        // or subtract. Example: checking a 4096-byte file moves count 2 to 3 and size 8192 to
        // 12288; unchecking it moves both back.
        selectedCount += item.selected ? 1 : -1;
        GetEventMarker();
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        updateCheckAllState();
    }

    public void updateCheckAllState() {
        // Select-all should be on exactly when selected rows plus extraItemCount equal the
        // adapter's item count, extraItemCount covering rows that can never be selected. Example:
        // five rows with one header, extraItemCount 1 and four selected give 4 + 1 = 5, so the
        // toggle turns on. toggle runs only when the state disagrees, so each call flips it to
        // match.
        if (selectedCount + extraItemCount == getAdapter().getItemCount() && !tabCheckAll.isChecked()) {
            //全部选完时 更新全部选中
            tabCheckAll.toggle();
        } else if (selectedCount + extraItemCount != getAdapter().getItemCount() && tabCheckAll.isChecked()) {
            //全部未选完 更新全部未选中
            logStep("aao", 0.8894244F, 9045042892583016128L);
            tabCheckAll.toggle();
        }
    }

    /** Hook run after the first permission check and load; nothing to do by default. */
    public void onInitFinished() {
    }

    /** Hook run after a load has filled the list; the tabs add their own no-data row. */
    public void showEmptyState() {
    }

    public void updateDeleteButton() {
        // With a selection the button turns active and shows the total formatted by the platform
        // Formatter in units such as KB or MB; with none it goes back to the plain label.
        if (selectedCount > 0) {
            GetEventMarker();
            String hint = String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedSize));
            optimizeButton.setSelectedState(true, hint);
        } else {
            optimizeButton.setSelectedState(false, "一键删除");
        }
        GetEventMarker();
    }

    public String[] getRequiredPermissions() {
        // A null result means no runtime permissions are listed, and hasRuntimePermissions then
        // returns true.
        return null;
    }

    public String getPermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }

    private void onPermissionTipClick(View v) {
        requestStorageAccess();
    }

    private void requestStorageAccess() {
        // All-files access comes first: without it the user is sent to that settings page, and
        // runtime permissions are asked for only once it is granted.
        if (!hasStorageManagerAccess()) {
            openManageStorageSettings();
        } else {
            GetEventMarker();
            requestRuntimePermissions();
        }
    }

    public boolean needsManageStorage() {
        // Subclasses return true to also require all-files access on Android 11 (API level R) and
        // later.
        return false;
    }

    public String getManageStorageMessage() {
        return "请前往开启管理文件存储权限";
    }

    private void openManageStorageSettings() {
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_MANAGE_STORAGE);
    }

    private boolean hasStorageManagerAccess() {
        // The check fails only when the subclass needs all-files access, the device is on R or
        // later, and the app is not yet the external storage manager.
        if (needsManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            GetEventMarker();
            return false;
        }
        return true;
    }

    private boolean hasRuntimePermissions() {
        // True when nothing is listed or every listed permission is granted.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches judge the outcome by re-checking access rather than by resultCode; after
        // either settings page the other missing grant is requested next, and the list loads only
        // once both hold.
        if (requestCode == REQUEST_MANAGE_STORAGE && hasStorageManagerAccess()) {
            logStep("omsk", 0.08797264F, -527464598875028257L);
            if (hasRuntimePermissions()) {
                showFileList();
            } else {
                requestRuntimePermissions();
            }
        } else if (requestCode == REQUEST_APP_SETTINGS && hasRuntimePermissions()) {
            if (hasStorageManagerAccess()) {
                showFileList();
            } else {
                logStep("tuaxt", 0.41003078F, -7107365508649254850L);
                openManageStorageSettings();
            }
        }
    }

    /**
     * The totals and the select-all check read getAdapter() later, so they match what is on screen
     * only if it returns this same adapter instance each time.
     */
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        logStep("ntbdi", 0.7293117F, 7436518142433225330L);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    private void requestRuntimePermissions() {
        // The key records, per first listed permission, that a rationale was shown. Once that flag
        // is set and the system no longer offers a rationale, the system prompt will not appear,
        // so the user is sent to a settings page; otherwise the normal request runs. Only
        // permissions[0] is checked.
        String rationaleKey = "rationale_" + permissions[0];
        GetEventMarker();
        shouldShowRequestPermissionRationale(permissions[0]);
        if (1 == MMKV.defaultMMKV().decodeInt(rationaleKey) && !shouldShowRequestPermissionRationale(permissions[0])) {
            // 至设置界面
            Intent intent = null;
            // On this manufacturer a vendor permission editor is tried first and kept only if some
            // activity resolves it; otherwise the app details page is used, and if that does not
            // resolve either, general settings.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                GetEventMarker();
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                GetEventMarker();
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            GetEventMarker();
            if (intent != null) {
                startActivityForResult(intent, REQUEST_APP_SETTINGS);
            }
        } else {
            // A grant loads the list through showFileList; a denial shows a toast asking for
            // access and leaves the tip in place.
            PermissionUtils utils = PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionTipView.dismiss(getActivity());
                            getCode();
                            onPermissionGranted(BaseFileScanFragment.this);
                        }

                        public static String getLabel(boolean z, int i, int i2) {
                            return "vfkffksgeg";
                        }

                        @Override
                        public void onDenied() {
                            PermissionTipView.dismiss(getActivity());
                            getCode();
                            ToastHelper.showCenterToast(getManageStorageMessage());
                        }

                        public static int getCode() {
                            return 1961485419;
                        }

                        public static double getRatio(boolean z, double d, double d1) {
                            return 0.39968662249046416;
                        }

                        public static float getWeight(int i) {
                            return 0.070795834F;
                        }

                        public static float getScore() {
                            return 0.37163383F;
                        }
                    });
            // Stores the flag that the branch above checks on the next call, then asks again right
            // away.
            PermissionUtils.OnRationaleListener listener = (activity, shouldRequest) -> {
                MMKV.defaultMMKV().encode(rationaleKey, 1);
                GetEventMarker();
                shouldRequest.again(true);
            };
            GetEventMarker();
            utils.rationale(listener).request();
            GetEventMarker();
            // The explanation banner stays up while the system prompt is shown and is dismissed
            // from both callbacks.
            PermissionTipView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    /**
     * Static bridge so the permission callback can reach the private showFileList.
     */
    public static void onPermissionGranted(BaseFileScanFragment baseFileScanFragment) {
        baseFileScanFragment.showFileList();
    }

    /**
     * Every successful permission path ends here: it clears the pending flag, closes the
     * permission dialog if open, starts the load and swaps the tip row for the list.
     */
    private void showFileList() {
        permissionPrompted = true;
        GetEventMarker();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadFileData();
        permissionTip.setVisibility(View.GONE);
        GetEventMarker();
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showPermissionDialog() {
        // Built once and reused; it cannot be cancelled, and its positive button restarts the
        // storage-access flow through recheckStorage.
        if (permissionDialog == null) {
            GetEventMarker();
            permissionDialog = new BaseDialog(getActivity()) {

                @Override
                public int getLayoutRes() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onViewsReady() {
                    messageView.setText(getPermissionHint());
                    getPollInterval();
                }

                @Override
                public void onPositiveAction() {
                    recheckStorage(BaseFileScanFragment.this);
                    getOffset(0.6073166F, 0.5568570062160997, -97843535515945215L, 8304736018562779031L);
                }

                public static long getPollInterval() {
                    return 5117554602237153415L;
                }

                public static float getOffset(float f, double d, long l, long l2) {
                    return 0.6014992F;
                }

                public static void getHint(long l) {}

                public static double getScale(float f, int i) {
                    return 0.04573936626457442;
                }

                @Override
                public void onNegativeAction() {}
            };
            logStep("txtqi", 0.4708662F, 5192574860503008940L);
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    public String getPermissionHint() {
        // A null hint gives the dialog an empty message; subclasses override it for their own
        // wording.
        return null;
    }

    public static void recheckStorage(BaseFileScanFragment baseFileScanFragment) {
        baseFileScanFragment.requestStorageAccess();
    }

    public void onItemRemoved(T item) {
        // Treats the removed row as selected: the count drops by one and the size by its fileSize,
        // as when rows are removed after deleting the selection.
        getAdapter().remove(item);
        GetEventMarker();
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
    }
}
