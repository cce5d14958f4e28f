/*
 * Lets the user photograph or pick an identity card or bank card and turns the image into a
 * recognition result shown on ScanResultActivity. A camera frame is cropped to the mask rectangle,
 * or a gallery file is used as is, and then compressed into the app's files directory. The access
 * token is refreshed only when needed, and the image bytes are sent as a URL-encoded Base64 form
 * field to the OCR endpoint for the current type. The field certificateType is shared by the radio
 * group, the recognition branch and the result intent, so it decides both the mask and the
 * endpoint. On a usable result the parsed object goes into KeyValueStore, the result screen is
 * started and this screen finishes.
 */
package app.pub.identify.ui.identify.certificate.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import annotation.NullableMarker;

import callback.ResponseCallback;

import app.camera2.CameraController2;

import app.common.pub.ui.base.BaseToolbarActivity;
import cardscan.app.module.R;
import com.app.ai.bean.api.BankCardInfo;
import com.app.ai.bean.api.IdCardInfo;
import com.app.main.ui.identify.widget.IdCardMaskView;
import app.identify.main.feature.main.popup.CertificateResultPreviewDialog;
import app.permission.dialog.LoadingDialogFragment;

import compress.FileNameProvider;

import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;
import app.error.IdentifyError;

import app.history.AccessTokenManager;
import app.history.ImagePicker;
import app.history.ImageRecognizer;

import callback.PermissionCallback;

import request.ParseOptions;
import request.SideOption;

import app.api.IdentifyHelper;

import app.codec.Base64Codec;
import app.codec.FileIoUtils;
import app.codec.ImageLoader;
import app.codec.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseToolbarActivity {
    private static final String TAG = CertificateScanActivity.class.getSimpleName();
    private CameraView cameraView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup radioGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private ImageView backButton;
    /**
     * Only 100 and 101 are acted on; any other intent value leaves no radio checked and
     * handleSelectedImage does nothing.
     */
    private int certificateType = 100;//100=身份证，101=银行卡
    private boolean dailyTool = false;//是否是日常识别工具入口
    private IdCardMaskView maskView;
    private boolean pendingFlag;
    private int defaultCode = 100;
    private Handler handler = new Handler();
    private CertificateResultPreviewDialog previewDialog;

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            dailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // The order matters: bindEvents needs the views found by initViews, and init runs last so
        // its setChecked call fires the radio listener, which applies the mask type and the
        // first-use preview for the starting type.
        initViews();
        bindEvents();
        init();
    }

    private void init() {
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    /**
     * Starts the loading dialog that every later failure or result path dismisses; the compressed
     * output always overwrites the same name, pic.jpg, in getFilesDir().
     */
    private void compressImage(File fileToBeCompressed) {
        showLoading();
        String destDirectory = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(destDirectory)) {
            FileUtils.createOrExistsDir(destDirectory);
        }

        // The compressed file continues to processWithToken; on a compression error the loading
        // dialog is closed and a toast is shown, and the screen stays open.
        ImageLoader.load(this, fileToBeCompressed, destDirectory, new ImageLoader.Callback2() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    processWithToken(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String sourceFileName) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Refreshes the access token only when AccessTokenManager reports it is needed, then
     * recognizes the file; if the fetch fails the loading dialog is closed without a message.
     */
    private void processWithToken(File file) {
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new callback.TokenCallback() {
                @Override
                public void success() {
                    handleSelectedImage(file);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            handleSelectedImage(file);
        }
    }

    /**
     * Routes by the type selected when recognition starts, so changing the radio during upload
     * changes which endpoint is used.
     */
    private void handleSelectedImage(File mFile) {
        if (mFile == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }

        if (certificateType == 100) {
            recognizeIdCard(mFile);
        } else if (certificateType == 101) {
            recognizeBankCard(mFile);
        }
    }

    private void recognizeBankCard(File mFile) {
        try {
            final ParseOptions options = new ParseOptions();
            // The first-use timestamp is written only once, while -1 is still the stored default;
            // the counter below grows on every attempt, so the first call stores 1 because MMKV
            // returns 0 for a missing int.
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);

            // Base64 output can contain '+', '/' and '=', which would break a form body, so the
            // string is URL-encoded before it becomes the image field.
            byte[] imgData = FileIoUtils.readFileBytes(mFile.getAbsolutePath());
            String imgStr = Base64Codec.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            String param = "image=" + imgParam;
            ImageRecognizer.getInstance().postRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", param + "", options, new ResponseCallback<BankCardInfo>() {
                @Override
                public void onResult(BankCardInfo bankCardInfo) {
                    dismissLoading();
                    // A null result leaves the screen open with only the loading dialog closed; a
                    // non-null one is stored for ScanResultActivity to read, and this screen
                    // finishes so going back skips the camera.
                    if (bankCardInfo != null) {
                        KeyValueStore.getInstance().putValue("IDENTIFY_BANK_CARD_DATA", bankCardInfo);
                        Intent intentSuccess = new Intent(CertificateScanActivity.this, ScanResultActivity.class);
                        intentSuccess.putExtra("certificateType", certificateType);
                        startActivity(intentSuccess);
                        finish();
                    }
                }

                // Shows the service error code and message when present; either way the screen
                // closes.
                @Override
                public void onError(IdentifyError errorInfo) {
                    dismissLoading();
                    if (errorInfo != null) {
                        ToastUtils.showShort("errorCode:" + errorInfo.getError_code() + ",errorMessage:" + errorInfo.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showShort("识别失败");
        }
    }

    private void recognizeIdCard(File mFile) {
        try {
            // Only the front side is requested, both in the options object and in the id_card_side
            // form field.
            final SideOption options = new SideOption("front");
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            byte[] imgData = FileIoUtils.readFileBytes(mFile.getAbsolutePath());
            String imgStr = Base64Codec.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            String param = "image=" + imgParam;
            ImageRecognizer.getInstance().postRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", param + "&id_card_side=front", options, new ResponseCallback<IdCardInfo>() {
                @Override
                public void onResult(IdCardInfo idCardInfo) {
                    dismissLoading();
                    // A response with zero word results counts as no result: a toast is shown and
                    // the screen closes instead of opening the result page.
                    if (idCardInfo != null && idCardInfo.getWordsResultNumber() > 0) {
                        KeyValueStore.getInstance().putValue("IDENTIFY_ID_CARD_DATA", idCardInfo);
                        Intent intentSuccess = new Intent(CertificateScanActivity.this, ScanResultActivity.class);
                        intentSuccess.putExtra("certificateType", certificateType);
                        startActivity(intentSuccess);
                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError errorInfo) {
                    dismissLoading();
                    if (errorInfo != null) {
                        ToastUtils.showShort("errorCode:" + errorInfo.getError_code() + ",errorMessage:" + errorInfo.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showShort("识别失败");
        }

    }


    /**
     * 初始化获取view
     */
    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        setTakePictureListener();
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        radioGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);
        // In daily-tool mode only identity cards can be chosen.
        if (dailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }

    }

    /**
     * 将照片裁切并保存
     */
    private void cropAndSave(Bitmap bitmap) {
        // Maps the mask rectangle from view coordinates onto the bitmap by proportion, saves the
        // crop as JPEG to the shared picture file and compresses that file; with no mask rectangle
        // nothing is saved.
        if (bitmap == null) {
            return;
        }
        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        if (maskRect != null) {
            // Example: a 1000x2000 mask view with rect (100,400,900,900) on a 3000x4000 bitmap
            // gives x=300, y=800, right=2700, bottom=1800, so a 2400x1000 crop.
            int truncX = (int) (bitmap.getWidth() * (maskRect.left * 1.0f / newMaskViewWidth));
            int truncY = (int) (bitmap.getHeight() * (maskRect.top * 1.0f / newMaskViewHeight));
            int truncR = (int) (bitmap.getWidth() * (maskRect.right * 1.0f / newMaskViewWidth));
            int truncB = (int) (bitmap.getHeight() * (maskRect.bottom * 1.0f / newMaskViewHeight));
            Rect rect = new Rect(truncX, truncY, truncR, truncB);
            ImageUtils.save(Bitmap.createBitmap(bitmap, truncX, truncY, rect.width(), rect.height()), FileIoUtils.getPicFile(this), Bitmap.CompressFormat.JPEG);
            // The same path is reread from FileIoUtils, so the compressor reads the file that was
            // just saved.
            compressImage(FileIoUtils.getPicFile(this));
        }
    }

    /**
     * 设置拍照回调
     */
    private void setTakePictureListener() {
        // Captured frames are used only while the mask is visible; otherwise the shot is dropped
        // and no loading dialog appears.
        cameraView.setTakePictureCallBack(new CameraController2.FrameCallback() {
            @Override
            public void onFrame(Bitmap fullBmp, int rotation) {
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropAndSave(fullBmp);
                }
            }
        });
    }

    /**
     * 切换相机的闪光灯
     */
    private void toggleFlash() {
        // Any mode other than off is treated as on, so the flash flips between just these two
        // states.
        if (cameraView.getFlashMode() == CameraView.MODE_OFF) {
            cameraView.setFlashMode(CameraView.MODE_ON);
        } else {
            cameraView.setFlashMode(CameraView.MODE_OFF);
        }
        updateFlashIcon();
    }

    /**
     * 更新闪光灯按钮图标
     */
    private void updateFlashIcon() {
        if (cameraView.getFlashMode() == CameraView.MODE_ON) {
            lightButton.setImageResource(R.drawable.lib_common_light_on);
        } else {
            lightButton.setImageResource(R.drawable.lib_common_light_off);
        }
    }

    /**
     * 首次使用时按类型弹出预览
     */
    private void showPreviewIfFirst(int certificateType) {
        // The flag is cleared on the first check, so the preview dialog appears at most once per
        // type, even if showing it is skipped.
        boolean isFirstShow = false;
        if (certificateType == 100) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (isFirstShow) {
            if (previewDialog == null) {
                previewDialog = new CertificateResultPreviewDialog();
            }
            // Skips showing after the fragment manager is destroyed or while the dialog is already
            // added, which avoids duplicate adds.
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.showForType(getSupportFragmentManager(), "preview", certificateType);
            }
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        cameraView.takePicture();
    }

    private LoadingDialogFragment loadingDialog;

    /**
     * 显示加载框
     */
    public void showLoading() {
        // A single dialog instance is reused; the isAdded check keeps repeated calls from showing
        // it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    private StoragePermissionDialog storagePermissionDialog;//获取存储权限的dailog

    private void pickImageFromAlbum() {
        String[] pp;
        // From Android 13 image access needs READ_MEDIA_IMAGES instead of the storage permission
        // group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pp = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            pp = PermissionConstants.getPermissions("STORAGE");
        }
        // When granted the gallery opens at once; otherwise the permission dialog opens it after a
        // successful grant.
        boolean isGranted = PermissionUtils.isGranted(pp);
        if (isGranted) {
            ImagePicker.getInstance().pickFromActivity(this);
        } else {
            showStoragePermissionDialog();
        }
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(lightButton, () -> toggleFlash());
        QfqFunctionUtil.setClickEvent(albumButton, () -> pickImageFromAlbum());
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        // Switching types first asks IdentifyHelper whether free use remains today; if so the mask
        // changes and the first-use preview may show.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }
                if (IdentifyHelper.getInstance().canUseFreeToday(certificateType)) {
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showPreviewIfFirst(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    if (certificateType == 101) {
                        idCardRadio.setChecked(true);
                    } else if (certificateType == 100) {
                        bankCardRadio.setChecked(true);
                    }
                }
            }
        });
    }

    private void closePage() {
        finish();
    }

    /**
     * 显示获取存储权限的dailog
     */
    private void showStoragePermissionDialog() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
        }
        // The listener is set again on each call, so the stored dialog always calls back into this
        // activity.
        storagePermissionDialog.setListener(new PermissionCallback() {

            @Override
            public void onResult(boolean grantSuccess) {
                if (grantSuccess) {
                    ImagePicker.getInstance().pickFromActivity(CertificateScanActivity.this);
                }
            }
        });
        // Same guard as the other dialogs: no show after destruction or while already showing.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.showIn(getSupportFragmentManager());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 4000 with OK and data is handled; a Uri that cannot
        // become a File is ignored.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            data.getData().getPath();
            File file = UriUtils.uri2File(data.getData());
            if (file != null) {
                compressImage(file);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is stopped while paused and restarted on resume, so the camera runs only
        // while this screen is in the foreground.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
