/*
 * Shows a live sound level read from the microphone. Once views are bound and the microphone
 * permission is granted, an empty cache file is handed to the recorder. A successful start
 * launches a main-thread handler that polls the recorder every 100 ms, converts each reading to
 * decibels, passes it to ImageDecoder and shows the level with a noise description. Pausing
 * releases the recorder and stops polling, and resuming restarts recording only when the
 * permission is already held.
 */
package com.landerex.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.toolkit.identify.R;

import audio.BaseHelper;
import audio.ImageDecoder;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends BaseToolFragment {
    /**
     * The polling message's code; while one is queued, a polling chain is active.
     */
    private static final int REFRESH_MSG = 0x1001;
    private static final int REFRESH_DELAY_MS = 100;

    private TextView decibelView;
    private TextView statusView;
    private BaseHelper recorder;
    private TextView authorizeView;
    private float currentDb = 10000;

    // Polls the recorder and shows the current level in decibels.
    private Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another refresh is already queued, this call returns without rescheduling, so
            // repeated startRefresh calls from resume and from a permission grant leave one chain
            // rather than several.
            if (hasMessages(REFRESH_MSG)) return;

            currentDb = recorder.getDb();
            // Only positive readings below one million are converted, which keeps log10 defined
            // and the result below 120 dB; a reading of 1000 gives log10 of 3, so 60 dB. An
            // out-of-range reading skips the display, but polling still continues.
            if (currentDb > 0 && currentDb < 1000000) {
                float db = (float) Math.log10(currentDb) * 20;
                ImageDecoder.updateDecibel(db);

                // The shown value is read back from ImageDecoder.decibel after the update and
                // truncated to an int.
                decibelView.setText((int) ImageDecoder.decibel + "dB");
                statusView.setText(describeNoiseLevel());
            }
            refreshHandler.sendEmptyMessageDelayed(REFRESH_MSG, REFRESH_DELAY_MS);
        }
    };


    /**
     * Maps the stored level to a status text in 20 dB bands from 40 upward; for example, 65 falls
     * in the 60–80 band. Negative values and anything at or above 100 land in the final branch.
     */
    private String describeNoiseLevel() {
        float decibelValue = ImageDecoder.decibel;
        String noiseTip;
        if (decibelValue >= 0 && decibelValue < 40) {
            noiseTip = "环境安静";
        } else if (decibelValue >= 40 && decibelValue < 60) {
            noiseTip = "环境正常";
        } else if (decibelValue >= 60 && decibelValue < 80) {
            noiseTip =  "环境聒噪\n耳朵难受";
        } else if (decibelValue >= 80 && decibelValue < 100) {
            noiseTip =  "环境聒噪\n听力受损";
        } else {
            noiseTip =  "环境聒噪\n超过可承受范围" ;
        }
        return noiseTip;
    }

    private void bindViews() {
        decibelView = (TextView) findViewById(R.id.tv_decibel_value);
        statusView = (TextView) findViewById(R.id.tv_status);
        authorizeView = (TextView) findViewById(R.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeView, () -> onAuthorizeClick());
    }

    private void onAuthorizeClick() {
        requestPermission();
    }

    private void requestPermission() {
        showPermissionDialog(result -> onPermissionResult(result));
    }


    /**
     * On denial the authorize label stays visible, so tapping it asks again.
     */
    private void onPermissionResult(boolean result) {
        if (result) {
            authorizeView.setVisibility(View.INVISIBLE);
            createTempRecording();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    private void createTempRecording() {
        File file = new File(getContext().getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(file);
        startRecording(file);
    }

    private void initRecorder() {
        recorder = new BaseHelper();
        // The recorder is created before any prompt, so onPause and onDestroy always have an
        // instance to release.
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestPermission();
        }
    }

    private void startRefresh() {
        refreshHandler.sendEmptyMessageDelayed(REFRESH_MSG, REFRESH_DELAY_MS);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        initRecorder();
    }

    @Override
    public void onDestroy() {
        // Polling stops before the recorder is released, so no queued refresh reads from it
        // afterwards.
        refreshHandler.removeMessages(REFRESH_MSG);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        recorder.delete();
        refreshHandler.removeMessages(REFRESH_MSG);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("MICROPHONE")) {
            createTempRecording();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    /**
     * Polling begins only if the recorder reports it is recording after start. An exception from
     * start is caught and reported with a toast.
     */
    public void startRecording(File mFile) {
        try {
            recorder.start(mFile);
            if (recorder.isRecording()) {
                startRefresh();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e){
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }

    }

    /**
     * The argument bundle stays empty, and backEnabled is set through a setter instead.
     */
    public static DecibelMeterFragment newInstance(boolean backEnabled) {
        Bundle args = new Bundle();
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setBackEnabled(backEnabled);
        fragment.setArguments(args);
        return fragment;
    }
}
