/*
 * Shows the outcome of a fruit, plant, animal or car identification and lets the user store it in
 * history. initAfterCreate reads the type from the launching intent and binds views and listeners.
 * init then pulls the matching result object from KeyValueStore under a per-type key, fills a
 * horizontal ViewPager2 with one IdentifyResultFragment per result, and decodes the captured
 * picture from FileIoUtils.getPicFile. Saving runs trySave, a permission check, and saveImage,
 * which copies the picture on an IO thread. startSave and saveResult then write a parent
 * StyleRecord plus one ScanRecordDao row per result through HistoryManager, with the saving and
 * saved flags guarding the chain against repeats.
 */
package app.module.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.ai.bean.api.CarResult;
import com.app.ai.bean.api.FruitResult;
import com.app.ai.bean.api.PlantAndFruitResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;
import app.core.module.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.AppBarOffsetListener;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.PageIndicatorView;
import app.identify.main.ui.main.adapter.FragmentListAdapter;
import app.tools.main.ui.main.fragment.IdentifyResultFragment;
import app.modules.identify.ui.identify.dialog.SaveOrCopyResultActivity;
import app.modules.identify.ui.identify.dialog.IdentifySaveSuccessActivity;
import app.identify.main.feature.main.popup.ResultSlideTipDialog;

import app.db.StyleRecord;
import app.db.ScanRecordDao;

import app.history.HistoryManager;

import app.codec.FileIoUtils;
import app.codec.KeyValueStore;

import app.api.IdentifyHelper;

import callback.PermissionCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.permission.dialog.StoragePermissionDialog;

/**
 * 水果、植物、动物、车辆识别的结果页面
 */
public class IdentifyResultActivity extends BaseToolbarActivity {
    /**
     * Compared against IdentifyHelper's type constants; -1 means the IDENTIFY_TYPE extra was
     * absent, and initAfterCreate then finishes the activity.
     */
    private int identifyType = -1;  // 识别类型
    /**
     * Set by saveImage's background task to the path of the copied picture; startSave reads it
     * afterward as the record's code, so the copy must finish before startSave runs.
     */
    private String tmpImagePath;
    /**
     * True from trySave until the save chain reports success or failure; repeated taps are ignored
     * while a permission prompt, copy or insert is pending.
     */
    private boolean saving = false;   // 是否正在执行保存操作
    /**
     * Set only after a successful insert; later save taps just show the already-saved toast.
     */
    private boolean saved = false;    // 是否已经保存过了

    /**
     * Last settled app-bar state, updated only on EXPANDED or COLLAPSED, so toggleAppBar flips
     * relative to a finished transition rather than a mid-scroll state.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;    //默认展开
    /**
     * From the isShowSaveFunction extra, defaulting to true; initViews hides the save text when it
     * is false.
     */
    private boolean showSaveFunction = true; //是否显示保存功能
    public boolean autoSave = false;


    private ImageView backIcon;
    private ImageView contentImage;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private ViewPager2 viewPager;
    private PageIndicatorView indicatorView;
    private FragmentListAdapter resultAdapter;

    //水果结果
    private FruitResult fruitData;
    //植物结果
    private PlantAndFruitResult plantData;

    //车辆结果
    private CarResult carData;

    //动物结果
    private PlantAndFruitResult animalData;

    //相册权限提示框
    private StoragePermissionDialog albumPermissionDialog;

    //左右滑动提示弹窗
    private ResultSlideTipDialog slideTipsDialog;

    /**
     * Read from the isFromWidget extra, defaulting to false when the extra or the intent is
     * missing.
     */
    private boolean isFromWidget;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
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
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing extra leaves the type at -1 and showSaveFunction at true.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        // Without a known type no result can be loaded, so the activity closes before any view is
        // touched.
        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // Content is drawn behind the status bar with dark status-bar icons, which is why
        // shouldFitStatusBar returns false and initViews adds a manual top margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Order matters: initViews assigns the view fields the listeners need. init fills the
        // adapter, and showSlideTipIfNeeded reads the item count that init produced.
        initViews();
        bindClickListeners();
        init();
        showSlideTipIfNeeded();
    }

    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveText = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        //控制图片展示大小比例
        RelativeLayout.LayoutParams contentImageLp = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the picture at a 376:132 width-to-height ratio; a 1080 px wide screen gives 132 ×
        // 1080 / 376 ≈ 379.1, truncated to 379 px.
        contentImageLp.height = (int) (132f * ScreenUtils.getScreenWidth() / 376f);
        contentImage.setLayoutParams(contentImageLp);

        //控制标题栏位置
        RelativeLayout.LayoutParams backIconLp = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        // Because content sits under the status bar, the back icon is pushed below it plus 14 dp
        // of spacing.
        backIconLp.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backIcon.setLayoutParams(backIconLp);

        //折叠时保留状态栏高度
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        copySaveText.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE); //是否显示保存功能
    }

    private void init() {
        copySaveText.setText(getResources().getString(R.string.pub_identify_save));
        //显示结果数据
        if (identifyType == IdentifyHelper.IDENTIFY_FRUIT) {
            // Each type has its own KeyValueStore key. The instanceof check leaves the data field
            // null and the pager empty when the stored value is missing or of another class.
            Object data = KeyValueStore.getInstance().getValue("IDENTIFY_FRUIT_DATA");
            if (data instanceof FruitResult) {
                fruitData = (FruitResult) data;
                showResults(null, fruitData.getResult());
            }
        } else if (identifyType == IdentifyHelper.IDENTIFY_PLANT) {
            Object data = KeyValueStore.getInstance().getValue("IDENTIFY_PLANT_DATA");
            if (data instanceof PlantAndFruitResult) {
                plantData = (PlantAndFruitResult) data;
                showResults(null, plantData.getResult());
            }
        } else if (identifyType == IdentifyHelper.IDENTIFY_ANIMAL) {
            Object data = KeyValueStore.getInstance().getValue("IDENTIFY_ANIMAL_DATA");
            if (data instanceof PlantAndFruitResult) {
                animalData = (PlantAndFruitResult) data;
                showResults(null, animalData.getResult());
            }
        } else if (identifyType == IdentifyHelper.IDENTIFY_CAR) {
            Object data = KeyValueStore.getInstance().getValue("IDENTIFY_CAR_DATA");
            if (data instanceof CarResult) {
                carData = (CarResult) data;
                // Only cars pass a non-null owner, their color result, which every fragment
                // receives alongside its entry.
                showResults(carData.getColor_result(), carData.getResult());
            }
        }

        //展示图片
        File file = FileIoUtils.getPicFile(getApplicationContext());
        // If no picture file exists, the image view keeps its layout default; read failures are
        // only logged.
        if (file.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                // decodeStream returns null for data it cannot decode, leaving the image view
                // without a bitmap.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                contentImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindClickListeners() {
        //返回按钮返回到上一级
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);

        //复制、保存文本
        QfqFunctionUtil.setClickEvent(copySaveText, this::onCopySaveClick);

        //继续拍照文本
        QfqFunctionUtil.setClickEvent(continuePhotoText, this::onContinuePhoto);
        //全屏状态切换状态
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);

        //监听AppBarLayout变化
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so the label and icon change only when the bar
                // settles. Expanded offers full screen; collapsed offers a return to half screen.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }

                }
            }

            @Override
            public void onOffsetMoved(AppBarLayout appBarLayout, int offset) {
            }
        });

        //监听ViewPager2页面变化
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with the swiped page; invalidate redraws it with
                // the new index.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        //图片点击查看大图
        QfqFunctionUtil.setClickEvent(contentImage, this::openImagePreview);
    }

    /**
     * Back and "continue photo" both reopen the camera screen for the same type and finish this
     * one.
     */
    private void onBackClick() {
        returnToCamera();
    }

    private void onCopySaveClick() {
        trySave();
    }

    private void onContinuePhoto() {
        returnToCamera();
    }

    private void toggleAppBar() {
        // Collapsing the app bar gives the result pages the whole screen; expanding restores the
        // picture.
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void trySave() {
        // A second tap after a successful save only reports it.
        if (saved) {
            //已经保存过了
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            // 正在保存中
            return;
        }
        // Set before the permission check so that taps during the permission dialog or IO work are
        // ignored; the failure branches further on reset it.
        saving = true;
        checkPermissionAndSave();
    }

    private void checkPermissionAndSave() {
        String[] neededPermissions;
        // From Android 13, image access is requested as READ_MEDIA_IMAGES; older versions use the
        // storage permission group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            neededPermissions = new String[]{
                    "android.permission.READ_MEDIA_IMAGES"
            };
        } else {
            neededPermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (neededPermissions == null || neededPermissions.length <= 0) {
            return;
        }

        // Granted permissions go straight to the copy. Otherwise an explanatory dialog is shown
        // first, and its callback resumes the chain.
        if (PermissionUtils.isGranted(neededPermissions)) {
            saveImage();
        } else {
            //还未获取储存权限，展示相册权限教育引导
            showAlbumPermissionTips();
        }
    }

    private void saveImage() {
        // File copying runs on an IO thread. onSuccess runs back on the main thread, where the
        // flags and toasts are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // 保存前先复制一张数据源图片
                    tmpImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // A false result from FileUtils.copy, or any exception, yields null, which
                    // onSuccess treats as failure.
                    if (!FileUtils.copy(FileIoUtils.getPicFile(getApplicationContext()), new File(tmpImagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return tmpImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // A non-empty path means the copy exists and tmpImagePath is ready for startSave.
                if (!StringUtils.isEmpty(result)) {
                    startSave();
                } else {
                    // 复制源图片失败，回调保存过程异常
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }
            }
        });
    }

    private void saveResult(StyleRecord typeRecord, List<IdentifyResult> list, String owner) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Nullable
            @Override
            public Long doInBackground() throws Throwable {
                // Stays -1 if the parent insert never runs or throws; onSuccess treats any value
                // not above zero as failure.
                long snapRecordId = -1;
                try {
                    if (typeRecord != null && HistoryManager.getInstance().getRecentDao() != null) {
                        // The returned row id of the parent record is what links the child rows
                        // written below.
                        snapRecordId = HistoryManager.getInstance().getRecentDao().insertOrReplace(typeRecord);
                        //插入子表
                        if (list != null && list.size() > 0) {
                            for (IdentifyResult bean : list) {
                                ScanRecordDao recordSummaryBean = new ScanRecordDao();
                                // The parent id is stored through setUpdateTime, so this field
                                // ties each child row to its record.
                                recordSummaryBean.setUpdateTime(snapRecordId);

                                //颜色
                                if (!StringUtils.isEmpty(owner)) {
                                    // Only the car flow supplies a value here, its color result.
                                    recordSummaryBean.setOwner(owner);
                                }
                                if (!StringUtils.isEmpty(bean.getName())) {
                                    recordSummaryBean.setCode(bean.getName());
                                }
                                if (!StringUtils.isEmpty(bean.getYear())) {
                                    recordSummaryBean.setRemark(bean.getYear());
                                }
                                // Score is copied unconditionally. Text fields are set only when
                                // non-empty, so empty values leave the row's defaults.
                                recordSummaryBean.setScore(bean.getScore());
                                if (bean.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getBaike_url())) {
                                        recordSummaryBean.setTitle(bean.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getImage_url())) {
                                        recordSummaryBean.setName(bean.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getDescription())) {
                                        recordSummaryBean.setLocation(bean.getBaike_info().getDescription());
                                    }
                                }
                                // One child row per result entry. An exception here stops the
                                // remaining entries, yet the parent id is still returned from
                                // finally.
                                HistoryManager.getInstance().getSummaryDao().insertOrReplace(recordSummaryBean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    return snapRecordId;
                }
            }

            @Override
            public void onSuccess(Long result) {
                // A positive id marks the result saved, clears the in-progress flag and opens the
                // success page; anything else clears only the in-progress flag.
                if (result != null && result > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success)); //保存成功
                    //保存成功后跳转到保存成功页面
                    openHistory();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void startSave() {
        // These stay null when the type's data is missing or empty; only the parent record is then
        // written.
        List<IdentifyResult> list = null;
        String owner = null;

        StyleRecord recordBean = new StyleRecord();
        recordBean.setType(identifyType);
        // The record's name is the save day, formatted as year-month-day.
        recordBean.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        // Points the record at the copy made by saveImage, not at the shared source picture.
        recordBean.setCode(tmpImagePath);

        if (identifyType == IdentifyHelper.IDENTIFY_FRUIT) {
            if (fruitData != null && fruitData.getResult() != null && fruitData.getResult().size() > 0) {
                list = fruitData.getResult();
            }
        } else if (identifyType == IdentifyHelper.IDENTIFY_PLANT) {
            if (plantData != null && plantData.getResult() != null && plantData.getResult().size() > 0) {
                list = plantData.getResult();
            }
        } else if (identifyType == IdentifyHelper.IDENTIFY_ANIMAL) {
            if (animalData != null && animalData.getResult() != null && animalData.getResult().size() > 0) {
                list = animalData.getResult();
            }
        } else if (identifyType == IdentifyHelper.IDENTIFY_CAR) {
            if (carData != null && carData.getResult() != null && carData.getResult().size() > 0) {
                list = carData.getResult();
                // Cars additionally keep their color result, which is written to each child row's
                // owner.
                owner = carData.getColor_result();
            }
        }

        saveResult(recordBean, list, owner);
    }

    private void showResults(String owner, List<IdentifyResult> list) {
        // Each call creates a new adapter; the pager's page count comes only from the fragments
        // added below.
        resultAdapter = new FragmentListAdapter(this);
        viewPager.setAdapter(resultAdapter);
        // A null list leaves the adapter empty, giving zero pages and an indicator count of zero.
        if (list != null) {
            for (IdentifyResult bean : list) {
                resultAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, bean, owner));
            }
        }
        // 因为设置Item,才设置总个数
        indicatorView.count = resultAdapter.getItemCount();
        // Runs only after count has been assigned from the adapter, so it sees the new page total.
        indicatorView.clampIndexAndUpdateVisibility();
        // 设置布局方向为水平布局
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void showSlideTipIfNeeded() {
        // The swipe hint is shown only when there is more than one page, and only once, tracked by
        // the showSlideTip flag in the default MMKV store.
        if (resultAdapter != null && resultAdapter.getItemCount() > 1) {
            //判断是否展示过提示
            if (!MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
                if (slideTipsDialog == null) {
                    slideTipsDialog = new ResultSlideTipDialog();
                }
                // Skipped when the fragment manager is destroyed or the dialog is already
                // attached. The flag is written only after show is called, so a skipped attempt
                // can still show the hint later.
                if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                    slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                    //记录展示过了
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    private void openSaveOrCopy(int keyValue) {
        // Starts the save-or-copy prompt with request code 100; onActivityResult continues the
        // save when the prompt returns 101.
        Intent intent = new Intent(this, SaveOrCopyResultActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", keyValue);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    /* 用于从"保存"/"复制" 提示页面返回,若当前操作是"复制结果",不做处理; 若当前操作是"保存结果",则需要保存 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the save-or-copy prompt: result 101 means save was chosen, and any other
        // result does nothing.
        if (requestCode == 100) {
            if (resultCode == 101) {
                trySave();
            }
        } else if (requestCode == 3000) {
            //授权弹窗设置后未授权处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Code 3000 rechecks the same permission that checkPermissionAndSave asks for. It
                // resumes the copy when granted and clears saving otherwise.
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    //保存
                    saveImage();
                } else {
                    saving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveImage();
                } else {
                    saving = false;
                }
            }
        }
    }

    //进入历史保存页面
    private void openHistory() {
        // Opened after a successful save, on top of this page.
        startActivity(new Intent(this, IdentifySaveSuccessActivity.class));
    }

    //打开图片预览
    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoPreviewActivity.class);
        // Passes the shared picture's absolute path, not the copy made during a save.
        intent.putExtra("filePath", FileIoUtils.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    //提示使用相册权限教育
    private void showAlbumPermissionTips() {
        // The dialog and its listener are built once and reused across save attempts.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    // Consent resumes the chain at the copy step. Refusal clears saving so the
                    // user can try again.
                    if (isSuccess) {
                        saveImage();
                    } else {
                        //不同意授权
                        saving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Prevents showing the dialog after the fragment manager is destroyed, or while it is
        // already attached.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    //返回到拍照页面
    private void returnToCamera() {
        // Reopens the identify screen for the same type before closing this result page.
        IdentifyHelper.getInstance().startIdentifyActivity(this, identifyType);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets IdentifyHelper's flagLiveData to true whenever this page is destroyed, whichever
        // way it was closed.
        IdentifyHelper.getInstance().flagLiveData.setValue(true);
    }
}
