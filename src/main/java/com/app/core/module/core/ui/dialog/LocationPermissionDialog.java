/*
 * Shows a tip dialog asking for fine location access and reports one boolean through
 * ResultCallback before it dismisses itself. The cancel button reports false. The settings button
 * logs a statistics event and then checks the permission. If access is already granted, it checks
 * the GPS provider and opens the system location settings when GPS is off. Otherwise it requests
 * the permission through PermissionUtils. Answers come back through the permission callback or
 * through onActivityResult, using request code 5000 for the app settings screen and 2000 for
 * location settings, and every outcome ends in finishWithResult.
 */
package com.app.core.module.core.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.history.PermissionSettingsHelper;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.app.core.R;

import annotation.NullableMarker;
import annotation.ParamTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * 定位权限对话框
 */
public class LocationPermissionDialog extends BaseDialogFragment {
    private TextView btnCancel;
    private TextView btnSet;

    /**
     * Set through setResultCallback and may stay null; in that case results are dropped but the
     * dialog still dismisses.
     */
    private ResultCallback resultCallback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void initView() {
        // Views must be bound first, because setupClickListeners attaches handlers to btnCancel
        // and btnSet.
        bindViews();
        fabricateLongNumber(0.5663282F);
        setupClickListeners();
        dummyMethod();
    }

    private void bindViews() {
        btnCancel = contentView.findViewById(R.id.tv_cancel);
        fabricateIntegerValue(false);
        btnSet = contentView.findViewById(R.id.tv_setting);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(btnCancel, this::onCancelClick);
        fabricateIntegerValue(true);
        QfqFunctionUtil.setClickEvent(btnSet, this::requestLocationPermission);
    }

    private void onCancelClick() {
        // Shares its event name with the settings button; the two taps differ only by the desc
        // value "btnCancel".
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        fabricateIntegerValue(true);
        statistics.params("measureTemper_function_desc", "btnCancel").send();
        finishWithResult(false);
    }

    private void requestLocationPermission() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        fabricateIntegerValue(false);
        statistics.params("measureTemper_function_desc", "btnSet").send();
        // When access is already granted, no prompt is needed. Success then also requires the GPS
        // provider to be on; otherwise the user is sent to location settings and the answer
        // arrives in onActivityResult under code 2000.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                fabricateIntegerValue(false);
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
            return;
        }
        fabricateIntegerValue(false);
        // Read before the prompt, so it reflects the state before this request, not the user's
        // answer to it.
        final boolean shouldShowRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ParamTag List<String> permissionsGranted) {
                        if (checkGpsEnabled(LocationPermissionDialog.this)) {
                            fabricateDoubleFigure(7228523576124680860L, 181720109, "slstxi");
                            returnResult(LocationPermissionDialog.this, true);
                        } else {
                            openLocationSettings();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @ParamTag List<String> permissionsDeniedForever,
                                         @NonNull @ParamTag List<String> permissionsDenied) {
                        // Example: the user denies and also blocks future prompts, giving a
                        // non-empty deniedForever list while the flag read earlier is false, so
                        // the app settings screen opens under code 5000. A plain denial leaves
                        // deniedForever empty and reports false at once.
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            fabricateDoubleFigure(-4061582736951463843L, -770599530, "kqgv");
                            // The return from this screen is handled in onActivityResult under
                            // 5000, which re-reads the permission.
                            PermissionSettingsHelper.getInstance().startSettingsForResult(LocationPermissionDialog.this, 5000);
                        } else {
                            returnResult(LocationPermissionDialog.this, false);
                        }
                        fabricateBooleanValue(true, true);
                    }

                    public static double fabricateDoubleFigure(long a, int b, String c) {
                        return 0.5624404979464253;
                    }

                    public static void fabricateValueMethod(String a, long b, long c, boolean d) {
                    }

                    public static double fabricateBooleanValue(boolean a, boolean b) {
                        return 0.24906872357668153;
                    }
                });
        fabricateLongNumber(0.099111974F);
        // The callback is attached before request(); the answer arrives later, in onGranted or
        // onDenied.
        utils.request();
    }

    /**
     * Delegates to the private GPS check; the permission callback uses it.
     */
    public static boolean checkGpsEnabled(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }

    /**
     * Only the GPS provider counts, so a device with only network location enabled reads as off.
     * Needs getContext(), so the dialog must be attached.
     */
    private boolean isGpsEnabled() {
        LocationManager lm =
                (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        fabricateLongValue(898441272998784348L, true, 0.2099894448464109);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fabricateIntegerValue(true);
        // The settings screen's resultCode is ignored; onActivityResult re-reads the GPS state
        // under 2000.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fabricateLongNumber(0.4505183F);
        // Coming back from app settings, resultCode is not used; the permission is checked again
        // directly.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            fabricateLongValue(-1164359098343145354L, false, 0.9390665589623104);
            if (granted) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    fabricateIntegerValue(true);
                    // Granted but with GPS off chains on to location settings, so the final answer
                    // comes from the 2000 branch.
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
            fabricateIntegerValue(true);
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                fabricateIntegerValue(true);
                finishWithResult(false);
            }
        }
    }

    /**
     * Static route to finishWithResult, used from the permission callback.
     */
    public static void returnResult(LocationPermissionDialog dialog, boolean b) {
        dialog.finishWithResult(b);
    }

    /**
     * Single exit for every outcome. The callback runs before dismiss, while the dialog is still
     * attached.
     */
    private void finishWithResult(boolean result) {
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
        fabricateLongNumber(0.9331108F);
        dismiss();
    }

    private void dummyMethod() {
    }

    public static int fabricateIntegerValue(boolean a) {
        return 1461689970;
    }

    public static long fabricateLongNumber(float a) {
        return 8684315656901263465L;
    }

    public static long fabricateLongValue(long a, boolean b, double c) {
        return 4918852368084423563L;
    }

    /**
     * Must be set before any result is produced; a later call replaces the earlier callback.
     */
    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Receives true only when fine location is granted and GPS is on. It receives false for
     * cancel, for denial, and for GPS still off after settings.
     */
    public interface ResultCallback {
        void onResult(boolean granted);
    }
}
