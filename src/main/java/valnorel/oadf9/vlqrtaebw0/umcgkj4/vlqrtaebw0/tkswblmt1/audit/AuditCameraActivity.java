/*
 * Takes a photo from the camera view or an image picked from the gallery, passes it to ImageLoader
 * with cacheDir as the output folder, then refreshes the image token if needed and sends the
 * resulting file to ImageRecognizer with the current identifyType. Camera frames arrive through
 * takePictureCallback and gallery picks through onActivityResult, and both paths meet in
 * compressImage, which stores the output in imageFile for identify to read. identifyType is set
 * from the launch extra and then by the radio group, and it is shared by the tip image, the
 * daily-limit check and the recognition call. The loading dialog is shown before loading and
 * dismissed on a load error or on either recognition outcome. An AuditEvent with action
 * IDENTIFY_AUDIT_TO_INDEX finishes the screen.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.audit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.identify.R;
import app.module.identify.ui.identify.dialog.audit.IdentifyLoadingDialog;

import parser.LogResultParser;

import callback.PermissionCallback;

import event.AuditEvent;

import callback.ResponseCallback;
import request.RetryHelper;
import callback.TokenCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import compress.FileNameProvider;

import app.camera2.CameraController2;

import app.history.AccessTokenManager;
import app.history.HistoryManager;
import app.history.ImagePicker;
import app.history.ImageRecognizer;

import app.codec.ImageLoader;
import app.codec.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.bean.api.LogBean;
import app.error.IdentifyError;
import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;

public class AuditCameraActivity extends BaseToolbarActivity{
    private static final String TAG = AuditCameraActivity.class.getSimpleName();

    private ImageView closeButton;
    private ImageView tipImage;
    private CameraView cameraView;
    private RadioGroup radioGroup;
    private ImageView takePicButton;
    private ImageView albumButton;

    /**
     * Starts at -1 until read from the intent; after launch, any value other than 4 or 5 makes
     * initAfterCreate finish the activity.
     */
    private int identifyType = -1;//4植物 5动物

    /**
     * Absolute path of audit/identify under the app's internal files dir; camera captures, loader
     * output and copied images are written here.
     */
    private String cacheDir;
    /**
     * File that identify sends for recognition; set in compressImage's success callback and read
     * again when opening the result screen.
     */
    private File imageFile;
    /**
     * Only the latest hide task is kept; showTip cancels the previous one so the tip stays for a
     * full 2 seconds after each switch. For example, switching at 0 s and again at 1.5 s hides the
     * tip at 3.5 s, not at 2 s.
     */
    private TimerTask timerTask;
    private Timer timer;

    private IdentifyLoadingDialog loadingDialog;
    private StoragePermissionDialog permissionDialog;

    /**
     * Does nothing for a null context; the type travels as the IDENTIFY_TYPE int extra that
     * initAfterCreate reads back.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuditCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public void initAfterCreate(@Nullable @annotation.NullableMarker Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only 4 and 5 are accepted; a missing extra leaves -1 and the screen closes before any
        // view is bound.
        if (identifyType != 4 &&
                identifyType != 5) {
            finish();
            return;
        }

        cacheDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(cacheDir)) {
            FileUtils.createOrExistsDir(cacheDir);
        }
        initViews();
        initListeners();
        // Must run after initListeners, because checking a radio button fires the change listener
        // that shows the tip.
        init();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        tipImage = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);
        radioGroup = findViewById(R.id.rg_group);
        takePicButton = findViewById(R.id.iv_take_pic);
        albumButton = findViewById(R.id.iv_album);

        // Captured frames are delivered asynchronously to takePictureCallback after takePicture.
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void initListeners() {
        //关闭
        QfqFunctionUtil.setClickEvent(closeButton, this::closeActivity);
        //相册
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        //拍照
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePicClick);
        //切换事件
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                    tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                }
                showTip();
            }
        });
    }

    private void showTip() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (identifyType == 4) {
            tipImage.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
        } else if (identifyType == 5) {
            tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
        }
        tipImage.setVisibility(View.VISIBLE);

        // One Timer is created lazily and reused for every tip until onDestroy cancels it.
        if (timer == null) {
            timer = new Timer();
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the visibility change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    tipImage.setVisibility(View.INVISIBLE);
                });
            }
        };
        timer.schedule(timerTask, 2000);
    }

    private void init() {
        // Checking a button fires onCheckedChanged, so the tip appears at startup without calling
        // showTip directly.
        if (identifyType == 4) {
            radioGroup.check(R.id.rb_plant);
        } else if (identifyType == 5) {
            radioGroup.check(R.id.rb_animal);
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * checkDailyLimit returns true when blocked, so picking proceeds only when it returns false.
     */
    private void onAlbumClick() {
        if (!checkDailyLimit()) {
            checkStoragePermissionAndPick();
        }
    }

    private void checkStoragePermissionAndPick() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; earlier versions use the
        // STORAGE group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // With a null or empty permission list nothing happens; when the permission is already
        // granted, the picker opens without the dialog.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickFromActivity(this);
            } else {
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        // The listener is replaced on every call; the picker opens only when the dialog reports
        // granted.
        permissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    ImagePicker.getInstance().pickFromActivity(AuditCameraActivity.this);
                }
            }
        });
        // Skips showing once the fragment manager is destroyed or when the dialog is already
        // added, because adding the same fragment twice throws IllegalStateException.
        if (!getSupportFragmentManager().isDestroyed()) {
            if(!permissionDialog.isAdded()) {
                permissionDialog.showIn(getSupportFragmentManager());
            }
        }
    }

    /**
     * Returns true and shows a centered toast when HistoryManager reports the limit for the
     * current identifyType; callers continue only on false.
     */
    private boolean checkDailyLimit() {
        if (HistoryManager.getInstance().isDailyLimitReached(identifyType)) {
            ToastUtils.getDefaultMaker()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    private void onTakePicClick() {
        if (!checkDailyLimit()) {
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    }

    /**
     * Every capture is saved to the same cacheDir/pic.jpeg; getFileName later gives the loader
     * output a timestamped name so successive captures do not share one file.
     */
    private CameraController2.FrameCallback takePictureCallback = new CameraController2.FrameCallback() {
        @Override
        public void onFrame(Bitmap bitmap, int lensFacing) {
            // The directory is created again here in case it is missing at capture time.
            FileUtils.createOrExistsDir(cacheDir);
            File file = new File(cacheDir + "/" + "pic" + ".jpeg");
            // If saving fails, the frame is dropped without showing loading or a message.
            if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                compressImage(file.getAbsolutePath());
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 4000 and RESULT_OK are handled; cancelled picks leave the
        // screen unchanged.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                String path = getPathFromUri(data.getData());
                compressImage(path);
            }
        }
    }

    /**
     * Falls back to uri.getPath() when the query throws or returns a null cursor; otherwise reads
     * the DATA column of the first row. An error while reading leaves the path null, and the
     * cursor is closed in finally either way.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    private void compressImage(String path) {
        // Returns silently, before loading is shown, when no file exists at the path.
        if (!FileUtils.isFileExists(path)) {
            return;
        }
        File sourceFile = FileUtils.getFileByPath(path);
        showLoading();
        ImageLoader.load(this, sourceFile, cacheDir, new ImageLoader.Callback2() {
            @Override
            public void onSuccess(File targetFile) {
                imageFile = targetFile;
                // When the loader hands back the source path unchanged, the source is copied into
                // cacheDir under its own name; if the copy fails, imageFile stays on the original
                // file.
                if (targetFile.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    File targetFile2 = new File(cacheDir + "/" + sourceFile.getName());
                    boolean result = FileUtils.copy(sourceFile, targetFile2);
                    if (result) {
                        imageFile = targetFile2;
                    }
                }
                identifyAfterCheck();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                dismissLoading();
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String sourceFilePath) {
                String fileName;
                if (FileUtils.isFileExists(sourceFile)) {
                    if (sourceFile.getAbsolutePath().equals(cacheDir + "/" + "pic" + ".jpeg")) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        fileName = "pic_" + TimeUtils.getNowString(sdf) + ".jpeg";
                    } else {
                        fileName = sourceFile.getName();
                    }
                } else {
                    fileName = TimeUtils.getNowMills() + ".jpeg";
                }
                return fileName;
            }
        });
    }

    private void identifyAfterCheck() {
        // The image token is refreshed before recognition when needed, and the loading dialog
        // stays up throughout.
        if (AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_IMG)) {
            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_IMG, new TokenCallback() {
                @Override
                public void success() {
                    identify();
                }

                @Override
                public void error() {
                    // On failure this callback is handed to RetryHelper.retry instead of calling
                    // identify.
                    RetryHelper.retry(this);
                }
            });
        } else {
            identify();
        }
    }

    private <T extends LogBean> void identify() {
        // Returns immediately when no image file has been set.
        if (imageFile == null) return;

        LogResultParser logResultParser = new LogResultParser();
        ImageRecognizer.getInstance().recognize(identifyType, imageFile.getAbsolutePath(), logResultParser, new ResponseCallback<T>() {
            @Override
            public void onResult(T result) {
                // The full result is stored under AUDIT_IDENTIFY_IMG_DATA, since the result screen
                // receives only the image path and type.
                KeyValueStore.getInstance().putValue("AUDIT_IDENTIFY_IMG_DATA", result);
                IdentifyAuditResultActivity.start(AuditCameraActivity.this, imageFile.getAbsolutePath(), identifyType);
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // Shows the code and message from IdentifyError; a null error falls back to
                    // the pub_identify_request_fail string.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());

                } else {
                    ToastUtils.showShort(AuditCameraActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    /**
     * Reuses one dialog and uses the same destroyed/added guard as the permission dialog.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new IdentifyLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if(!loadingDialog.isAdded()) {
                loadingDialog.showIn(getSupportFragmentManager());
            }
        }
    }

    /**
     * Dismisses only when the dialog is currently added, so extra calls do nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer discards pending hide tasks, so none post UI work after the screen
        // is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuditEvent event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("IDENTIFY_AUDIT_TO_INDEX")) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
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
}
