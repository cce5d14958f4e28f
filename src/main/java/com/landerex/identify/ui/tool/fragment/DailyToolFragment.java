/*
 * Builds the daily tools screen as a two-column staggered grid of cards and sends each tap to the
 * matching tool screen. initViews sets up the grid and the adapter listener, and loadToolItems
 * then fills the adapter with one card per index of the four parallel arrays. A tap is routed by
 * the card's type id. The flashlight card opens directly. Every other card first goes through a
 * camera-permission check that either opens the tool or shows a reusable permission dialog whose
 * callback opens it later. The ID card tool also checks a daily free-use limit and shows a limit
 * dialog when none is left.
 */
package com.landerex.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;
import app.identify.module.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.MenuItemInfo;
import com.ixletra.identify.ui.identify.camera.IdentifyCameraActivity;
import app.pub.identify.ui.identify.certificate.result.CertificateScanActivity;
import com.app.main.module.main.ui.city.TemperatureMeasureActivity;
import app.identify.main.feature.main.popup.ReachedLimitDialog;
import com.dorvitra.identify.ui.tool.activity.FlashLightActivity;
import com.dorvitra.identify.ui.tool.adapter.DailyTool3Adapter;
import app.ui.decor.StaggeredSpacingDecoration;
import app.permission.dialog.CameraPermissionDialog;
import app.api.IdentifyHelper;
import callback.AngleFormatter;
import callback.PermissionCallback;
import app.history.AccessTokenManager;

public class DailyToolFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyTool3Adapter toolAdapter;
    private CameraPermissionDialog permissionTipDialog;
    private ReachedLimitDialog limitDialog;

    /**
     * loadToolItems reads titleResIds, bgColorResIds, iconResIds and viewTypes at the same index
     * i, so each index across the four arrays makes one card. They must keep the same order and
     * length: viewTypes.length drives the loop, so any shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds = {
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight
    };

    private int[] bgColorResIds = {
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };

    private int[] iconResIds = {
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon
    };

    // Tool type ids, matched by index with the arrays above
    private int[] viewTypes = {7, 11, 6, 100, 5};

    public DailyToolFragment() {
        super();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadToolItems();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);

        // Two vertical columns. GAP_HANDLING_NONE keeps items where they were first laid out, so
        // the layout manager does not shuffle cards of different heights to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        // dp2px turns 12 dp into pixels, so spacingDp actually holds pixels. The decoration gets
        // the same span count (2) and orientation as the layout manager so its gaps line up with
        // the grid.
        int spacingDp = SizeUtils.dp2px(12);
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(spacingDp, 2, StaggeredGridLayoutManager.VERTICAL));

        toolAdapter = new DailyTool3Adapter();
        toolAdapter.setListener(new AngleFormatter() {
            @Override
            public void onSelect(int position) {
                // The value is compared against the type ids from viewTypes, not list positions.
                // Id 5, the flashlight card, starts FlashLightActivity with no camera check, and
                // every other id goes through handleToolClick.
                if (position == 5) {
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                } else {
                    handleToolClick(DailyToolFragment.this, position);
                }
            }
        });

        recyclerView.setAdapter(toolAdapter);
    }

    private void loadToolItems() {
        // Token refreshes for keys 1 and 2 are started only when needsRefresh asks for them, and
        // with a null callback. Nothing below waits on them; the card list is built right away.
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        List<MenuItemInfo> dataList = new ArrayList<>();
        for (int i = 0; i < viewTypes.length; i++) {
            MenuItemInfo tItem = new MenuItemInfo(viewTypes[i]);
            tItem.setTitle(getString(titleResIds[i]));
            tItem.setBgColorResId(bgColorResIds[i]);
            tItem.setIconResId(iconResIds[i]);

            // viewType is set to a layout resource id chosen by tool type. 6 and 11 get the plain
            // card layout, 7 gets the measure layout, and the rest (here 100 and 5) get the v2
            // layout. For example, i = 3 reads type 100 and gets the v2 layout.
            switch (viewTypes[i]) {
                case 6:
                case 11:
                    tItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 7:
                    tItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                default:
                    tItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            dataList.add(tItem);
        }

        // onCreateView runs initViews before loadToolItems, so the adapter is normally set by this
        // point.
        if (toolAdapter != null) {
            toolAdapter.setItems(dataList);
        }
    }

    /**
     * Static bridge from the adapter listener into the given fragment's private permission check.
     */
    public static void handleToolClick(DailyToolFragment fragment, int position) {
        fragment.checkPermissionAndOpen(position);
    }

    /**
     * With the camera permission granted, the tool opens at once. Otherwise the tip dialog is
     * shown, and the tool opens only if its callback reports granted; a refusal does nothing.
     */
    private void checkPermissionAndOpen(int position) {
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        if (hasPermission) {
            openTool(position);
        } else {
            showPermissionTip(position);
        }
    }

    private void showPermissionTip(int position) {
        // The dialog is built once per fragment and reused; its listener is set on each call, for
        // the position tapped this time.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionDialog();
        }
        permissionTipDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openToolFromCallback(DailyToolFragment.this, position);
                }
            }
        });

        // The dialog is shown only while the fragment is attached, its child FragmentManager is
        // alive and the dialog is not already added. A tap while the dialog is open only swaps in
        // the new listener.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    public static void openToolFromCallback(DailyToolFragment fragment, int position) {
        fragment.openTool(position);
    }

    /**
     * Switches on the tool type id. Id 5 never arrives here from the card listener, and any
     * unmatched id falls to default and does nothing.
     */
    private void openTool(int position) {
        switch (position) {
            case 7:
                IdentifyHelper.getInstance().startRangingMode(getContext(), true);
                break;
            case 100:
                // canUseFreeToday(100) gates the ID card scan. When it returns true,
                // CertificateScanActivity opens with certificate_type 100 and isDailyTool set.
                // When it returns false, the reached-limit dialog is shown instead.
                boolean hasLimitIdCard = IdentifyHelper.getInstance().canUseFreeToday(100);
                if (hasLimitIdCard) {
                    Intent idCardIntent = new Intent(getContext(), CertificateScanActivity.class);
                    idCardIntent.putExtra("certificate_type", 100);
                    idCardIntent.putExtra("isDailyTool", true);
                    startActivity(idCardIntent);
                } else {
                    showLimitDialog();
                }
                break;
            case 11:
                Intent temperatureMeasureIntent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(temperatureMeasureIntent);
                break;
            case 6:
                Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
                // The camera screen receives type 6 twice, as a one-element typeIds array and as
                // IDENTIFY_TYPE, along with the isFromDailyTool flag.
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created lazily once and reused. It is shown only while the child
     * FragmentManager is alive and the dialog is not already added, so repeated taps don't stack
     * copies.
     */
    private void showLimitDialog() {
        if (limitDialog == null) {
            limitDialog = new ReachedLimitDialog();
        }

        if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    /**
     * The arguments bundle is empty; this fragment reads nothing from it.
     */
    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
