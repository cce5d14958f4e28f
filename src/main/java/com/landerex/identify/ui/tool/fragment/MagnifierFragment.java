/*
 * Turns the camera preview into a magnifier with zoom-out and zoom-in buttons. While the view is
 * created, the camera permission is checked. If it is missing, BaseToolFragment's showActionDialog
 * is asked for it, and the authorize button stays visible after a refusal so the user can retry.
 * The preview starts on resume only when the permission is held, starts immediately when the
 * dialog reports consent, and stops on every pause.
 */
package com.landerex.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.landerex.identify.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera3.CameraView;

public class MagnifierFragment extends BaseToolFragment {

    private CameraView cameraView;
    private ImageView zoomOutView;
    private ImageView zoomInView;
    private TextView authorizeView;

    public static MagnifierFragment newInstance(boolean canBack) {
        Bundle args = new Bundle();

        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setBackEnabled(canBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        setListeners();
        initPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview restarts on each resume only when the camera permission is held, pairing
        // with stopPreview in onPause.
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    private void bindViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        zoomOutView = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInView = (ImageView) findViewById(R.id.iv_zoom_in);
        authorizeView = (TextView) findViewById(R.id.tv_authorize);
    }

    private void initPermission() {
        refreshPermissionState();
    }

    private void setListeners() {
        zoomOutView.setOnClickListener(this::onZoomOutClick);
        zoomInView.setOnClickListener(this::onZoomInClick);
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
    }

    private void onAuthorizeClick() {
        refreshPermissionState();
    }

    /**
     * Each tap zooms one step out; onZoomInClick below zooms one step in.
     */
    private void onZoomOutClick(View v) {
        if (cameraView != null) {
            cameraView.zoomBy(-1);
        }
    }

    private void onZoomInClick(View v) {
        if (cameraView != null) {
            cameraView.zoomBy(1);
        }
    }

    /**
     * Without the permission, the request goes through showActionDialog with onPermissionResult as
     * the callback. With it, the authorize button is simply hidden.
     */
    private void refreshPermissionState() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            showActionDialog(this::onPermissionResult);
        } else {
            authorizeView.setVisibility(View.GONE);
        }
    }

    /**
     * Consent hides the authorize button and starts the preview right away rather than waiting for
     * the next onResume. A refusal shows the button, and tapping it runs refreshPermissionState
     * again.
     */
    private void onPermissionResult(boolean isAgree) {
        if (isAgree) {
            authorizeView.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

}
