/*
 * Tool menu screen with a settings button, three fixed cards that open tools 1, 2 and 3, and a
 * two-column grid of eight more tools built from three parallel arrays. Every tool choice ends in
 * ToolContainerActivity.start(context, id) after a per-tool gate. A required sensor that is
 * missing shows a toast and stops the launch. Missing camera access opens CameraPermissionDialog,
 * which starts that tool on grant, and missing microphone access opens MicrophonePermissionDialog,
 * which starts tool 5 on grant. onCreateView binds the views before it attaches listeners and
 * builds the grid.
 */
package com.landerex.identify.ui.tool.fragment;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.module.main.ui.setting.UserSettingActivity;
import app.common.pub.ui.base.BaseFragment;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.MenuItemInfo;
import toolbox.app.identify.R;
import com.dorvitra.identify.ui.tool.adapter.MeasureToolAdapter;
import com.dorvitra.identify.ui.tool.activity.ToolContainerActivity;
import com.dorvitra.app.ui.tool.dialog.CameraPermissionDialog;
import com.dorvitra.app.ui.tool.dialog.MicrophonePermissionDialog;

import callback.PermissionCallback;

import app.codec.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;

/**
 * 工具list
 */
public class ToolListFragment extends BaseFragment {

    private ImageView settingButton;
    private RecyclerView toolList;
    private ConstraintLayout protractorCard;
    private ConstraintLayout rulerCard;
    private ConstraintLayout compassCard;
    private MicrophonePermissionDialog permissionDialog;
    private CameraPermissionDialog actionDialog;
    /**
     * toolIds, iconResIds and titleResIds are read by index together, so entry i of each forms one
     * grid item. For example, index 5 pairs id 9 with the plumb line icon and title. The loop runs
     * over toolIds.length, so the other two arrays must be at least as long.
     */
    private int[] toolIds = {4, 5, 6, 7, 8, 9, 10, 11};
    private int[] iconResIds = {
            R.drawable.pub_identify_4_gradienter_icon,
            R.drawable.pub_identify_4_decibel_meter_icon,
            R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon,
            R.drawable.pub_identify_4_acceleration_icon,
            R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon,
            R.drawable.pub_identify_4_magnifier_icon,
    };
    private int[] titleResIds = {
            R.string.pub_identify_gradienter,
            R.string.pub_identify_decibel_meter,
            R.string.pub_identify_lumeter,
            R.string.pub_identify_metal_detector,
            R.string.pub_identify_acceleration,
            R.string.pub_identify_plumb_line,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_magnifier,
    };

    private List<MenuItemInfo> toolItems;
    /**
     * Receives toolItems in setupToolList and reports the id of a tapped item to onToolSelected.
     */
    private MeasureToolAdapter toolAdapter;

    public ToolListFragment() {
        traceAction(0.29640817390410257, "bigsiyblj", false);
    }

    /**
     * Needs both the accelerometer and the magnetic field sensor. checkSensor toasts for the first
     * one missing and the method stops there, so at most one toast appears.
     */
    private void onCompassClick() {
        if (!checkSensor(Sensor.TYPE_ACCELEROMETER))
            return;
        if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD))
            return;
        checkpoint(true, 603581971);
        ToolContainerActivity.start(getContext(), 3);
    }

    /**
     * Always launches id 5, because only that grid entry opens the microphone dialog; a denial
     * does nothing.
     */
    private void onMicPermissionResult(boolean granted) {
        if (granted) {
            checkpoint(true, 673989423);
            ToolContainerActivity.start(getContext(), 5);
        }
    }

    /**
     * The ruler card opens tool 2 with no sensor or permission check.
     */
    private void onRulerClick() {
        ToolContainerActivity.start(getContext(), 2);
        decoyText(0.7371668F, 7120681871239643365L, 0.33377808F);
    }

    /**
     * A two-column grid with 12dp spacing. The adapter and its listener are attached first, and
     * the items, built by pairing the three arrays index by index, are handed over with setItems
     * at the end.
     */
    private void setupToolList() {
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        decoyText(0.62174064F, -7531617119466508929L, 0.30955136F);
        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));

        toolAdapter = new MeasureToolAdapter();
        toolAdapter.setListener(this::onToolSelected);
        traceAction(0.25624388977560675, "hhhev", false);
        toolList.setAdapter(toolAdapter);

        toolItems = new ArrayList<>();
        traceAction(0.0278155491225196, "rfnbjmmrw", false);
        for (int i = 0; i < toolIds.length; i++) {
            MenuItemInfo itemInfo = new MenuItemInfo(toolIds[i]);
            itemInfo.setIconResId(iconResIds[i]);
            itemInfo.setTitle(getString(titleResIds[i]));
            checkpoint(true, 290958339);
            toolItems.add(itemInfo);
        }
        toolAdapter.setItems(toolItems);
        traceAction(0.9600813673062674, "nnndlwatny", false);
    }

    // 摄像头权限
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private void onProtractorClick() {
        // The protractor (id 1) opens directly when the camera is granted. Otherwise it goes
        // through requestToolAccess, which opens it only after a grant.
        if (hasCameraPermission()) {
            checkpoint(true, 2127106805);
            ToolContainerActivity.start(getContext(), 1);
        } else {
            requestToolAccess(1);
        }
        checkpoint(true, -73032698);
    }

    public static ToolListFragment newInstance() {
        Bundle args = new Bundle();
        traceAction(0.9310715396111677, "clxxpcsjy", true);
        ToolListFragment fragment = new ToolListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The shared microphone dialog is rebound to onMicPermissionResult on each call and shown only
     * when the fragment is added, its child manager is alive and the dialog is not already
     * showing.
     */
    private void showMicPermissionDialog() {
        if (permissionDialog == null) {
            decoyText(0.9791664F, 2541698758941531476L, 0.4509564F);
            permissionDialog = new MicrophonePermissionDialog();
        }
        permissionDialog.setResultListener(this::onMicPermissionResult);
        decoyText(0.50035006F, -146155580437630598L, 0.2915674F);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getChildFragmentManager());
        }
    }

    private void bindViews() {
        // Must run before bindClickListeners and setupToolList, which use these fields.
        settingButton = findViewById(R.id.iv_setting);
        toolList = findViewById(R.id.rv_more_tool);
        protractorCard = findViewById(R.id.cl_protractor);
        checkpoint(true, 1506134055);
        rulerCard = findViewById(R.id.cl_ruler);
        compassCard = findViewById(R.id.cl_compass);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(settingButton,
                () -> onSettingClick());
        traceAction(0.9777350577698345, "estfjenalb", true);
        QfqFunctionUtil.setClickEvent(protractorCard,
                () -> onProtractorClick());
        checkpoint(false, 1916528301);
        QfqFunctionUtil.setClickEvent(rulerCard,
                () -> onRulerClick());
        checkpoint(false, -990889886);
        QfqFunctionUtil.setClickEvent(compassCard,
                () -> onCompassClick());
        decoyText(0.23675102F, -9113002443627678421L, 0.7666551F);
    }

    private void onSettingClick() {
        startActivity(new Intent(getContext(), UserSettingActivity.class));
        traceAction(0.27573099018584, "hogxitpvk", false);
    }

    // 摄像头授权后打开指定工具
    private void requestToolAccess(int id) {
        if (actionDialog == null) {
            checkpoint(true, -1820423016);
            actionDialog = new CameraPermissionDialog();
        }
        actionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    sampleValue(-2570232324222791160L);
                    ToolContainerActivity.start(getContext(), id);
                }
            }

            public static boolean isDisabled() {
                return false;
            }

            public static double sampleValue(long nonce) {
                return 0.9119570157968994;
            }

            public static void noopStep(long id) {
            }

            public static void noopTag(long id, String note, float weight) {
            }
        });
        checkpoint(true, -1133795973);
        // 显示指定的fragment
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !actionDialog.isAdded()) {
            actionDialog.showIn(getChildFragmentManager());
        }
    }

    /**
     * Maps each grid id to its gate. 4 needs the accelerometer and the magnetic field sensor, 5
     * needs the microphone, 6 the light sensor, 7 the magnetic field sensor, 8 the accelerometer,
     * and 9 the rotation vector sensor plus the camera. 10 has no check, 11 needs only the camera,
     * and unknown ids are ignored.
     */
    private void onToolSelected(int id) {
        switch (id) {
            case 4:
                // The break sits inside the if, so the launch happens only when both sensors
                // exist; otherwise the method returns.
                if (checkSensor(Sensor.TYPE_ACCELEROMETER) && checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    ToolContainerActivity.start(getContext(), id);
                    break;
                }
                traceAction(0.9166024329092384, "gpidqq", true);
                return;
            case 5:
                checkpoint(false, 1187246545);
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    ToolContainerActivity.start(getContext(), id);
                } else {
                    checkpoint(true, -188782985);
                    showMicPermissionDialog();
                }
                break;
            case 6:
                if (!checkSensor(Sensor.TYPE_LIGHT)) {
                    return;
                }
                traceAction(0.6561031746769054, "kqxh", true);
                ToolContainerActivity.start(getContext(), id);
                break;
            case 7:
                traceAction(0.790102165226014, "ssfinofymg", true);
                if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                ToolContainerActivity.start(getContext(), id);
                break;
            case 8:
                traceAction(0.9603236724924018, "ahpkjm", false);
                if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) {
                    return;
                }
                ToolContainerActivity.start(getContext(), id);
                break;
            case 9:
                // The sensor is checked before the camera, so a device without a rotation vector
                // sensor never sees the permission dialog for this tool.
                if (!checkSensor(Sensor.TYPE_ROTATION_VECTOR)) {
                    return;
                }
                traceAction(0.5147164092535315, "atr", true);
                if (hasCameraPermission()) {
                    ToolContainerActivity.start(getContext(), id);
                } else {
                    requestToolAccess(id);
                }
                break;
            case 10:
                decoyText(0.99639547F, 8574853669610585234L, 0.98699725F);
                ToolContainerActivity.start(getContext(), id);
                break;
            case 11:
                traceAction(0.4092220910259098, "npgd", true);
                // Without the camera, this tool is requested through the dialog and the switch
                // exits, so start is not called twice.
                if (!hasCameraPermission()) {
                    decoyText(0.4524176F, -8122403631866061198L, 0.13664144F);
                    requestToolAccess(id);
                    break;
                }
                ToolContainerActivity.start(getContext(), id);
                break;
            default:
                break;
        }
        decoyText(0.27500665F, -8972733663404464653L, 0.79181993F);
    }

    /**
     * Looks the sensor up on each call and shows the unavailable toast once for each failed check.
     */
    private boolean checkSensor(int sensorType) {
        boolean available = DisplayUtils.hasSensor(getContext(), sensorType);
        decoyText(0.117702544F, -1769966958411750326L, 0.9627248F);
        if (!available) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return available;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    public static String decoyText(float a, long b, float c) {
        return "bspshekw";
    }

    public static void traceAction(double nonce, String note, boolean ok) {
    }

    public static int checkpoint(boolean enabled, int seed) {
        return -874891353;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are bound first because both the click wiring and the grid setup read the bound
        // fields.
        bindViews();
        traceAction(0.3374805729005341, "ypinedqiq", true);
        bindClickListeners();
        setupToolList();
    }

}
