package com.landerex.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.MenuItemInfo;
import com.landerex.identify.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album.TakePhotoActivity;
import com.ixletra.identify.ui.identify.camera.IdentifyCameraActivity;
import com.dorvitra.identify.ui.tool.adapter.DailyToolAdapter;
import com.dorvitra.identify.ui.tool.activity.ProtractorActivity;
import com.dorvitra.identify.ui.tool.activity.RuleActivity;

import app.permission.dialog.CameraPermissionDialog;
import app.ui.decor.ListSpacingDecoration;

import app.history.AccessTokenManager;

import callback.PermissionCallback;

import callback.AngleFormatter;

/**
 * List of daily tools. The ruler opens directly, and the other entries require the CAMERA
 * permission first.
 */
public class SecondDailyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;

    /**
     * titleIds, iconIds and bgIds are parallel and must match in length and order. loadTools
     * indexes all three up to titleIds.length.
     */
    private int[] titleIds = new int[]{
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify, // 植物识别
            R.string.pub_identify_animal_identify, // 动物识别
            R.string.pub_identify_word_identify, // 单词识别
    };

    private int[] iconIds = new int[]{
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool,
    };

    private int[] bgIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg,
    };

    private CameraPermissionDialog permissionDialog;

    public static SecondDailyToolFragment newInstance() {
        Bundle args = new Bundle();

        SecondDailyToolFragment fragment = new SecondDailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        loadTools();
    }

    private void loadTools() {
        // Fetches tokens for types 2 and 1 only when needsRefresh reports it, and passes no
        // callback.
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }

        List<MenuItemInfo> infoList = new ArrayList<>();
        for (int i = 0; i < titleIds.length; i++) {
            // The ids are 1-based: 1 ruler, 2 protractor, 3 plant, 4 animal, 5 word. onSelected
            // and navigateTo compare against these values.
            MenuItemInfo info = new MenuItemInfo(i + 1); // 从1开始
            info.setTitle(getString(titleIds[i]));
            info.setIconResId(iconIds[i]);
            info.setBgColorResId(bgIds[i]);
            infoList.add(info);
        }
        // The adapter is created in initRecyclerView, which onCreateView calls first. Without it
        // the list would stay empty.
        if (adapter != null) {
            adapter.setItems(infoList);
        }
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12f), RecyclerView.VERTICAL, false));

        adapter = new DailyToolAdapter();

        adapter.setListener(new AngleFormatter() {
            @Override
            public void onSelect(int type) {
                // The ruler needs no camera, so it skips the permission check.
                if (type == 1) { // 尺子
                    Intent intent = new Intent(getContext(), RuleActivity.class);
                    startActivity(intent);

                } else if (type == 2 || type == 3 || type == 4 || type == 5) {
                    onToolSelected(type);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onToolSelected(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            navigateTo(type);
        } else {
            showPermissionDialog(type);
        }

    }

    private void showPermissionDialog(int type) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        permissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean isAgree) {
                // A refusal does nothing; the tap is simply dropped.
                if (isAgree) {
                    navigateTo(type);
                }
            }
        });
        // Repeated taps never stack dialogs, and nothing is shown once the fragment is detached.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void navigateTo(int type) {
        if (type == 2) {
            Intent intent = new Intent(getContext(), ProtractorActivity.class);
            startActivity(intent);

        } else if (type == 3 || type == 4) { // 植物识别、动物识别
            Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
            // Plant and animal receive the same typeIds. Type 3 selects IDENTIFY_TYPE 4 and
            // type 4 selects 5.
            int[] typeIds = new int[]{4, 5};
            intent.putExtra("typeIds", typeIds);
            intent.putExtra("isFromDailyTool", true);
            intent.putExtra("IDENTIFY_TYPE", type == 3 ? 4 : 5);
            startActivity(intent);

        } else if (type == 5) { // 拍图识词
            TakePhotoActivity.startFromDailyTool(getContext());
        }
    }
}
