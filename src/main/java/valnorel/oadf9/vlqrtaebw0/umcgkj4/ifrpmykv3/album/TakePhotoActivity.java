/*
 * Runs a camera screen that collects photos for recognition, either building a new batch of up to
 * ten pictures or swapping one existing picture. Launch helpers put flags in the intent;
 * initAfterCreate reads them, binds the views, wires the clicks and, for a new batch, clears the
 * temp folder and resets the PhotoManager list. Camera shots arrive through the frame callback and
 * are saved as JPEG files, while album picks come back through onActivityResult and are merged on
 * an IO thread. Both paths either edit the bean at replacePosition and finish with result 9011, or
 * grow photoList and update the complete button, which opens OcrIdentifyActivity.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.pub.ui.base.BaseToolbarActivity;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.LocalImageBean;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.PicBean;
import app.main.identify.R;

import callback.PermissionCallback;

import app.util4.ToastHelper;

import app.camera2.CameraController2;

import manager.PhotoManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;

public class TakePhotoActivity extends BaseToolbarActivity {

    private static final String TAG = TakePhotoActivity.class.getSimpleName();

    private CameraView cameraView;
    private ImageView albumButton;
    private StoragePermissionDialog permissionDialog;
    private ImageView takePhotoButton;
    private TextView completeText;
    private ImageView backButton;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private LinearLayout flashLayout;
    private ConstraintLayout bottomLayout;
    private ConstraintSet bottomConstraintSet;

    /**
     * Upper bound on photos in a new batch; it caps both camera shots and the quota passed to the
     * album selector.
     */
    private final int maxCount = 10;
    /**
     * Photos of the current batch, read from PhotoManager in init; it stays null in replace mode
     * because init returns before assigning it, so each use in that mode sits behind an isReplace
     * check.
     */
    private List<PicBean> photoList;
    /**
     * Reused buffer of album file paths handed to the selector so that album images already in the
     * batch come back preselected.
     */
    private List<String> selectedAlbumPaths;
    private boolean isReplace = false;
    /**
     * Index into the PhotoManager list of the bean to overwrite; the default -1 fails every range
     * check below.
     */
    private int replacePosition = -1;
    private boolean isFromDailyTool = false;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TakePhotoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen to swap one picture and waits for a result; the caller sees request code
     * 9010, and this screen answers with result 9011 once the bean is replaced.
     */
    public static void startForReplace(Activity activity, int position) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }

    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TakePhotoActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    public static void startFromWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TakePhotoActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to a new batch with no replacement target.
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean isFromWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (isFromWidget) {
                QfqStatistics.create("touchWidgets_function").params(
                        "touchWidgets_function_type", getResources().getString(R.string.pub_identify_word)).send();
            }
        }

        // Order matters: the listeners and init both use the views and the ConstraintSet that
        // initViews creates.
        initViews();
        setClickListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview restarts on every resume and stops in onStop, so it runs only while the screen
        // is visible.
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

    private void init() {
        // The complete button starts hidden in both modes; in replace mode it stays hidden,
        // because the code that reveals it runs only for a new batch.
        bottomConstraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
        bottomConstraintSet.applyTo(bottomLayout);

        if (isReplace) {
            return;
        }

        // A new batch starts empty: temp shots from a previous session are deleted and the
        // PhotoManager list is reset before photoList is read from it.
        String cachePath = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(cachePath)) {
            FileUtils.deleteAllInDir(cachePath);
        }

        PhotoManager.getInstance().reset();
        photoList = PhotoManager.getInstance().getList();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeText = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);

        // The set is cloned from the live layout once; each later visibility change is made to
        // this copy and then applied to the layout.
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(bottomLayout);
    }

    private void setClickListeners() {
        setTakePictureCallback();
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(flashLayout, () -> onFlashClick());
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> onTakePhotoClick());
        QfqFunctionUtil.setClickEvent(completeText, () -> onCompleteClick());
    }

    private void onBackClick() {
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    private void onTakePhotoClick() {
        // In replace mode a shot overwrites one picture, so the limit does not apply; with ten
        // photos already in a new batch the toast shows and no picture is taken.
        if (!isReplace && photoList.size() >= maxCount) {
            ToastHelper.showCenterToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
            return;
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onCompleteClick() {
        if (photoList.isEmpty()) {
            return;
        }
        OcrIdentifyActivity.start(this, isFromDailyTool);
        finish();
    }

    // Flash mode 0 is off, 1 is on
    private void toggleFlash() {
        if (cameraView != null) {
            // Any mode other than 0 is switched back to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // The mode is read back from the camera after setting it, so the icon and label show
            // what the camera reports rather than what was requested.
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    private void checkStoragePermission() {
        String[] permissions;
        // From Android 13 reading images needs READ_MEDIA_IMAGES; older versions ask for the
        // storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (PermissionUtils.isGranted(permissions)) {
            loadPhotoList();
        } else {
            requestPermission();
        }
    }

    private void loadPhotoList() {
        // Replace mode asks for exactly one image with nothing preselected.
        if (isReplace) {
            AlbumSelectActivity.launchSelector(this, 1, true, null);
        } else {
            if (selectedAlbumPaths == null) {
                selectedAlbumPaths = new ArrayList<>();
            }
            // The buffer is rebuilt from the batch on each call so it matches photoList; camera
            // shots are left out because they are not album files.
            selectedAlbumPaths.clear();
            for (PicBean pic : photoList) {
                if (pic.isAlbum()) {
                    selectedAlbumPaths.add(pic.getFilePath());
                }
            }
            // The quota is what is left of the limit: with three photos, one of them from the
            // album, the selector gets 10 - 3 = 7 and one preselected path.
            AlbumSelectActivity.launchSelector(this, maxCount - photoList.size(), false, selectedAlbumPaths);
        }
    }

    private void requestPermission() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        // The listener is set again on each call, so a reused dialog calls back into this
        // activity; a denied result does nothing.
        permissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    loadPhotoList();
                }
            }
        });
        // Skips showing the dialog once the fragment manager is destroyed, and avoids a second
        // copy while one is already attached.
        if (getSupportFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showIn(getSupportFragmentManager());
    }

    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController2.FrameCallback() {
                @Override
                public void onFrame(Bitmap bitmap, int degrees) {
                    // A null frame is dropped with no toast or state change.
                    if (bitmap != null) {
                        File imageFile = createTempImageFile();
                        ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showCenterToast(getResources().getString(R.string.pub_identify_take_success));
                        if (isReplace) {
                            List<PicBean> picList = PhotoManager.getInstance().getList();
                            // If the target index is out of range the file is still saved and the
                            // toast shown, but the screen stays open and no result is set.
                            if (picList != null && replacePosition >= 0 && replacePosition < picList.size()) {
                                PicBean replacedBean = picList.get(replacePosition);
                                // Clearing the cached bitmap and the crop rect makes later screens
                                // load the new file instead of showing the old picture.
                                replacedBean.setBitmap(null);
                                replacedBean.setFilePath(imageFile.getAbsolutePath());
                                replacedBean.setAlbum(false);
                                replacedBean.resetRectF();
                                setResult(9011);
                                finish();
                            }
                        } else {
                            photoList.add(new PicBean(imageFile.getAbsolutePath(), false));
                            // The label formats the new count, for example 3 after the third shot,
                            // and the button is revealed now that the batch is not empty.
                            completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photoList.size()));
                            bottomConstraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                            bottomConstraintSet.applyTo(bottomLayout);
                        }
                    }
                }
            });
        }
    }

    private File createTempImageFile() {
        // Same folder that init clears, so files made here last only until the next new batch
        // starts; each is named by the current time in milliseconds.
        String cachePath = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(cachePath);
        return new File(cachePath + "/", System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album selector's answer is handled, request 9000 with result 9001; any other
        // result, such as a cancelled pick, leaves the batch unchanged.
        if (requestCode == 9000 && resultCode == 9001) {
            if (data != null) {
                final List<LocalImageBean> selectedList = (List<LocalImageBean>) data.getSerializableExtra("selectAlbumData");
                // The list update runs on an IO thread, and onSuccess then updates the views back
                // on the main thread.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        if (isReplace) {
                            List<PicBean> picList = PhotoManager.getInstance().getList();
                            // Only the first selected image is used; an empty selection leaves the
                            // bean as it was, yet onSuccess still sets the result and finishes.
                            if (selectedList != null && selectedList.size() > 0 && picList != null &&
                                    replacePosition >= 0 && replacePosition < picList.size()) {
                                PicBean replacedBean = picList.get(replacePosition);
                                replacedBean.setBitmap(null);
                                replacedBean.setAlbum(true);
                                replacedBean.resetRectF();
                                replacedBean.setFilePath(selectedList.get(0).getPath());
                            }
                        } else {
                            mergeAlbums(selectedList);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (isReplace) {
                            setResult(9011);
                            finish();
                        } else {
                            // The new selection may have dropped every album image, so the button
                            // can hide again and its label reverts to the plain text.
                            if (photoList.isEmpty()) {
                                bottomConstraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
                                completeText.setText(getResources().getString(R.string.pub_identify_complete));
                            } else {
                                bottomConstraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                                completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photoList.size()));
                            }
                            bottomConstraintSet.applyTo(bottomLayout);
                        }
                    }
                });
            }
        }
    }

    /**
     * Makes the album part of photoList equal the new selection while keeping camera shots and
     * their order: new paths are appended, then album entries missing from the selection are
     * removed. Example: [camera C, album A, album B] with selection [B, D] becomes [C, A, B, D]
     * and then [C, B, D].
     */
    private void mergeAlbums(List<LocalImageBean> newAlbums) {
        if (newAlbums != null && newAlbums.size() > 0) {
            // Add selected album images that are not yet in the list
            List<PicBean> toAdd = new ArrayList<>();
            for (LocalImageBean album : newAlbums) {
                String newPath = album.getPath();
                boolean isExist = false;
                for (PicBean pic : photoList) {
                    if (pic.isAlbum()) {
                        String existingPath = pic.getFilePath();
                        // Paths are compared as exact strings and empty paths never match, so a
                        // selection entry with an empty path is never added.
                        if (!StringUtils.isEmpty(newPath) && !StringUtils.isEmpty(existingPath) && newPath.equals(existingPath)) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist && !StringUtils.isEmpty(newPath)) {
                    toAdd.add(new PicBean(newPath, true));
                }
            }
            // Additions are collected first and appended after the scan, so the inner loop never
            // walks a list that is growing.
            photoList.addAll(toAdd);
            // Drop album images that are no longer selected
            Iterator<PicBean> iterator = photoList.iterator();
            while (iterator.hasNext()) {
                PicBean pic = iterator.next();
                if (pic.isAlbum()) {
                    String existingPath = pic.getFilePath();
                    boolean isValid = false;
                    for (LocalImageBean album : newAlbums) {
                        String newPath = album.getPath();
                        if (!StringUtils.isEmpty(existingPath) && !StringUtils.isEmpty(newPath) && existingPath.equals(newPath)) {
                            isValid = true;
                        }
                    }
                    if (!isValid) {
                        iterator.remove();
                    }
                }
            }
        } else {
            // A null or empty selection means no album images remain; camera shots are kept.
            Iterator<PicBean> iterator = photoList.iterator();
            while (iterator.hasNext()) {
                PicBean pic = iterator.next();
                if (pic.isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }
}
