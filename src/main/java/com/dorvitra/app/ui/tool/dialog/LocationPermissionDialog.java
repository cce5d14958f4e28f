/*
 * Location prompt built on the base permission dialog that succeeds only when fine location is
 * granted and the GPS provider is on. Grant checks the permission and, if it is missing, asks
 * through PermissionUtils; a permanent refusal may send the user to the app settings screen under
 * request 5000. When the permission is held but GPS is off, the location settings screen opens
 * under request 2000. onActivityResult re-checks the state on return from either screen and ends
 * with notifyResult.
 */
package com.dorvitra.app.ui.tool.dialog;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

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
 * Description: 位置权限弹窗
 */
public class LocationPermissionDialog extends BasePermissionDialog {


    @Override
    public void onGrantClick() {
        requestLocationPermission();
    }

    @Override
    public String getPermissionTip() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }


    /**
     * Example: permission already held and GPS on gives true straight away; permission held with
     * GPS off opens location settings, and the answer then waits for onActivityResult.
     */
    public void requestLocationPermission() {
        if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                notifyResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request so it reflects the state prior to this prompt. After a
            // permanent denial, true here yields a plain false result, while false opens the app
            // settings screen instead.
            boolean isShowRequestRationale =
                    shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ParamTag List<String> permissionsGranted) {
                            if (isGpsEnabled()) {
                                notifyResult(true);
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @ParamTag List<String> permissionsDeniedForever,
                                @NonNull @ParamTag List<String> permissionsDenied) {
                            // A denial that is not permanent reports false right away.
                            if (permissionsDeniedForever.size() > 0) {
                                if (isShowRequestRationale) {
                                    notifyResult(false);
                                } else {
                                    // refuse permanently
                                    PermissionSettingsHelper.getInstance().startSettingsForResult(
                                            LocationPermissionDialog.this, 5000
                                    );
                                }
                            } else {
                                notifyResult(false);
                            }
                        }
                    }).request();
        }
    }

    /**
     * Only the GPS provider is checked. getContext() must be non-null, so this is valid only while
     * the dialog is attached.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        //判断GPS
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The outcome arrives in onActivityResult under code 2000; the dialog is not dismissed
     * meanwhile.
     */
    public void openLocationSettings() {
        Intent cameraIntent = new Intent();
        cameraIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(cameraIntent, 2000);
    }

    /**
     * The result code is not used; the outcome is taken from the live permission and GPS state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from app settings: a still-missing permission gives false. With the permission
        // granted but GPS off, the flow continues to location settings, so one grant can pass
        // through both screens.
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isGpsEnabled()) {
                    notifyResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                notifyResult(false);
            }
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                notifyResult(true);
            } else {
                notifyResult(false);
            }
        }
    }

    /**
     * Empty because setup happens in the base class's onViewCreated.
     */
    @Override
    public void initView() {}
}
