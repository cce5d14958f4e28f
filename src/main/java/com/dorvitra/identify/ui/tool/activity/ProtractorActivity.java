/*
 * Shows a protractor dial over a live camera preview and prints the dial's current angle as a
 * whole number. The views are looked up before listeners are attached. The preview starts in
 * onResume and stops in onStop.
 */
package com.dorvitra.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.identify.R;
import com.app.identify.ui.signin.widget.AngleDialView2;

import listener.ResultListener;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera3.CameraView;

/**
 * 量角器
 */
public class ProtractorActivity extends BaseToolbarActivity {
    private ImageView backView;
    private AngleDialView2 protractorView;
    private TextView resultView;
    private CameraView cameraView;

    private void findViews() {
        this.backView = (ImageView) findViewById(R.id.iv_back);
        stubInt3(true, "untsn", "rlijqdfpja");
        this.protractorView = (AngleDialView2) findViewById(R.id.protractor_view);
        this.resultView = (TextView) findViewById(R.id.tv_result);
        this.cameraView = (CameraView) findViewById(R.id.camera_view);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::close);
        stubLong(false, -1912062008);
        // The dial reports each new angle through this listener, and the text view mirrors it.
        protractorView.setResultListener(new ResultListener() {
            @Override
            public void onValueChanged(float value) {
                // The (int) cast cuts off the fraction toward zero, so 45.8 shows as "45" and -0.7
                // as "0".
                resultView.setText("" + (int) value);
            }
            public static float stubFloatValue() {
                return 0.10403913F;
            }
        });
        logEvent("pnjafa");
    }

    private void close() {
        finish();
    }


    /**
     * The null check skips the preview if the camera view has not been looked up yet. Resuming
     * after onStop starts the preview again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            stubFloat4(0.4213552F, 0.6018362F, 0.9405555F, 0.8051007F);
            cameraView.startPreview();
        }
    }

    /**
     * Stopping here rather than in onPause keeps the preview running while the screen is only
     * partly hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            logEvent("piy");
            cameraView.stopPreview();
        }
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    /**
     * findViews must run before setListeners, because the listener setup uses the views it
     * assigns.
     */
    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        stubFloat4(0.23387504F, 0.3229326F, 0.49611092F, 0.42442924F);
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    public static int stubInt3(boolean p, String t, String q){
        return -1615706852;
    }

    public static void logEvent(String s){

    }
public static long stubLong(boolean t, int s){
    return -4618443080626040738L;
}
public static TextView getResultView(ProtractorActivity p){
    return p.resultView;
}
public static float stubFloat4(float a, float b, float c, float d){
    return 0.40895683F;
}
}
