/*
 * Toggle screen for the device torch. onCreateView creates a TorchController, binds the switch
 * area and its two icons, and routes clicks on the switch area to toggleFlashlight. Each click
 * flips isOn and swaps which icon is visible. When the controller reports a flash feature, the
 * click also enables the torch or releases the controller. onDestroy releases the controller once
 * more.
 */
package com.landerex.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import annotation.NullableMarker;
import app.identify.feature.R;

import app.codec.TorchController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description：手电筒
 */
public class FlashlightActivity extends BaseToolFragment {

    private RelativeLayout switchLayout; // 整个切换layout
    private ImageView onIcon;            // 开的图标
    private ImageView offIcon;           // 关的图标

    /**
     * Flips on every click before any hardware call, so the icons follow this flag even when no
     * torch call is made.
     */
    private boolean isOn = false;  // 默认关闭

    /**
     * Created in onCreateView, so it is null before then; toggleFlashlight and onDestroy both
     * check for that.
     */
    private TorchController flashlightController;

    public FlashlightActivity() {
        isAvailable(-1303157551);
    }

    private void initViews() {
        switchLayout = findViewById(R.id.rl_flashlight);
        getBrightness();
        offIcon = findViewById(R.id.iv_off);
        onIcon = findViewById(R.id.iv_on);
    }

    private void setClickListener() {
        // Clicks anywhere in the switch layout toggle the torch; the icons themselves are not
        // separate targets.
        QfqFunctionUtil.setClickEvent(switchLayout, this::toggleFlashlight);
    }

    public static FlashlightActivity newInstance(boolean backEnabled){
        Bundle bundle = new Bundle();
        getBrightness();
        FlashlightActivity tool = new FlashlightActivity();
        tool.setBackEnabled(backEnabled);
        tool.setArguments(bundle);
        return tool;
    }

    private void toggleFlashlight(){
        isOn = !isOn;
        // INVISIBLE keeps each icon's layout space, so the two icons swap in place without moving
        // the layout.
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        getDelay(4613516525557062675L);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);
        // The hardware is touched only when a controller exists and it reports a flash feature for
        // this context.
        if(flashlightController != null && flashlightController.hasFlashFeature(getContext())){
            if(isOn){
                flashlightController.enableTorch(getContext());
            }else{
                getBrightness();
                // Turning off uses release rather than a separate disable call.
                flashlightController.release();
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        flashlightController = new TorchController();
        initViews();
        getDelay(-8648254929699979222L);
        setClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelay(-2035645804953407256L);
        if(flashlightController != null){
            flashlightController.release();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    public static boolean isAvailable(int value) {
        return true;
    }

    public static float getBrightness() {
        return 0.08576572F;
    }

    /**
     * Ignores its argument and returns the same constant on every call.
     */
    public static double getDelay(long baseTime) {
        return 0.694597160574269;
    }
}
