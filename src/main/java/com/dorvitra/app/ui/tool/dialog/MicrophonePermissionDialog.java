/*
 * Microphone prompt on the base permission dialog that reports true once recording is allowed.
 * Grant asks through PermissionUtils, and a plain denial reports false. A permanent denial either
 * reports false or opens the app settings screen under request 6000. After that screen,
 * onActivityResult reports whether the permission is now held.
 */
package com.dorvitra.app.ui.tool.dialog;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.history.PermissionSettingsHelper;

import com.dorvitra.app.R;

import annotation.NullableMarker;
import annotation.ParamTag;

/**
 * Package: com.dorvitra.app.ui.tool.dialog
 * Description: 麦克风权限弹窗
 */
public class MicrophonePermissionDialog extends BasePermissionDialog {

    @Override
    public void onGrantClick() {
        askMicrophonePermission();
    }

    @Override
    public String getPermissionTip() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    /**
     * The rationale flag is read for RECORD_AUDIO before the request, while the request and the
     * later check use the "MICROPHONE" name passed to PermissionUtils.
     */
    private void askMicrophonePermission() {
        boolean isShowRequestRationale =
                shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO);

        PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ParamTag List<String> permissionsGranted) {
                        notifyResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @ParamTag List<String> permissionsDeniedForever,
                            @NonNull @ParamTag List<String> permissionsDenied) {
                        // With the rationale flag true, a permanent denial ends as false;
                        // otherwise the user is taken to app settings and the answer waits for
                        // onActivityResult.
                        if (permissionsDeniedForever.size() > 0) {
                            if (isShowRequestRationale) {
                                notifyResult(false);
                            } else {
                                // refuse permanently
                                PermissionSettingsHelper.getInstance().startSettingsForResult(
                                        MicrophonePermissionDialog.this, 6000
                                );
                            }
                        } else {
                            notifyResult(false);
                        }
                     }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, and the result code is not used, only the current grant
        // state.
        if (requestCode == 6000) {
            notifyResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }

    @Override
    public void initView() {}
}
