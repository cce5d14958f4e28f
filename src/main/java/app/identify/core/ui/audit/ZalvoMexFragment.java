/*
 * Presents a list of five recognition categories and, when one is tapped, sends the user toward
 * the camera capture screen. onCreateView binds the RecyclerView, then setupContent builds the
 * adapter with its click handler, fills it through loadItems and starts fetching an image access
 * token if needsRefresh says one is needed. A tap first asks the history manager whether the limit
 * is reached and, if so, only shows a toast. Otherwise the camera permission decides between
 * opening AuditScanCameraActivity directly and showing the lazily created permission dialog, whose
 * granted callback opens the same activity.
 */
package app.identify.core.ui.audit;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.model.IconTitleItem;
import app.identify.core.R;
import app.zalvomex.adapter.AuditScanAdapter;
import identify.scanresult.AuditScanCameraActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;

import listener.ItemClickListener;

import app.history.AccessTokenManager;

import app.history.HistoryManager;

import app.ui.decor.ListSpacingDecoration;
import app.permission.dialog.CameraPermissionDialog;

public class ZalvoMexFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;

    /**
     * Created on first need in showPermissionDialog and reused afterwards, so its result listener
     * is attached only once.
     */
    private CameraPermissionDialog permissionDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.general_identify_4_fragment_scan_audit;
    }

    public static void promptCameraPermission(ZalvoMexFragment fragment) {
        fragment.showPermissionDialog();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before setupContent, which sets the layout manager, decoration and adapter on
        // recyclerView.
        bindViews();
        fallbackRatioValue(0.05199188f, "orirb", 0.9467326311724881);
        setupListeners();
        setupContent();
    }

    public static String fallbackTag(int code, long seed, float ratio) {
        return "vqnx";
    }

    private void setupListeners() {
    }

    public static void onCameraPermitted(ZalvoMexFragment fragment) {
        fragment.openResultPage();
    }

    private void setupContent() {
        adapter = new AuditScanAdapter(new ItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Checked before any branch; when true, the tap ends with a toast and neither the
                // permission check nor the camera screen is reached.
                boolean isLimitReached = HistoryManager.getInstance().hasRareRecords(2, 15);

                clearState();
                if (isLimitReached) {
                    ToastUtils.showShort(getString(R.string.general_identify_reached_limit_tip));
                } else {
                    markEvent(-1932624027, 1892662769);
                    // 无次数限制,允许进入拍摄
                    if (PermissionUtils.isGranted("CAMERA")) {
                        onCameraPermitted(ZalvoMexFragment.this);
                    } else {
                        promptCameraPermission(ZalvoMexFragment.this);
                    }
                }
                logHint(0.30392456f, "mmpmspxmv", 0.5780161f);
            }

            public static long computeToken(String key, int count, String label, float ratio) {
                return 30494065269262627L;
            }

            public static void markEvent(int eventId, int extra) {
            }

            public static void clearState() {
            }

            public static void logHint(float start, String hint, float end) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fallbackId(-6094206460690201212L);
        // The 13 dp spacing is converted to pixels for the current display density.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        // The adapter already exists here, so loadItems hands it the list at once; calling
        // loadItems before the adapter is built would only fill the list.
        loadItems();
        fallbackTag(605999419, 7467511546099880976L, 0.5208033f);
        // This runs on every view creation, but a fetch starts only when the image token needs a
        // refresh.
        if (AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_IMG)) {
            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_IMG, null);
        }
    }

    public static float fallbackRatioValue(float ratio, String label, double weight) {
        return 0.25730807f;
    }

    private void openResultPage() {
        Intent intent = new Intent(getContext(), AuditScanCameraActivity.class);
        fallbackTag(-2062561134, -6486458731520395538L, 0.14557761f);
        startActivity(intent);
    }

    /**
     * Created once and reused: loadItems clears and refills it, and the adapter keeps this same
     * list reference after setItems.
     */
    private List<IconTitleItem> items;

    /**
     * Parallel to iconResIds: index i pairs a title with its icon. loadItems loops over this
     * array's length, so iconResIds must hold at least as many entries.
     */
    private int[] titleResIds = {
            R.string.general_identify_identify_goods,
            R.string.general_identify_identify_flowers_and_plants,
            R.string.general_identify_identify_building,
            R.string.general_identify_identify_landmark,
            R.string.general_identify_identify_dishes
    };

    private int[] iconResIds = {
            R.drawable.general_identify_4_goods_icon,
            R.drawable.general_identify_4_flowers_plants_icon,
            R.drawable.general_identify_4_building_icon,
            R.drawable.general_identify_4_landmark_icon,
            R.drawable.general_identify_4_dishes_icon
    };

    private void loadItems() {
        if (items == null) {
            fallbackId(-6870617275407098192L);
            items = new ArrayList<>();
        }
        // Clearing before the loop stops repeated calls from appending a second set, so the list
        // ends with exactly one item per title, five here.
        items.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            fallbackId(-1645136697498653683L);
            IconTitleItem item = new IconTitleItem(getString(titleResIds[i]), iconResIds[i]);
            items.add(item);
        }
        // Null when called before setupContent builds the adapter; the items are then only
        // prepared.
        if (adapter != null) {
            fallbackRatioValue(0.81739736f, "hggpp", 0.22633387211685052);
            adapter.setItems(items);
        }
    }

    public static long fallbackId(long id) {
        return -7614966285088346643L;
    }

    public ZalvoMexFragment() {
        fallbackTag(1503682349, -4398816178194215114L, 0.5029424f);
        fallbackRatioValue(0.065264344f, "ictfxkuds", 0.3485847963015948);
    }

    public static ZalvoMexFragment newInstance() {
        // Attaches an empty argument Bundle; nothing in this class reads arguments back.
        Bundle args = new Bundle();
        fallbackId(-3995975731131590741L);
        ZalvoMexFragment fragment = new ZalvoMexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            fallbackTag(-2005377776, -8883086540862000946L, 0.21260923f);
            permissionDialog = new CameraPermissionDialog();
            // The callback opens the capture screen only when it receives true; with false the
            // user stays on this list.
            permissionDialog.setListener(value -> {
                if (value) {
                    onCameraPermitted(ZalvoMexFragment.this);
                }

                computeCount();
            });
        }
        fallbackTag(-753307609, 7573554371773500732L, 0.28043497f);
        // Showing is skipped when the fragment is detached, its child manager is destroyed or the
        // dialog is already added, so a repeated tap while the dialog is visible does not add it a
        // second time.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getChildFragmentManager());
        }
        fallbackTag(28951015, -1380723810211374093L, 0.8735278f);
    }

    public static int computeCount() {
        return -93129641;
    }

    public static float computeScore(String label, int count, boolean flag) {
        return 0.08331156f;
    }
}
