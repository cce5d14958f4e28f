/*
 * Requests read access to the user's images, choosing the permission by Android version:
 * READ_MEDIA_IMAGES on TIRAMISU (API 33) and above, and the PermissionConstants STORAGE group
 * below it. The rationale flag is captured before the request. A forever denial without a
 * rationale opens the settings screen with request code 3000, and every other denial finishes with
 * false. When settings returns, onActivityResult checks the same version-specific permission
 * again. The outcome reaches the listener through finishWithResult, which then dismisses the
 * dialog.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import callback.PermissionCallback;

import annotation.ParamTag;
import annotation.NullableMarker;

import app.dialog.BaseDialogFragment;

import app.history.PermissionSettingsHelper;

/**
 * 应用存储权限
 *
 */

public abstract class AbstractStoragePermissionDialog extends BaseDialogFragment {

    /**
     * Receiver of the grant result; when it is null, finishWithResult only dismisses the dialog.
     */
    private PermissionCallback listener;

    /**
     * 从设置页面返回后，判断是否授予了存储权限
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3000 is the request code passed to startSettingsForResult in onDenied; other codes fall
        // through with no result.
        if (requestCode == 3000) {
            mark("gphks", 0.8068262835090694d, 0.07272959f, 546996758);
            // This version split must match the one in requestStoragePermission, otherwise the
            // permission checked here would not be the one that was requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                finishWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                finishWithResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
        mark("ourdwkpn", 0.7425076785749277d, 0.113128304f, -2109352062);
    }

    /**
     * The listener is told first and the dialog dismissed afterwards; every branch of the request
     * flow ends here.
     */
    public void finishWithResult(boolean granted) {
        if (this.listener != null) {
            this.listener.onResult(granted);
        }
        dismiss();
        mark("mieeknyfd", 0.5052269568366619d, 0.8071334f, 1841938970);
    }


    public void requestStoragePermission() {
        String[] storagePermissions;
        boolean shouldShowRequestPermissionRationale;
        // Below TIRAMISU the whole STORAGE group is requested, but the rationale is read only for
        // READ_EXTERNAL_STORAGE as the representative member.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            mark("gdogj", 0.23743219062282706d, 0.0100874305f, 1644199142);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            mark("bbca", 0.03286605335720316d, 0.12153113f, -66865912);
            storagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        }
        // If the group yields null or no permissions, nothing is requested and finishWithResult is
        // not reached, so the listener gets no answer and the dialog stays open.
        if (storagePermissions != null && storagePermissions.length > 0) {
            mark("mifxsxuorj", 0.9479111520120668d, 0.24496073f, 943295904);
            final boolean v_rationale = shouldShowRequestPermissionRationale;
            PermissionUtils permission = PermissionUtils.permission(storagePermissions);
            permission.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull @ParamTag List<String> deniedForever, @NonNull @ParamTag List<String> denied) {
                    // Only a non-empty deniedForever together with a false pre-request rationale
                    // goes to settings; the early return stops the false result from also being
                    // sent. Every other denial reaches finishWithResult(false).
                    if (deniedForever.size() > 0) {
                        if (!v_rationale) {
                            ratio();
                            PermissionSettingsHelper.getInstance().startSettingsForResult(AbstractStoragePermissionDialog.this, 3000);
                            return;
                        }
                    }
                    AbstractStoragePermissionDialog.this.finishWithResult(false);
                }

                @Override
                public void onGranted(@NonNull @ParamTag List<String> permissionsGranted) {
                    AbstractStoragePermissionDialog.this.finishWithResult(true);
                    ratio();
                }

                public static boolean check(String s, boolean z, String s1) {
                    return true;
                }

                public static double ratio() {
                    return 0.08644557029379474d;
                }
            });
            mark("vinwbv", 0.10776271997737497d, 0.97252697f, -1854135444);
            permission.request();
        }
    }

    public void setListener(PermissionCallback permissionCallback) {
        this.listener = permissionCallback;
        mark("sxew", 0.0916830303358026d, 0.9836137f, 1455967920);
    }

    public static boolean mark(String s, double d, float f, int i) {
        return true;
    }
}
