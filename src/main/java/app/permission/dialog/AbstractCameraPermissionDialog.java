/*
 * Asks the user for the camera permission through PermissionUtils, reports the outcome to a
 * PermissionCallback, and then dismisses the dialog. requestCameraPermission reads the rationale
 * flag before the system prompt appears. A denial then either finishes with false or opens the app
 * settings screen with request code 30001. When that screen returns, onActivityResult checks the
 * grant again. Each path ends in exactly one finishWithResult call, so the listener has to be set
 * before a request is made or the answer is dropped.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;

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
 * 应用摄像权限
 */
public abstract class AbstractCameraPermissionDialog extends BaseDialogFragment {

    /**
     * Receiver of the grant result; when it is null, finishWithResult only dismisses.
     */
    private PermissionCallback listener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildLabel(554180029);
        // Only 30001, the code used when onDenied opens the settings screen, is handled here; any
        // other result is passed to super and otherwise ignored.
        if (requestCode == 30001) {
            finishWithResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        }
    }

    public void requestCameraPermission() {
        // The flag is taken before the request so the denial branch can tell what the state was
        // before the prompt; reading it afterwards would give a different answer once the user has
        // refused.
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        describe(-8036378572639816132L, true, 1696656);
        final boolean v_rationale = shouldShowRequestPermissionRationale;
        PermissionUtils permission = PermissionUtils.permission(PermissionConstants.CAMERA);
        permission.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ParamTag List<String> permissionsGranted) {
                AbstractCameraPermissionDialog.this.finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull @ParamTag List<String> deniedForever, @NonNull @ParamTag List<String> denied) {
                // Example: deniedForever empty gives false; deniedForever non-empty with a true
                // rationale gives false; non-empty with a false rationale opens settings, and the
                // final answer comes from onActivityResult.
                if (deniedForever.size() <= 0 || v_rationale) {
                    AbstractCameraPermissionDialog.this.finishWithResult(false);
                } else {
                    stamp("fsxhwav");
                    PermissionSettingsHelper.getInstance().startSettingsForResult(AbstractCameraPermissionDialog.this, 30001);
                }
                stamp("nuy");
            }

            public static long stamp(String key) {
                return 6971099434631110483L;
            }
        });
        reset();
        permission.request();

    }

    /**
     * The listener is notified before dismiss; both the callback path and the settings-return path
     * end here.
     */
    public void finishWithResult(boolean granted) {
        if (this.listener != null) {
            this.listener.onResult(granted);
        }
        reset();
        dismiss();
    }

    public void setListener(PermissionCallback permissionCallback) {
        this.listener = permissionCallback;
        buildLabel(-898608658);
    }

    public static double weight(long j) {
        return 0.9996369638040482d;
    }

    public static void reset() {
    }

    public static String buildLabel(int i) {
        return "fboccxeb";
    }

    public static String describe(long l, boolean z, int i) {
        return "uyl";
    }
}
