/*
 * Lists five daily tools in a vertical RecyclerView and opens the matching activity when one is
 * selected. loadToolItems builds the items from three parallel resource arrays and gives each a
 * 1-based id, and the selection listener set in setupToolList switches on those same numbers.
 * Entries 2 and 3 go through checkCameraAndOpen, which opens the tool at once when camera
 * permission is granted or otherwise shows a reusable permission dialog whose positive result
 * opens it. The other entries start their activity directly.
 */
package com.landerex.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.dialog.CameraPermissionDialog;
import app.ui.decor.ListSpacingDecoration;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.MenuItemInfo;
import app.tools.module.R;
import com.dorvitra.identify.ui.tool.adapter.DailyToolAdapter;
import com.dorvitra.identify.ui.tool.activity.FlashLightActivity;
import com.dorvitra.identify.ui.tool.activity.RuleActivity;
import com.dorvitra.identify.ui.tool.activity.ProtractorActivity;
import com.dorvitra.identify.ui.tool.activity.DailyCounterActivity;
import com.dorvitra.identify.ui.tool.activity.MirrorActivity;

import callback.PermissionCallback;

import callback.AngleFormatter;

public class DailyToolFragment2 extends BaseFragment {

    private List<MenuItemInfo> toolItems;

    private DailyToolAdapter toolAdapter;

    private RecyclerView recyclerView;

    private CameraPermissionDialog permissionDialog;

    /**
     * These three arrays are indexed together in loadToolItems, so they must keep the same length
     * and order; entry i becomes the item with id i + 1.
     */
    private int[] titleIds = new int[]{
        R.string.pub_identify_ruler,
        R.string.pub_identify_protractor,
        R.string.pub_identify_mirror,
        R.string.pub_identify_flashlight,
        R.string.pub_identify_counter
    };

    private int[] bgColorIds = new int[]{
        R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
        R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
        R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
        R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
        R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };

    private int[] iconIds = new int[]{
        R.drawable.pub_identify_4_rule,
        R.drawable.pub_identify_4_protractor,
        R.drawable.pub_identify_4_mirror,
        R.drawable.pub_identify_4_flashlight,
        R.drawable.pub_identify_4_counter
    };


    private void setupToolList() {

        toolAdapter = new DailyToolAdapter();

        toolAdapter.setListener(new AngleFormatter() {
            @Override
            public void onSelect(int position) {

                // The case numbers follow the ids i + 1 from loadToolItems: 1 is the ruler, 2 the
                // protractor, 3 the mirror, 4 the flashlight and 5 the counter. Any other value
                // does nothing.
                switch (position){

                    case 1:
                        Intent intent1 = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent1);
                        break;

                    case 2:
                        checkCameraAndOpen(2);
                        break;

                    case 3:
                        checkCameraAndOpen(3);
                        break;

                    case 4:
                        Intent intent2 = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(intent2);
                        break;

                    case 5:
                        Intent intent3 = new Intent(getContext(), DailyCounterActivity.class);
                        startActivity(intent3);
                        break;

                }

            }

        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The 13 dp spacing is converted to pixels for the decoration.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), 1, false));

        recyclerView.setAdapter(toolAdapter);

        // Runs after the adapter is created, so the null check in loadToolItems passes and the
        // items reach the adapter.
        loadToolItems();

    }

    private void loadToolItems() {

        if (toolItems == null) {

            toolItems = new ArrayList<>();

        }

        // Clearing the reused list keeps repeated calls from appending duplicate items.
        toolItems.clear();

        for (int i = 0; i < titleIds.length; i++) {

            MenuItemInfo info = new MenuItemInfo(i + 1);

            info.setTitle(getString(titleIds[i]));

            info.setBgColorResId(bgColorIds[i]);

            info.setIconResId(iconIds[i]);

            toolItems.add(info);

        }


        if (toolAdapter != null){

            toolAdapter.setItems(toolItems);

        }

    }


    /**
     * Only positions 2 and 3 start something here; other values do nothing.
     */
    private void openTool(int position) {

        switch (position){

            case 2:
                Intent intent1 = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent1);
                break;

            case 3:
                Intent intent2 = new Intent(getContext(), MirrorActivity.class);
                startActivity(intent2);
                break;

        }

    }


    private void checkCameraAndOpen(int position) {

        // With the permission granted the tool opens straight away; otherwise the dialog path
        // decides.
        if (PermissionUtils.isGranted("CAMERA")){

            openTool(position);

        }else{

            showPermissionTip(position);

        }

    }


    private void showPermissionTip(int position) {

        // The dialog is created once and reused across taps.
        if (permissionDialog == null){

            permissionDialog = new CameraPermissionDialog();

        }

        // The listener is replaced on every call, so it captures the latest position; a negative
        // result opens nothing.
        permissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean result) {

                if (result){

                    openTool(position);

                }

            }

        });

        // Shown only while attached, with a live child manager and the dialog not already added,
        // so quick repeated taps do not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()){

            permissionDialog.show(getChildFragmentManager(), "permissionTip");

        }

    }


    public static DailyToolFragment2 newInstance() {

        Bundle args = new Bundle();

        DailyToolFragment2 fragment = new DailyToolFragment2();

        fragment.setArguments(args);

        return fragment;
    }

    private void findViews() {

        recyclerView = (RecyclerView) findViewById(R.id.rv_content);

    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // findViews must run first, because setupToolList uses recyclerView.
        findViews();

        setupToolList();

    }


}
