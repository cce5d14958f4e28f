/*
 * Shows a camera preview behind an angle dial and prints the dial's current angle to one decimal
 * place, followed by the angle suffix string. Tapping the status text toggles a lock. Locking
 * requests a picture, and the frame callback shows that bitmap over the preview and stops the
 * preview; unlocking hides the image and restarts the preview. Without the CAMERA permission,
 * locking is refused with a toast and the authorize button stays visible, and the permission
 * dialog's result decides whether the preview starts. The preview is stopped in onPause and
 * restarted in onResume when permission is held.
 */
package com.landerex.identify.ui.tool.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.tool.identify.R;
import com.app.identify.ui.signin.widget.AngleDialView;

import app.camera2.CameraController2;

import app.codec.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera3.CameraView;

public class ProtractorFragment extends BaseToolFragment {
    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private CameraView cameraView;
    private AngleDialView protractorView;
    private TextView angleView;
    private TextView statusView;
    private TextView authorizeView;
    private ImageView lockIcon;
    /**
     * Flipped on every permitted tap of the status view, before the picture callback runs. True
     * means the next tap takes the re-measure branch.
     */
    private boolean locked = false;


    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        protractorView = findViewById(R.id.protractor_view);
        angleView = findViewById(R.id.tv_angle);
        statusView = findViewById(R.id.tv_status);
        lockIcon = findViewById(R.id.iv_lock);
        authorizeView = findViewById(R.id.tv_authorize);
    }

    private void refreshAngle() {
        float currentAngle = protractorView.getCurrentAngle();
        angleView.setText(DisplayUtils.formatOneDecimal(currentAngle) + getString(R.string.pub_identify_angle));
        // The angle readout is filled before the permission check, so it shows a value even while
        // the permission dialog is up.
        if (!PermissionUtils.isGranted("CAMERA")) {
            checkCameraPermission();
        }
    }

    private void toggleLock() {
        // Without camera permission the tap only shows a toast, and the lock state stays as it is.
        if (!PermissionUtils.isGranted("CAMERA")) {
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }
        if (locked) {
            // 重新测量
            statusView.setText(getString(R.string.pub_identify_lock));
            // Hiding the captured frame uncovers the live preview again.
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            // 锁定角度
            statusView.setText(getString(R.string.pub_identify_re_measure));
            // 拍摄一张照片
            if (cameraView != null) {
                // The captured frame is delivered to takePictureCallback, which shows it and stops
                // the preview.
                cameraView.takePicture();
            }
        }
        locked = !locked;
    }

    /**
     * Registered in bindListeners. A null bitmap leaves the preview running and the icon hidden
     * while locked remains true, so the next tap still takes the re-measure branch.
     */
    private CameraController2.FrameCallback takePictureCallback = new CameraController2.FrameCallback() {
        @Override
        public void onFrame(Bitmap bitmap, int index) {
            if (bitmap == null) return;
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                // Stopping the preview after the bitmap is shown leaves the screen on the captured
                // frame.
                cameraView.stopPreview();
            }
        }
    };

    private void showAngle(float v) {
        angleView.setText(DisplayUtils.formatOneDecimal(v) + getString(R.string.pub_identify_angle));
    }

    private void setAuthorizeVisible(boolean granted) {
        // A grant hides the authorize button and starts the preview. A denial only shows the
        // button, and tapping it opens the permission dialog again.
        if (granted) {
            authorizeView.setVisibility(View.INVISIBLE);
            resumeCamera();
        } else {
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    private void requestAuthorization() {
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        showActionDialog((granted) -> {
            setAuthorizeVisible(granted);
        });
    }

    private void resumeCamera() {
        // This guard is shared by onResume and the grant path, so neither starts the preview
        // without permission.
        if (!PermissionUtils.isGranted("CAMERA")) {
            return;
        }
        if (cameraView == null) return;
        cameraView.startPreview();
    }

    private void bindListeners() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(takePictureCallback);
        }
        // Dial changes update the readout through showAngle, using the same format as
        // refreshAngle.
        protractorView.setResultListener((v) -> {
            showAngle(v);
        });
        QfqFunctionUtil.setClickEvent(statusView, this::toggleLock);
        QfqFunctionUtil.setClickEvent(authorizeView, this::requestAuthorization);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    /**
     * The arguments bundle stays empty; the back flag is passed through setBackEnabled.
     */
    public static ProtractorFragment newInstance(boolean backEnabled) {
        Bundle args = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setBackEnabled(backEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        // bindListeners needs the views from initViews, and refreshAngle reads the dial, so this
        // order is required.
        bindListeners();
        refreshAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview only when permission is held and the camera view exists.
        resumeCamera();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }
}
