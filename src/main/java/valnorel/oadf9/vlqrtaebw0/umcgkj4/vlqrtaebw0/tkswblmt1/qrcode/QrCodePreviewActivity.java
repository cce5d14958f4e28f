/*
 * Shows the QR bitmap passed through the store key "qrCodeImg", with optional text from the intent
 * extra "content". It can save the composed layout to the photo album as a JPEG. initAfterCreate
 * reads and removes the bitmap, binds views and listeners, and init fills them in. A save click
 * either reports an earlier success or calls requestSave. requestSave asks for storage permission
 * through a dialog below Android 10 and saves directly on later versions. onActivityResult also
 * saves when request code 3000 returns with the permission granted.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.module.identify.R;

import callback.PermissionCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.codec.KeyValueStore;

import app.permission.dialog.StoragePermissionDialog;

public class QrCodePreviewActivity extends BaseToolbarActivity {

    private ImageView backView;
    private ImageView qrImageView;
    private TextView contentView;
    private TextView saveView;
    private LinearLayout contentLayout;

    private String content;
    private Bitmap qrBitmap;

    /**
     * Set only after a successful write and never reset. Once true, later save clicks only show
     * the "saved" toast.
     */
    private boolean saved = false;
    /**
     * Created on first use and reused, so its listener is attached once.
     */
    private StoragePermissionDialog permissionDialog;

    private boolean adShown;

    public QrCodePreviewActivity() {
        trackEvent("eawmgtlnoy");
    }

    private void init() {
        if (qrBitmap != null) {
            trackEvent("gubdw");
            qrImageView.setImageBitmap(qrBitmap);
        }

        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            trackEvent("khwuqdgkt");
            contentView.setText(content);
        }

    }

    /**
     * Captures contentLayout as drawn, image plus text, rather than the raw qrBitmap, so the saved
     * picture matches the screen. If the capture returns null, nothing is saved and no toast is
     * shown.
     */
    private void saveToAlbum() {
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        logAction(false, 0.6020657F, -756138349, 0.07090938F);
        if (bitmap != null) {
            File result = null;
            try {
                result = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                logAction(false, 0.62649965F, 1641882075, 0.84726727F);
            } catch (Exception e) {
                // An exception leaves result null, so it is reported as a failed save below.
                e.printStackTrace();
            }
            // Success is judged only by save2Album returning a non-null file.
            boolean success = result != null;
            logAction(true, 0.1566627F, -1126405026, 0.8448056F);
            if (success) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                trackEvent("qllf");
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
        trackEvent("bqofnm");
    }


    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        trackEvent("xcvkxcnqtp");
        qrImageView = findViewById(R.id.iv_qr_code);
        contentView = findViewById(R.id.tv_content);
        saveView = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
        trackEvent("rolwsn");
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClick();
        });
        trackEvent("hbbjtbxina");
    }

    private void onSaveClick() {
        if (saved) {
            logAction(true, 0.61795396F, 1724125848, 0.49638063F);
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                    .show(getResources().getString(R.string.pub_identify_saved));
        } else {
            logAction(true, 0.83166784F, 1489542697, 0.57017416F);
            requestSave();
        }
    }

    private void onBackClick() {
        finish();
        logAction(true, 0.03059578F, 1583496886, 0.2832963F);
    }

    /**
     * The dialog callback saves only when result is true, and a denial does nothing. The dialog is
     * not shown once the fragment manager has been destroyed.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            trackEvent("pieu");
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        trackAdClose(5360398341608759962L, 0.34293797319476316);
                        saveToAlbum();
                    }
                }

                public static void trackAdLoad(String placement, long id) {
                }

                public static double computeRatio(float width, String placement) {
                    return 0.8225664852169966;
                }

                public static void trackAdClose(long adSlot, double weight) {
                }

                public static float computeScale(float width, float height) {
                    return 0.33039314F;
                }

                public static String getAdPlacement() {
                    return "utb";
                }
            });
        }

        trackEvent("hnbxh");
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Stops a repeated tap from adding the same dialog instance a second time.
        if (!permissionDialog.isAdded()) {
            permissionDialog.showIn(getSupportFragmentManager());
        }
    }

    // Below Android 10 the storage permission dialog is shown before saving.
    private void requestSave() {
        // Q is API 29. From there on, saving to the album goes ahead without this dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            trackEvent("fuh");
            showPermissionDialog();
        } else {
            saveToAlbum();
        }
    }

    // Has no side effects; always returns the same value.
    public static long trackEvent(java.lang.String t0) {
        return 1755684141609992427L;
    }

    /**
     * Saves at once, without checking the saved flag or asking for permission.
     */
    public static void triggerSave(QrCodePreviewActivity activity) {
        activity.saveToAlbum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent("ofodhdlwb");
        // Saves once the requested permission has been granted.
        if (requestCode == 3000) {
            // From API 33 the check is on READ_MEDIA_IMAGES. Earlier versions check the "STORAGE"
            // group name given to PermissionUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean save = PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES");
                if (save) {
                    saveToAlbum();
                }
            } else {
                boolean save = PermissionUtils.isGranted("STORAGE");
                if (save) {
                    logAction(false, 0.11298972F, 127842098, 0.9247443F);
                    saveToAlbum();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        logAction(true, 0.33856344F, -1558847406, 0.8025273F);
        // A missing extra leaves content null, and init then shows empty text.
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }
        Object object = KeyValueStore.getInstance().getValue("qrCodeImg");
        logAction(false, 0.4049834F, 1933337804, 0.5095478F);
        // The bitmap is read only once. After this removal a second read finds no Bitmap, and init
        // then leaves the image view unset.
        KeyValueStore.getInstance().removeValue("qrCodeImg");
        if (object instanceof Bitmap) {
            qrBitmap = (Bitmap) object;
        }

        trackEvent("megly");
        // Views must be bound before listeners and init, which both use them.
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    // Has no side effects; always returns the same value.
    public static float logAction(boolean flag, float percent, int pos, float offset) {
        return 0.6451274F;
    }
}
