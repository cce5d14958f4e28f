/*
 * Runs a capture-and-recognize screen: the user takes a photo with the camera view or picks one
 * from the album, adjusts a crop frame, and confirms to start recognition. A confirmed crop moves
 * through a fixed chain of callbacks: save the bitmap to imageFile on an IO thread, compress it,
 * check the access token, insert a history record, call the recognizer and open ScanResultActivity
 * with the best match. Two containers share one screen, and showCropLayout and
 * showTakePictureLayout swap their visibility. imageFile is the shared state that every stage
 * reads or writes. Camera preview follows the activity lifecycle, starting in onResume and
 * stopping in onStop.
 */
package identify.scanresult;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import scan.general.app.model.SearchItem;
import scan.general.app.model.SearchResult;
import scan.general.app.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.db.IdentifyRecord;

import parser.SearchResultParser;

import callback.AccountManager;
import callback.ErrorReporter;
import callback.PermissionCallback;
import callback.TokenCallback;
import callback.ResponseCallback;

import app.camera2.CameraController2;

import app.codec.FileIoUtils;
import app.codec.ImageLoader;

import compress.FileNameProvider;

import app.history.AccessTokenManager;
import app.history.HistoryManager;
import app.history.ImagePicker;
import app.history.ImageRecognizer;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.image.crop.widget.CropImageView;
import app.ui.image.crop.widget.CropOverlayView;
import app.error.IdentifyError;
import app.common.pub.ui.base.BaseToolbarActivity;
import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;

/**
 * 稽核镜拍照Activity
 */
public class AuditScanCameraActivity extends BaseToolbarActivity {

    //拍照布局
    private ConstraintLayout takePictureContainer;
    /**
     * Holds the crop view, the overlay and the confirm, cancel and rotate controls; it is shown in
     * place of takePictureContainer after a capture or an album pick.
     */
    private ConstraintLayout cropContainer;
    private ImageView lightButton;
    private CameraView cameraView;
    //展示截取后的图片
    private ImageView displayImageView;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private ImageView takePhotoButton;
    private ImageView backButton;
    private TextView confirmTextView;

    private Handler handler;
    /**
     * The one file the whole chain uses: saveCroppedImage writes the JPEG here, compressImage
     * reads it, recognition sends its path, and the result item carries that path.
     */
    private File imageFile;
    /**
     * Created on first use and then reused, so its result listener is attached only once.
     */
    private StoragePermissionDialog permissionDialog;
    private ConstraintSet constraintSet;
    private boolean isProcessing = false;

    public AuditScanCameraActivity() {
        handler = new Handler();
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        bindViews();
        setListeners();
        init();
    }

    private void init() {
        if (confirmTextView != null) {
            confirmTextView.setText(getResources().getString(R.string.lib_common_start_identify));
        }
        // Must be set before any confirm, since saveCroppedImage writes to this file.
        imageFile = FileIoUtils.getPicFile(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_activity_audit_scan_camera;
    }

    //绑定控件
    private void bindViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // Looked up inside cropContainer, so only the confirm label of the crop panel is matched.
        confirmTextView = cropContainer.findViewById(R.id.tv_confirm);


        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void setListeners() {
        // Registered here so the frame callback is in place before any tap on the shutter can call
        // takePicture.
        setupCameraCallback();
        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        if (cropContainer != null) {
            // The language selector is hidden on this screen, and only confirm, cancel and rotate
            // are wired.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }

        QfqFunctionUtil.setClickEvent(backButton, this::finishActivity);
    }

    private void finishActivity() {
        finish();
    }

    //点亮按钮
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 切换闪关灯显示（0 为关闭，1 为开启）
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    //更新闪光按钮的显示
    private void updateFlashIcon() {
        // Reads the mode back from cameraView, so the icon shows the camera's actual state rather
        // than a local flag.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.lib_common_light_on);
        } else {
            lightButton.setImageResource(R.drawable.lib_common_light_off);
        }
    }

    //相册选择照片的点击事件
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 查询权限
            String[] permissions;
            // From Android 13 the picker needs READ_MEDIA_IMAGES; older versions use the storage
            // permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // With an empty or null permission array the tap does nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickFromActivity(AuditScanCameraActivity.this);//相册选择图片
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    //显示相册获取权限弹窗
    private void showAlbumPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            // Only a true result opens the picker; false leaves the camera screen as it is.
            permissionDialog.setListener(result -> {
                if (result) {
                    ImagePicker.getInstance().pickFromActivity(AuditScanCameraActivity.this);//相册选择图片
                }
            });
        }

        // Showing only when the manager is alive and the dialog is not already added avoids adding
        // the same fragment twice on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    //拍照事件
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                // The bitmap arrives later through the FrameCallback set in setupCameraCallback,
                // not as a return value.
                cameraView.takePicture();
            }
        }
    };

    //设置相机回调
    private void setupCameraCallback() {
        // 处理拍照回调，截取成图片，展示在裁切页面
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController2.FrameCallback() {
                @Override
                public void onFrame(Bitmap bitmap, int frameW) {
                    // A null frame is ignored, so the camera layout stays visible.
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropLayout();
                    }
                }
            });
        }
    }

    //显示裁切布局将拍摄完成的图片显示
    private void showCropLayout() {
        // Flash is forced off when leaving the camera, and the icon is refreshed to match.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // Resets the crop frame to the overlay's measured size, so a rectangle from an earlier
        // crop is not carried over.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    //取消
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 取消时清除已选图片
            cropView.setFilePath(null);
            showTakePictureLayout();
        }
    };

    //显示拍照布局
    private void showTakePictureLayout() {
        // The icon is refreshed to the current mode, which showCropLayout already set to 0.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    //确认事件
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The crop uses the overlay's frame rectangle, and the result goes into
            // displayImageView because saveCroppedImage reads the bitmap from there.
            Rect frameRect = overlayView.getFrameRect();
            // 从cropImageView中截取图像
            Bitmap bitmap = cropView.getCroppedBitmap(frameRect);
            displayImageView.setImageBitmap(bitmap);
            confirmCapture();
        }
    };

    //旋转
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap turns the image by 90 degrees, so four taps bring it back to the start.
                cropView.rotate(90);
            }
        }
    };

    //确认拍摄
    private void confirmCapture() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCroppedImage();
    }

    //保存图片
    private void saveCroppedImage() {
        // The loading indicator stays up across the whole chain; the failure branches and the
        // recognizer callbacks are where it is hidden.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Assumes the drawable is a BitmapDrawable, which holds because confirm has just
                // set a bitmap on this view.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null result is treated the same as false, and the failure toast is shown.
                if (result != null && result) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    hideLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                hideLoading();
            }
        });
    }

    //压缩照片
    private void compressImage() {
        // Compresses imageFile into the app files directory; the FileNameProvider returns a fixed
        // name, so every run writes the same output file.
        ImageLoader.load(this, imageFile, getFilesDir().getAbsolutePath(), new ImageLoader.Callback2() {
            @Override
            public void onSuccess(File result) {
                // The chain continues to the token check only when the loader returns a file.
                if (result != null) {
                    checkRecognizeAuth();//检测授权
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.lib_common_compress_pic_fail));
                hideLoading();
            }
        },
                new FileNameProvider() {
                    @Override
                    public String getFileName(String filePath) {
                        //输出文件名
                        return "pic.jpg";
                    }
                });
    }

    //检测识别授权
    private void checkRecognizeAuth() {
        // 判断是否需要刷新token
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            // A token is fetched only when needsRefresh says one is needed; otherwise recognition
            // starts at once.
            AccessTokenManager.getInstance().fetchAccessToken(2, new TokenCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    // On a token failure the chain stops here, with the loading indicator hidden
                    // and a failure toast.
                    ErrorReporter.report(this);
                    hideLoading();
                    ToastUtils.showShort("识别失败");
                }
            });
        } else {
            recognizeImage();
        }
    }

    //保存本场识别记录到历史记录中去
    private void saveRecord(AccountManager accountCallback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The record holds only a type value and the current time in milliseconds.
                IdentifyRecord record = new IdentifyRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getRareDao().insert(record);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The callback runs after both a successful and a failed insert, so recognition
                // goes ahead even if the history write fails.
                if (accountCallback != null) {
                    accountCallback.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (accountCallback != null) {
                    accountCallback.result(null);
                }
            }
        });
    }

    //开始识别
    private void recognizeImage() {
        saveRecord(new AccountManager() {
            @Override
            public void result(Object value) {
                // Recognition sends the path of imageFile, and SearchResultParser turns the
                // response into a SearchResult.
                ImageRecognizer.getInstance().recognize(13, imageFile.getAbsolutePath(), new SearchResultParser(), new ResponseCallback<SearchResult>() {
                    @Override
                    public void onResult(SearchResult dataBean) {
                        hideLoading();
                        // Only the best-match item from getMaxData is used; it gets the source
                        // image path attached before the result screen opens.
                        if (dataBean != null && dataBean.getMaxData() != null) {
                            SearchItem data = dataBean.getMaxData();
                            data.setOriginFilePath(imageFile.getAbsolutePath());
                            openResultActivity(data);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onError(IdentifyError errorResult) {
                        hideLoading();
                        if (errorResult != null) {
                            // The toast shows the error code and message from the recognizer when
                            // an error object is given.
                            ToastUtils.showShort("errorCode:" + errorResult.getError_code() + ",errorMsg:" + errorResult.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 handles the picker's result; any result code other than RESULT_OK
        // leaves the screen unchanged.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // The picked image is loaded into the crop view by path, and the crop layout is
                // shown, as after a camera capture.
                cropView.setFilePath(getRealPathFromUri(uri));
                showCropLayout();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickFromActivity(AuditScanCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickFromActivity(AuditScanCameraActivity.this);
                }
            }
        }
    }

    /**
     * Resolves a content Uri to a file path through the content resolver.
     */
    private String getRealPathFromUri(Uri uri) {
        String ret = null;
        Cursor cursor = null;
        try {
            // If the query throws, cursor stays null and the code falls through to the
            // uri.getPath() fallback below.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            ret = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                // Reads the MediaStore DATA column of the first row; any exception here leaves ret
                // null, and the cursor is always closed in finally.
                ret = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Preview is restarted on every resume and stopped in onStop, so the camera runs only
            // while the activity is in the foreground.
            cameraView.startPreview();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    //打开ScanResultActivity
    private void openResultActivity(SearchItem data) {
        Intent intent = new Intent(this, ScanResultActivity.class);
        // The best match is passed under the "resultData" key, and this activity finishes so that
        // going back from the result screen skips the camera.
        intent.putExtra("resultData", data);
        startActivity(intent);
        finish();
    }
}
