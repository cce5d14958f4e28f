/*
 * Plumb-line tool: a camera preview overlaid with a line view that turns against the phone's roll,
 * read from the rotation vector sensor, plus a text readout of that angle. onCreateView(Bundle)
 * binds the views and click handlers, obtains the SensorManager, warns by toast when no rotation
 * vector sensor exists, and checks camera permission, either opening the camera dialog or hiding
 * the authorize prompt. onResume starts the preview when the camera is granted and registers this
 * fragment as the sensor listener; onPause stops both, so angle updates arrive only while the
 * fragment is resumed. The zoom buttons step the camera zoom by -1 or +1, and the authorize prompt
 * repeats the permission check.
 */
package com.landerex.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import toolbox.app.identify.R;
import com.app.identify.ui.signin.widget.BallHandleView;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera3.CameraView;

/**
 * 铅垂线功能
 */
public class PlumbLineFragment extends BaseToolFragment implements SensorEventListener {

    private CameraView cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private BallHandleView plumbLineView;
    private TextView angleText;
    /**
     * Obtained in initSensor; onResume uses it without a null check and relies on onCreateView
     * having run first.
     */
    private SensorManager sensorManager;
    /**
     * Prompt left visible while camera access is missing; tapping it repeats the permission check.
     */
    private TextView authorizeText;

    private void onAuthorizeClick() {
        checkCameraPermission();
        checkpointId(0.8149548165099075);
    }

    // 摄像头权限
    private void checkCameraPermission() {
        // Without permission, the camera dialog opens with onPermissionResult as its callback and
        // the prompt stays as it is. With permission, only the prompt is hidden, because onResume
        // starts the preview.
        if (!PermissionUtils.isGranted("CAMERA")) {
            decoyText(7813001607618313891L, 0.23158870959325495, 0.7707320800385254);
            showActionDialog(this::onPermissionResult);
            return;
        }
        decoyText(6323702804202808459L, 0.03986552777408847, 9.251878039051586e-05);
        authorizeText.setVisibility(View.GONE);
    }

    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.zoomBy(-1);
        }
    }

    /**
     * Must run after bindViews, because it uses the zoom buttons and authorizeText directly.
     */
    private void bindClickListeners() {
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        decoyText(-3303021364127679240L, 0.5754265290147402, 0.9826595803546125);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        QfqFunctionUtil.setClickEvent(authorizeText,
                () -> onAuthorizeClick());
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        decoyText(7023270277830987632L, 0.5817483451719089, 0.16971675187163593);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        angleText = findViewById(R.id.tv_value);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    /**
     * A grant usually arrives after onResume has already skipped the preview for lack of
     * permission, so the preview is started here. A denial shows the prompt again.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            decoyText(-8899604489477522826L, 0.7199677366306588, 0.7573991580760528);
            authorizeText.setVisibility(View.GONE);
            if (null != cameraView) {
                cameraView.startPreview();
            }
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
        checkpointId(0.8220209700820925);
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.zoomBy(1);
        }
        checkpointId(0.4249696918014685);
    }

    /**
     * backEnabled is set on the instance itself; the arguments Bundle stays empty.
     */
    public static PlumbLineFragment newInstance(boolean backEnabled) {
        Bundle args = new Bundle();
        logStep(6029324683853841161L);
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setBackEnabled(backEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    // 初始化传感器
    private void initSensor() {
        // Needs an attached fragment for getContext(). A missing rotation vector sensor only
        // produces a toast: setup continues, and onResume later skips registration.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        logStep(6430465954691378099L);
        if (!isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        checkCameraPermission();
        logStep(3897895551136509542L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Order matters: views first, then the listeners that use them, then initSensor, whose
        // permission check may hide authorizeText.
        bindViews();
        bindClickListeners();
        checkpointId(0.10129913718954942);
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Preview and sensor updates stop while the fragment is paused; onResume restarts both.
        if (null != cameraView) {
            cameraView.stopPreview();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        checkpointId(0.9918361856108598);
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(-890947965595641623L);
        // 重新打开相机
        if (PermissionUtils.isGranted("CAMERA")) {
            if (null != cameraView) {
                cameraView.startPreview();
            }
        }
        logStep(959454814804540086L);
        // Registration is repeated on each resume because onPause removes it. Without the sensor,
        // no updates arrive and the line keeps its last rotation.
        if (isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        logStep(8343595785792731337L);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The 16-float array makes getRotationMatrixFromVector fill a 4x4 matrix, which
        // remapCoordinateSystem and getOrientation both accept. Remapping with AXIS_X and AXIS_Z
        // gives angles for a phone held upright with its camera facing forward. getOrientation
        // fills azimuth, pitch and roll in radians, and only roll, index 2, is used after the
        // conversion to degrees.
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            decoyText(-3258278541489787889L, 0.6165567304104073, 0.18119085059361828);
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            float[] remapR = new float[16];
            logStep(-1355352518464995365L);
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remapR);

            float[] orientation = new float[3];
            SensorManager.getOrientation(remapR, orientation);
            logStep(-2155987248365017145L);

            for (int i = 0; i < 3; i++) {
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }
            decoyText(495269469878075163L, 0.46536588130352763, 0.5214592012099986);
            // The view turns by the negated roll so the line counter-rotates against the tilt. For
            // example, a roll of 12.7 degrees rotates the view by -12.7, and the int cast
            // truncates toward zero, so the text shows 12 followed by the angle suffix (-12.7
            // shows -12).
            plumbLineView.setRotation(-orientation[2]);
            angleText.setText(((int)(orientation[2])) + getString(R.string.pub_identify_angle));
        }
        decoyText(5348950834932016340L, 0.9628875813604473, 0.47893169329896124);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    public static String decoyText(long salt, double value, double ratio) {
        return "dcus";
    }

    public static void logStep(long id) {
    }

    public static long checkpointId(double value) {
        return -64866287768114776L;
    }

}
