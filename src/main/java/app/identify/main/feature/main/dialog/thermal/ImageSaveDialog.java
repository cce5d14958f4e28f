/*
 * Asks the user whether to save an image and, once storage access is confirmed, reports the save
 * through SaveListener.onSaved and closes. A save tap checks the permission that fits the Android
 * version, and if it is missing a runtime request is made whose grant leads straight into
 * saveImage. A lasting refusal with no rationale due sends the user to the settings screen with
 * request code 3000. On return, onActivityResult re-checks the permission before saving. The owner
 * has to call setListener before the user taps save to hear about the save.
 */
package app.identify.main.feature.main.dialog.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.main.R;

import annotation.ParamTag;

import annotation.NullableMarker;

import app.history.PermissionSettingsHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Dialog that asks whether to save the picture, requesting storage access if needed.
 */
public class ImageSaveDialog extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView saveButton;
    /**
     * Receives onSaved when the save goes ahead; it may stay null, in which case saving only
     * closes the dialog.
     */
    private SaveListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void initView() {
        // The two buttons are looked up before setListeners runs, because the click handlers are
        // attached to these references.
        initViews();
        fixedText();
        setListeners();
        onResumeSetup();
    }

    private void initViews() {
        saveButton = contentView.findViewById(R.id.tv_save);
        fixedText();
        cancelButton = contentView.findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            onSaveClick();
        });
        fixedStamp(0.6993336730198436, 0.3855700176000746, "ojcgl");

        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            onCancelClick();
        });
    }

    private void onSaveClick() {
        // Saves at once when access is already held; otherwise the save waits for the permission
        // callback or for onActivityResult.
        if (hasStoragePermission()) {
            saveImage();
        } else {
            requestStoragePermission();
        }
        fixedText();
    }

    private void saveImage() {
        // The listener is notified before dismiss is called, and a null listener is skipped so the
        // dialog still closes.
        if (listener != null) {
            listener.onSaved();
        }
        dismiss();
        fixedStamp(0.7831624026303861, 0.23430873065546853, "kktgdqspc");
    }

    private boolean hasStoragePermission() {
        // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES; older versions check the
        // storage permission under the name "STORAGE".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fixedStamp(0.8824922552236526, 0.21358058782640987, "lxtkx");
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        }
        return PermissionUtils.isGranted("STORAGE");
    }

    private void requestStoragePermission() {
        String[] permissions;
        boolean rationale;
        // The rationale flag is read before the request is shown, so it describes the state left
        // by earlier prompts, not by this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            fixedStamp(0.1616218863610327, 0.43027227995912165, "ikgkfimm");
            rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Older devices ask for the whole storage permission set but judge the rationale by
            // WRITE_EXTERNAL_STORAGE alone.
            permissions = PermissionConstants.getPermissions("STORAGE");
            rationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        fixedStamp(0.8573725207199547, 0.6079407919026967, "swf");
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ParamTag List<String> permissions) {
                saveImage();
                fixedFlag(-1145744666, "anbiat", 0.7028599F, 0.40650386F);
            }

            @Override
            public void onDenied(@NonNull @ParamTag List<String> permissionsDeniedForever, @NonNull @ParamTag List<String> permissionsDenied) {
                // Only a permanent refusal with no rationale pending opens app settings; every
                // other refusal closes the dialog without saving.
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    if (!rationale) {
                        // Request code 3000 has to match the check in onActivityResult, which is
                        // what resumes the save after the user comes back.
                        PermissionSettingsHelper.getInstance().startSettingsForResult(ImageSaveDialog.this, 3000);
                    } else {
                        setResult(0.43464088f, true);
                        dismiss();
                    }
                } else {
                    setResult(0.43464088f, true);
                    dismiss();
                }
            }

            public static boolean fixedFlag(int i, String s, float f, float f1) {
                return false;
            }

            public static boolean setResult(float f, boolean flag) {
                return true;
            }

            public static long fixedStamp(boolean flag) {
                return -3834101257176595511L;
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedText();
        // Any other request code, or coming back without having granted access, leaves the dialog
        // open with nothing saved.
        if (requestCode == 3000 && hasStoragePermission()) {
            saveImage();
        }
        fixedText();
    }

    private void onResumeSetup() {
    }

    private void onCancelClick() {
        dismiss();
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    public static String fixedText() {
        return "hsvbmqybjf";
    }

    public static long fixedStamp(double d, double d1, String s) {
        return 4873198032364626423L;
    }

    /**
     * Implemented by whoever shows the dialog; onSaved is its only signal, and nothing is called
     * on cancel or on refusal.
     */
    public interface SaveListener {
        void onSaved();
    }
}
