/*
 * Camera preview screen with a back button. The camera view is looked up and given camera type 1
 * in initAfterCreate. The preview starts in onResume and stops in onStop, so it runs from each
 * resume until the next stop.
 */
package com.dorvitra.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.app.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera3.CameraView;

/**
 * Package: com.dorvitra.app.ui.tool.activity
 * Description: 镜子
 */
public class MirrorActivity extends BaseToolbarActivity {

    private CameraView cameraView;

    private ImageView backButton;

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        cameraView.setCameraType(1);
        backButton = findViewById(R.id.iv_back);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before initViews has set the field.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here pairs with the start in onResume, so a screen returning from the
        // background starts the preview again.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff222222);
    }
}
