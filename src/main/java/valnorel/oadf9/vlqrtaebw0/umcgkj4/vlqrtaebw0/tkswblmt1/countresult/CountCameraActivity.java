/*
 * Runs a camera screen for counting objects. The user picks one of four count types from a
 * horizontal list, then captures a photo, picks one from the gallery or tries the bundled sample
 * image; the image path is sent to CountCropActivity together with the chosen type id. The chosen
 * id lives in the countTypeId field and is persisted in MMKV under "COUNT_TYPE". The sample
 * overlay's position and visibility are changed through one ConstraintSet cloned from the parent
 * layout, so the views must be bound before init runs. The activity is registered with EventBus
 * from creation until destroy, and camera preview runs only between onResume and onPause.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.main.bean.count.CountTypeItem;
import com.obmeren.identify.R;
import app.identify.pub.ui.signin.widget.CountSampleView;
import com.photo.main.ui.signin.manager.SmoothLayoutManager;
import app.feature.identify.ui.identify.adapter.counttype.SelectCountTypeAdapter;
import valnorel.oadf9.kic9.bsngkpx3.naymo3.CutoutOverlayView;

import callback.PermissionCallback;

import app.api.ObjectCountApi;

import event.AuditEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.camera2.CameraController2;

import app.codec.FileIoUtils;

import app.history.ImagePicker;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.ListSpacingDecoration;
import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;

public class CountCameraActivity extends BaseToolbarActivity {

    private static final String logTag = CountCameraActivity.class.getSimpleName();

    private View rootView;
    private CameraView cameraView;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private CountSampleView sampleView;
    private LinearLayout albumButton;
    private LinearLayout historyButton;
    private RecyclerView contentRecyclerView;

    private CutoutOverlayView scanOverlay;
    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in bindViews. Every change to sampleView's translation or
     * visibility is written here and then applied, so earlier edits stay in effect instead of
     * reverting to the layout XML.
     */
    private ConstraintSet constraintSet;
    /**
     * The type that gets sent with the next captured, picked or sample image, so switching type
     * before capture changes what the crop screen receives.
     */
    private int countTypeId;
    private File tmpFile;
    private SelectCountTypeAdapter countTypeAdapter;
    private SmoothLayoutManager layoutManager;
    private List<CountTypeItem> countTypeList;

    /**
     * The three arrays are parallel: index i gives a type id, its name string and its sample
     * drawable. They must keep the same length and order, because init walks all three using
     * countTypeIds.length.
     */
    private int[] countTypeIds = {1201, 1202, 1203, 1204};
    private int[] countTypeNameResIds = {R.string.pub_identify_count_rebar, R.string.pub_identify_count_bamboo_stick, R.string.pub_identify_count_legumes, R.string.pub_identify_count_rice_dumplings};
    private int[] sampleResIds = {R.drawable.pub_identify_4_sample_rebar, R.drawable.pub_identify_4_count_bamboo_stick_sample, R.drawable.pub_identify_4_count_legumes_sample, R.drawable.pub_identify_4_count_rice_dumpling_sample};

    private StoragePermissionDialog permissionTipsDialog;

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }


    @Override
    public void initAfterCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 沉浸式浅色状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        tmpFile = FileIoUtils.getPicFile(this);

        contentRecyclerView.setLayoutManager(layoutManager = new SmoothLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contentRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(8f), 0, false));
        countTypeAdapter = new SelectCountTypeAdapter(this);
        countTypeAdapter.setOnItemClickListener(new SelectCountTypeAdapter.OnCountTypeClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Tapping the entry that is already selected does nothing, not even a scroll.
                if (selectedIndex == position) return;

                if (countTypeAdapter != null) {
                    // The old item is cleared before selectedIndex moves, and both items are
                    // rebound with a payload so the adapter can update them partially instead of
                    // fully.
                    countTypeList.get(selectedIndex).setInUse(false);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    selectedIndex = position;

                    CountTypeItem item = countTypeList.get(selectedIndex);
                    item.setInUse(true);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    countTypeId = item.getCountTypeId();

                    // Persisting the id makes the next launch start on the same type.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    // Reloads the sample overlay for the new type, resets its animation and
                    // offset, and re-checks whether it should be shown.
                    applySampleImage(item.getResId());
                }

                if (layoutManager != null && contentRecyclerView != null) {
                    layoutManager.smoothScrollToPosition(contentRecyclerView, new RecyclerView.State(), position);
                }
            }
        });
        contentRecyclerView.setAdapter(countTypeAdapter);
        // Example: on first launch nothing is stored, so 1201 is read; it equals countTypeIds[0],
        // so the loop below sets selectedIndex to 0 and uses the rebar sample.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        int resId = 0;

        if (countTypeList == null) {
            countTypeList = new ArrayList<>();
        }
        // Cleared so that a second call to init does not add the four entries again.
        countTypeList.clear();

        for (int index = 0; index < countTypeIds.length; index++) {
            CountTypeItem countTypeItem = new CountTypeItem();
            countTypeItem.setCountTypeId(countTypeIds[index]);
            countTypeItem.setName(getResources().getString(countTypeNameResIds[index]));
            countTypeItem.setResId(sampleResIds[index]);

            boolean inUse = countTypeId == countTypeIds[index];

            if (inUse) {
                resId = sampleResIds[index];
                selectedIndex = index;
            }

            countTypeItem.setInUse(inUse);
            countTypeList.add(countTypeItem);
        }

        //没有匹配的类型时默认选中第一个
        if (selectedIndex == -1) {
            selectedIndex = 0;
            resId = sampleResIds[0];

            countTypeList.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }

        countTypeAdapter.setItems(countTypeList);

        if (layoutManager != null && contentRecyclerView != null) {
            // Scrolls the list so the restored selection is visible.
            layoutManager.smoothScrollToPosition(contentRecyclerView, new RecyclerView.State(), selectedIndex);
        }

        applySampleImage(resId);
    }

    /**
     * Only stops the sample animation; the overlay's visibility is not changed here.
     */
    private void hideSampleView() {
        if (sampleView != null) {
            sampleView.stopAnimation();  //动画停下来
        }
    }

    private void bindClickListeners() {
        setupCameraCallback();

        // Every button except back also stops the sample animation, through the handlers below.
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(takeButton, this::takePhoto);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(historyButton, this::onHistoryClick);

        // 样例视图的回调
        sampleView.setListener(new CountSampleView.Listener() {
            @Override
            public void onIntroFinished() {
                // After the intro animation, the offset from getDiff is stored in the constraint
                // set. Later applyTo calls then keep the overlay there instead of snapping it back
                // to 0.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }

            @Override
            public void onTryClick() {
                sampleView.stopAnimation();
                // A resource id of 0 means no sample image is set, so nothing is saved or opened.
                if (sampleView.getResId() != 0) {

                    //检查一下图片
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (bitmap != null) {
                        // A timestamp in the file name keeps each sample copy from overwriting an
                        // earlier one. The result page opens only if the JPEG save succeeded.
                        String path = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        boolean success = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);

                        //存储成功
                        if (success) {
                            openResultPage(path, countTypeId, true);   //打开结果页
                        }
                    }
                }
            }

            @Override
            public void close() {
                if (constraintSet != null) {
                    // Hides the overlay through the constraint set only; the MMKV flag read by
                    // updateSampleVisibility is not touched here.
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });

    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            // Both the save and the intent take their path from FileIoUtils.getPicFile, so the two
            // calls must return the same file for the crop screen to find the photo.
            cameraView.setTakePictureCallBack(new CameraController2.FrameCallback() {
                @Override
                public void onFrame(Bitmap bitmap, int byteCount) {
                    if (bitmap != null) {
                        ImageUtils.save(bitmap, FileIoUtils.getPicFile(CountCameraActivity.this), Bitmap.CompressFormat.JPEG);

                        openResultPage(FileIoUtils.getPicFile(CountCameraActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    /**
     * The animation and translation are reset before visibility is decided, so each type starts
     * from the overlay's initial position.
     */
    private void applySampleImage(int resId) {
        sampleView.setSampleImg(resId);
        sampleView.reset();  //动画回到初始状态

        //位置复原
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);

        updateSampleVisibility();
    }

    private void updateSampleVisibility() {
        // getSampleName supplies the MMKV key for this type's overlay flag. An empty name leaves
        // visibility unchanged. A missing flag defaults to true, so the overlay shows until false
        // is stored.
        String name = ObjectCountApi.getInstance().getSampleName(countTypeId);

        if (!StringUtils.isEmpty(name)) {
            boolean visible = MMKV.defaultMMKV().decodeBool(name, true);

            // Any exception from applying the constraints is printed and ignored, so the screen
            // keeps running.
            try {
                if (visible) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);  //显示引导页
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);  //隐藏引导页
                }

                constraintSet.applyTo(parentLayout);  //属性应用到当前布局中去
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onFlashClick() {
        toggleFlash();
        hideSampleView();
    }

    private void onCameraClick() {
        hideSampleView();
    }

    private void onAlbumClick() {
        hideSampleView();

        // On API 33 and above, the single READ_MEDIA_IMAGES permission is checked; older versions
        // check the storage group from PermissionConstants. Either way, a missing grant shows the
        // tips dialog instead of the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用新的媒体权限
            String[] permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        } else {
            // Android 12 及以下使用存储权限
            String[] permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    }

    private void showAlbumPermissionTips() {
        // The dialog is created once and reused. Its callback opens the picker only when the
        // result reports success.
        if (permissionTipsDialog == null) {
            permissionTipsDialog = new StoragePermissionDialog();
            permissionTipsDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        ImagePicker.getInstance().pickFromActivity(CountCameraActivity.this);
                    }

                }
            });
        }

        // The isAdded check stops repeated taps from showing the same fragment twice. The
        // isDestroyed check avoids showing through a fragment manager that is already destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipsDialog.isAdded()) {
            permissionTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            uri.getPath();
            // If UriUtils.uri2File cannot resolve the picked Uri to a file, the pick is ignored
            // without feedback.
            File file = UriUtils.uri2File(uri);

            if (file != null) {
                openResultPage(file.getAbsolutePath(), countTypeId, false);
            }
        }
    }

    private void onHistoryClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        hideSampleView();

        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    private void bindViews() {
        rootView = findViewById(android.R.id.content);

        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);

        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);

        sampleView = findViewById(R.id.count_sample_view);
        albumButton = findViewById(R.id.ll_album);
        historyButton = findViewById(R.id.ll_history);
        contentRecyclerView = findViewById(R.id.rv_content);

        constraintSet = new ConstraintSet();
        // Captures the constraints of cl_parent as they are now, so it must run after parentLayout
        // is found.
        constraintSet.clone(parentLayout);
    }

    private void exitPage() {
        finish();
    }

    /**
     * The mode flips between 0 and 1, and any other value counts as non-zero and becomes 0. The
     * icon follows the mode read back after setting it. Example: mode 0 becomes 1 and shows the
     * flash-on icon.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    private long startTime;
    /**
     * -1 means nothing is selected yet. init replaces it with a valid index before the adapter is
     * filled, so click handling never indexes with -1.
     */
    private int selectedIndex = -1;

    private void takePhoto() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();

        startTime = System.currentTimeMillis();

        hideSampleView();
        // The captured image arrives through the FrameCallback registered in setupCameraCallback,
        // not as a return value.
        cameraView.takePicture();
    }

    /**
     * The countTypeId parameter shadows the field; callers pass the field so the extras carry the
     * current selection. The extra names "filePath", "isSample" and "countTypeId" must match what
     * CountCropActivity reads.
     */
    private void openResultPage(String tmpImgPath, int countTypeId, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", tmpImgPath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);

        startActivity(intent);
    }

    /**
     * Delivered on the main thread because the handler changes the layout. Only the
     * CLOSE_COUNT_SAMPLE_VIEW key re-reads the stored flag and re-applies visibility; null events,
     * empty keys and other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuditEvent message) {
        if (message == null || StringUtils.isEmpty(message.key)) {
            return;
        }

        if (message.key.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateSampleVisibility();
        }
    }

    /**
     * Preview is stopped whenever the screen is not in the foreground and restarted in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initAfterCreate, so events stop reaching this instance once
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
