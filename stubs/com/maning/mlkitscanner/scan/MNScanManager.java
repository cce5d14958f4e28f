// Stand-in for the ML Kit scanner library's MNScanManager (com.maning.mlkitscanner, not served):
// opens ScanPreviewActivity, which decodes QR codes with ZXing from camera frames or a picked image.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    static MNScanConfig config;
    static MNScanCallback callback;

    public static void startScan(Activity activity, MNScanConfig scanConfig, MNScanCallback scanCallback) {
        config = scanConfig;
        callback = scanCallback;
        activity.startActivity(new Intent(activity, ScanPreviewActivity.class));
    }

    public static MNScanConfig getConfig() {
        return config;
    }

    /** Hands the result to the caller's callback once. */
    public static void deliver(int resultCode, Intent data) {
        MNScanCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onActivityResult(resultCode, data);
        }
    }

    public static void closeScanPage() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.cancel();
        }
    }

    public static boolean isLightOn() {
        return ScanPreviewActivity.current != null && ScanPreviewActivity.current.isLightOn();
    }

    public static void openScanLight() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.setLight(true);
        }
    }

    public static void closeScanLight() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.setLight(false);
        }
    }

    public static void openAlbumPage() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.openAlbum();
        }
    }
}
