/*
 * Runs a camera screen that photographs or picks an image, lets the user crop it, and sends it for
 * recognition in one chosen category, then opens the result screen. parseIntent sets identifyType
 * and the allowed typeIds, and initTypeList turns them into a horizontal chooser whose selection
 * rewrites identifyType. A shutter frame or an album pick goes into cropView through
 * restoreCameraView, which swaps the preview for the crop container. confirmCrop puts the cropped
 * bitmap into displayImageView, and onPhotoTaken may gate on a reward-ad dialog. saveAndRecognize
 * then writes that bitmap to tempImageFile on an IO thread, and compressImage, requestIdentify and
 * identifyImage run in that order. Both the tip and crop visibility go through the single
 * parentSet, and the type, reports and request all read the shared identifyType.
 */
package com.ixletra.identify.ui.identify.camera;

import app.module.identify.ui.identify.activity.IdentifyResultActivity2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.ixletra.identify.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyTypeItem;
import com.app.ai.bean.api.CarResult;
import com.app.ai.bean.api.ListResult;
import com.photo.main.ui.signin.manager.SmoothLayoutManager;
import com.ixletra.identify.ui.identify.adapter.IdentifyTypeAdapter;
import app.identify.main.feature.main.popup.AdRewardTipDialog;

import sdk.AdManager2;
import app.api.IdentifyHelper;
import app.api.VipManager;
import callback.ResponseCallback;
import callback.TokenCallback;
import app.camera2.CameraController2;
import parser.ColorRecognitionParser;
import parser.LogResultParser;
import callback.PermissionCallback;
import request.IdentifyRequest;
import app.history.AccessTokenManager;
import app.history.ImagePicker;
import app.history.ImageRecognizer;
import app.codec.FileIoUtils;
import app.codec.ImageLoader;
import app.codec.KeyValueStore;

import lib.identify.base.activity.BaseLoadingActivity;
import app.bean.api.LogBean;
import app.camera3.CameraView;
import app.ui.decor.ListSpacingDecoration;
import app.permission.dialog.StoragePermissionDialog;
import app.error.IdentifyError;
import app.ui.image.crop.widget.CropImageView;
import app.ui.image.crop.widget.CropOverlayView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别动植物、果蔬、车型界面
 */
public class IdentifyCameraActivity extends BaseLoadingActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    //请问调用的是哪个功能
    private int identifyType = -1;
    //跳转来源小部件
    private boolean fromWidget;
    //视图控件
    private ConstraintLayout parentLayout;
    private ImageView backView;
    private CameraView cameraView;
    private ImageView flashView;
    private ImageView albumView;
    private ImageView takePicView;
    private RecyclerView typeRecycler;
    private ConstraintLayout tipLayout;
    private ImageView typeTipIcon;
    private TextView typeTipText;
    private ConstraintLayout cropContainer;
    private LinearLayout languageLayout;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private LinearLayout cancelLayout;
    private LinearLayout rotateLayout;
    private TextView confirmView;
    private ImageView displayImageView;
    private ConstraintLayout bottomLayout;
    //约束集合，用于动态改变视图的显示
    private ConstraintSet bottomSet;
    /**
     * Root constraint set cloned once in initViews; every visibility change of tipLayout and
     * cropContainer edits this copy and applies it to parentLayout, so both states are driven from
     * one place.
     */
    private ConstraintSet parentSet;
    //临时图片
    private File tempImageFile;

    /**
     * Created in initTypeList after the first selection is made; it stays null during that first
     * updateTypeSelection call, which is why that method guards its notify calls.
     */
    private IdentifyTypeAdapter typeAdapter;
    //类型集合
    private List<IdentifyTypeItem> typeList;
    /**
     * Kept so selectType and updateTypeSelection can scroll the chooser to the selected position.
     */
    private SmoothLayoutManager typeLayoutManager;

    //需要展示哪些类型的识别功能
    private int[] typeIds;
    /**
     * Icons, names and typeValues are parallel arrays, so index i of each describes one category.
     * For example, index 3 pairs the car icon and car name with id 6, and typeValues holds the ids
     * that typeIds and identifyType are compared against.
     */
    private int[] typeIconResIds = {R.drawable.pub_identify_4_animal_icon, R.drawable.pub_identify_4_fruit_icon,
                                    R.drawable.pub_identify_4_plant_icon, R.drawable.pub_identify_4_car_icon};
    private int[] typeNameResIds = {R.string.pub_identify_animal, R.string.pub_identify_fruit,
                                    R.string.pub_identify_plant, R.string.pub_identify_car};
    private int[] typeValues = {5, 3, 4, 6};
    //当前已选择项
    private int selectedIndex = -1;
    //权限申请弹框
    private StoragePermissionDialog albumPermissionDialog;
    //广告弹框
    private AdRewardTipDialog cameraTipDialog;
    //显示提示信息
    private Timer timer;
    /**
     * Pending hide task, kept so showTypeTip can cancel it before scheduling another; otherwise an
     * older two-second task could hide a newer tip early.
     */
    private TimerTask hideTipTask;

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Lays the content out under the status bar with dark status icons; the light-status-bar
        // flag needs API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // parseIntent must run first because the type check below and initTypeList both read
        // identifyType and typeIds from it.
        this.parseIntent();

        // A missing IDENTIFY_TYPE (default -1) ends the screen before any view is looked up or any
        // listener set.
        if (identifyType == -1) {
            this.finish();
            return;
        }

        this.initViews();
        this.setListeners();

        this.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Reads the launch extras into identifyType, typeIds and fromWidget. It is also called from
     * onNewIntent, so earlier values are overwritten, except fromWidget, which this method only
     * ever sets to true.
     */
    private void parseIntent() {
        Intent intent = this.getIntent();
        // With no intent, identifyType stays -1 and initAfterCreate finishes the activity.
        if (intent == null) {
            return;
        }

        this.identifyType = intent.getIntExtra("IDENTIFY_TYPE", -1);
        // May be null; initTypeList then falls back to IdentifyHelper.pairTypeIds.
        this.typeIds = intent.getIntArrayExtra("typeIds");

        String fromAction = getIntent().getStringExtra("source");
        if (!StringUtils.isEmpty(fromAction)) {
            switch (fromAction) {
                case "appWidget":
                    this.fromWidget = true;
                    Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                    // If an appWidget launch carries no dataBundle, the top-level IDENTIFY_TYPE
                    // read above is kept.
                    if (dataBundle != null) {
                        // For widget launches, the type inside dataBundle replaces the top-level
                        // IDENTIFY_TYPE extra. Only plant and animal are reported.
                        this.identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                        String function = null;
                        switch (identifyType) {
                            case IdentifyHelper.IDENTIFY_PLANT:
                                function = this.getResources().getString(R.string.pub_identify_plant);
                                break;
                            case IdentifyHelper.IDENTIFY_ANIMAL:
                                function = this.getResources().getString(R.string.pub_identify_animal);
                                break;
                            default:
                                break;
                        }
                        // Only plant and animal give a non-empty name here, so other widget types
                        // send no statistics event.
                        if (!StringUtils.isEmpty(function)) {
                            //挂件
                            QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", function).send();
                        }
                    }
                    break;
                // A shortcut launch sets the same flag as a widget but reads no bundle and sends
                // no event.
                case "shortcut":
                    this.fromWidget = true;
                    break;
                default:
                    break;
            }
        }
    }

    private void initViews() {
        this.parentLayout = this.findViewById(R.id.cl_parent);
        this.backView = this.findViewById(R.id.iv_back);
        this.cameraView = this.findViewById(R.id.camera_view);
        this.flashView = this.findViewById(R.id.iv_flash);
        this.albumView = this.findViewById(R.id.iv_album);
        this.takePicView = this.findViewById(R.id.iv_take_pic);
        this.typeRecycler = this.findViewById(R.id.rv_identify_type);
        this.tipLayout = this.findViewById(R.id.cl_tip);
        this.typeTipIcon = this.findViewById(R.id.iv_type_tip_icon);
        this.typeTipText = this.findViewById(R.id.tv_type_tip);
        this.cropContainer = this.findViewById(R.id.crop_container);
        this.languageLayout = this.findViewById(R.id.ll_language_type);
        this.cropView = this.findViewById(R.id.crop_view);
        this.overlayView = this.findViewById(R.id.overlay_view);
        this.cancelLayout = this.findViewById(R.id.ll_cancel);
        this.rotateLayout = this.findViewById(R.id.ll_rotate);
        this.confirmView = this.findViewById(R.id.tv_confirm);
        this.displayImageView = this.findViewById(R.id.display_image_view);

        //图片处理时，先隐藏切换语言btn
        languageLayout.setVisibility(View.GONE);
        this.bottomLayout = this.findViewById(R.id.cl_bottom);
        this.bottomSet = new ConstraintSet();
        this.bottomSet.clone(this.bottomLayout);

        // Cloning the inflated root captures the XML constraints, so later setVisibility calls
        // change only the tip and crop container on top of that state.
        this.parentSet = new ConstraintSet();
        this.parentSet.clone(parentLayout);
    }

    private void setListeners() {
        //设置拍照回调，用于获取相机画面帧数据
        this.setTakePictureCallback();

        // Each control goes through QfqFunctionUtil.setClickEvent with a method reference, so
        // every handler below takes no arguments.
        QfqFunctionUtil.setClickEvent(this.backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(this.flashView, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(this.albumView, this::openAlbum);
        QfqFunctionUtil.setClickEvent(this.takePicView, this::takePhoto);
        QfqFunctionUtil.setClickEvent(this.cancelLayout, this::cancelIdentify);
        QfqFunctionUtil.setClickEvent(this.confirmView, this::confirmCrop);
        QfqFunctionUtil.setClickEvent(this.rotateLayout, this::rotateCropView);
    }

    /**
     * Sends the "clickback" event only when IdentifyHelper has a title for the current type, then
     * closes the screen either way.
     */
    private void onBackClick() {
        //上报：退出识别功能
        String function = IdentifyHelper.getInstance().getIdentifyTitle(this, this.identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("use_function_desc", "clickback").send();
        }

        this.finish();
    }

    private void init() {

        // Target file that saveAndRecognize writes the cropped JPEG to and compressImage loads
        // from.
        this.tempImageFile = FileIoUtils.getPicFile(this);

        //初始化类型列表
        this.initTypeList();
    }

    /**
     * Builds the chooser from the four fixed categories, keeps those whose id appears in typeIds,
     * then selects the item matching identifyType. For example, typeIds {4, 6} with identifyType 6
     * leaves plant and car in that order and selects index 1.
     */
    private void initTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeList.clear();

        typeLayoutManager = new SmoothLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.typeRecycler.setLayoutManager(typeLayoutManager);
        // Adds a 30 dp gap between chooser items.
        ListSpacingDecoration listSpacingDecoration = new ListSpacingDecoration(SizeUtils.dp2px(30), 0, false);
        this.typeRecycler.addItemDecoration(listSpacingDecoration);

        if (typeIds == null) {
            typeIds = IdentifyHelper.pairTypeIds;
        }

        // Both the extra and pairTypeIds are null, so there is nothing to show.
        if (typeIds == null) {//结束该页面
            this.finish();
            return;
        }

        //获取原始数据集合
        List<IdentifyTypeItem> tmpList = new ArrayList<>();
        for (int i = 0; i < typeValues.length; i++) {
            IdentifyTypeItem item = new IdentifyTypeItem();
            item.setTypeId(typeValues[i]);
            item.setTypeName(this.getString(typeNameResIds[i]));
            item.setTypeIconResId(typeIconResIds[i]);
            tmpList.add(item);
        }

        //遍历决定集合内容
        for (int typeId : typeIds) {
            // Duplicate ids in typeIds only set the same flag again, so each category appears at
            // most once. Ids not in typeValues match nothing and are ignored.
            for (IdentifyTypeItem item : tmpList) {
                if (typeId == item.getTypeId()) {
                    item.setFlag(true);
                }
            }
        }

        //过滤集合
        for (Iterator<IdentifyTypeItem> iterator = tmpList.iterator(); iterator.hasNext();) {
            boolean flag = iterator.next().isFlag();
            if (!flag) {
                iterator.remove();
            }
        }

        typeList.addAll(tmpList);//确定最终展示集合

        //更新选择项索引值
        this.updateTypeSelection();

        // The adapter is built after the selection is set, so its first bind already shows the
        // selected item.
        typeAdapter = new IdentifyTypeAdapter(typeList);
        typeAdapter.setListener(index -> this.selectType(index));//点击类型项目

        //加载adapter
        this.typeRecycler.setAdapter(typeAdapter);
    }

    /*选择某一项*/
    private void selectType(int index) {
        // Clicking the already selected item does nothing: no redraw, no scroll and no tip.
        if (this.selectedIndex == index) {
            return;
        }

        //原先标志清理
        typeList.get(selectedIndex).setSelected(false);
        // The payload argument lets RecyclerView rebind just this row in place rather than treat
        // it as a full item change.
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        //设置新标志
        this.selectedIndex = index;
        typeList.get(this.selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(this.selectedIndex, "更新背景");
        // identifyType follows the chosen item, so the tip, the statistics events and the
        // recognition request all use the new category.
        this.identifyType = typeList.get(this.selectedIndex).getTypeId();

        //滑动到指定位置
        if (typeLayoutManager != null && typeRecycler != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedIndex);
        }

        //显示提示
        this.showTypeTip();
    }

    /*更新视图：根据当前识别类型决定选项默认选择状态*/
    private void updateTypeSelection() {
        //如果之前已有选择值，则需要清空
        if (selectedIndex != -1) {
            // Clears the old selection when this runs again from onNewIntent, so only one item
            // stays marked.
            typeList.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
            this.selectedIndex = -1;
        }
        // The first item whose id equals identifyType wins, and selectedIndex becomes its position
        // in the filtered list.
        for (int i=0; i<typeList.size(); i++) {
            IdentifyTypeItem item = typeList.get(i);
            if (item.getTypeId() == identifyType) {//查找指定值
                item.setSelected(true);
                this.selectedIndex = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }

        // The requested type is not among the displayed categories, so the screen closes.
        if (selectedIndex == -1) {//结束界面
            this.finish();
            return;
        }

        //滑动到指定位置
        if (typeLayoutManager != null && typeRecycler != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedIndex);
        }
    }

    /*根据identifyType显示对应的tip信息*/
    private void showTypeTip() {
        // Cancels any pending hide so the tip shown below stays up for a full two seconds.
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }

        // A null text or a zero icon means the type matched no case; the guards below then keep
        // the previous text and icon instead of clearing them.
        String text = null;
        int iconResId = 0;

        switch (identifyType) {
            case IdentifyHelper.IDENTIFY_ANIMAL:
                text = getString(R.string.pub_identify_animal_identify);
                iconResId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case IdentifyHelper.IDENTIFY_CAR:
                text = getString(R.string.pub_identify_car_identify);
                iconResId = R.drawable.pub_identify_4_car_tip_icon;
                break;
            case IdentifyHelper.IDENTIFY_FRUIT:
                text = getString(R.string.pub_identify_fruit_identify);
                iconResId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case IdentifyHelper.IDENTIFY_PLANT:
                text = getString(R.string.pub_identify_plant_identify);
                iconResId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            default:
                break;
        }

        //显示图标
        if (!StringUtils.isEmpty(text)) {
            this.typeTipText.setText(text);
        }
        if (iconResId != 0) {
            this.typeTipIcon.setImageResource(iconResId);
        }

        this.parentSet.setVisibility(this.tipLayout.getId(), View.VISIBLE);
        this.parentSet.applyTo(this.parentLayout);
        // The timer is created lazily and reused for every hide task until onDestroy cancels it.
        if (timer == null) {
            this.timer = new Timer();
        }
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the constraint change is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    parentSet.setVisibility(tipLayout.getId(), View.INVISIBLE);
                    parentSet.applyTo(parentLayout);
                });
            }
        };
        // The tip hides 2000 ms after it is shown.
        this.timer.schedule(hideTipTask, 2000);
    }

    /**
     * Sends the "photograph" event for the current category when it has a title.
     */
    private void reportPhotograph() {
        String function = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("use_function_desc", "photograph").send();
        }
    }

    /*拍照*/
    private void takePhoto() {
        this.reportPhotograph();

        //开始拍照
        if (this.cameraView != null) {
            // The captured frame arrives later through the FrameCallback registered in
            // setTakePictureCallback, not as a return value here.
            this.cameraView.takePicture();
        }
    }

    /*设置拍照回调，用于获取相机画面帧数据*/
    private void setTakePictureCallback() {
        // Each captured frame goes into the crop view, and setCropData is deferred with post so it
        // runs after the view has handled the new bitmap.
        this.cameraView.setTakePictureCallBack(new CameraController2.FrameCallback() {
            @Override
            public void onFrame(Bitmap bitmap, int cameraOrientation) {
                cropView.setBitmap(bitmap);
                cropView.post(() -> {
                    //最后调用方法设置一下长宽
                    setCropData();
                });

                // Moves from live preview to the crop screen once the frame is in place.
                restoreCameraView();
            }
        });
    }

    /*设置数据*/
    private void setCropData() {
        // Hands the crop view's current matrix to the overlay, and skips this when either one is
        // null.
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /*点击闪光灯*/
    private void toggleFlash() {
        if (this.cameraView != null) {
            // Off and on match the icons in updateFlashIcon; any other mode is switched off.
            if (this.cameraView.getFlashMode() == CameraView.MODE_OFF) {
                this.cameraView.setFlashMode(CameraView.MODE_ON);
            }else {
                this.cameraView.setFlashMode(CameraView.MODE_OFF);
            }
        }

        // Runs even when cameraView is null; updateFlashIcon then returns without changing the
        // icon.
        this.updateFlashIcon();
    }

    private void updateFlashIcon() {
        if (this.cameraView == null) {
            return;
        }

        // Only MODE_ON shows the lit icon; every other flash mode shows the off icon.
        if (this.cameraView.getFlashMode() == CameraView.MODE_ON) {
            this.flashView.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        }else {
            this.flashView.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    /*打开相册*/
    private void openAlbum() {
        this.checkAlbumPermission();
    }

    /**
     * 判断是否有相册权限
     */
    private void checkAlbumPermission() {
        // Android 13 and later asks for READ_MEDIA_IMAGES, while older versions use the storage
        // permission group.
        String[] realPermissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            realPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }else {
            realPermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // With no permission to check, the picker is not opened and nothing is shown.
        if (realPermissions == null || realPermissions.length <= 0) {
            return;
        }

        if (PermissionUtils.isGranted(realPermissions)) {//有权限
            ImagePicker.getInstance().pickFromActivity(this);
        }else {//显示没有权限弹框
            this.showAlbumPermissionTips();
        }
    }

    //旋转图片
    private void rotateCropView() {
        // Rotation is applied to the crop view, so confirmCrop later cuts from the rotated image.
        this.cropView.rotate(90);
    }

    /*显示没有相册权限弹框*/
    private void showAlbumPermissionTips() {
        // The dialog and its listener are built once and reused; a granted result opens the picker
        // straight away.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().pickFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }

        // Prevents showing the dialog after the fragment manager is destroyed, or showing it again
        // while it is already added.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Sends the "complete" event, cuts the bitmap inside the overlay's frame, and parks it in
     * displayImageView; saveAndRecognize later reads the image back from that view.
     */
    private void confirmCrop() {
        //上报：完成
        String function = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("use_function_desc", "complete").send();
        }

        //获取裁剪信息
        Rect frameRect = this.overlayView.getFrameRect();

        Bitmap croppedBitmap = this.cropView.getCroppedBitmap(frameRect);
        displayImageView.setImageBitmap(croppedBitmap);

        this.onPhotoTaken();
    }

    /*压缩图片*/
    private void compressImage() {
        // Loads tempImageFile and writes the result into the app's files directory. The name
        // lambda always returns pic.jpg, and a non-null output file continues to the token check.
        ImageLoader.load(this, this.tempImageFile, this.getFilesDir().getAbsolutePath(), new ImageLoader.Callback2() {
            @Override
            public void onSuccess(File outFile) {
                if (outFile != null) {
                    requestIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                // Compression failure shows a toast and clears the loading started in
                // saveAndRecognize.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, fileName -> "pic.jpg");
    }

    /*请求识别*/
    private void requestIdentify() {
        //判断Token
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            //获取Token
            AccessTokenManager.getInstance().fetchAccessToken(2, new TokenCallback() {
                // After a successful token fetch, recognition runs as if no refresh had been
                // needed.
                @Override
                public void success() {
                    IdentifyCameraActivity.this.identifyImage();
                }

                @Override
                public void error() {
                    // A token failure only hides the loading indicator; no message is shown here.
                    IdentifyCameraActivity.this.hideLoading();
                }
            });
        }else {
            this.identifyImage();
        }
    }

    /*识别图片*/
    private <T extends LogBean> void identifyImage() {
        // Car uses ColorRecognitionParser and expects a CarResult, while every other type uses
        // LogResultParser and expects a ListResult.
        IdentifyRequest request = null;
        // Car uses ColorRecognitionParser and expects a CarResult. Every other type uses
        // LogResultParser and expects a ListResult.
        if (identifyType == IdentifyHelper.IDENTIFY_CAR) {
            request = new ColorRecognitionParser();
        }else {
            request = new LogResultParser();
        }
        // The image path comes from FileIoUtils.getPicFile, the same call that set tempImageFile
        // in init.
        ImageRecognizer.getInstance().recognize(this.identifyType, FileIoUtils.getPicFile(this).getAbsolutePath(), request, new ResponseCallback<T>() {
            @Override
            public void onResult(T result) {

                // Becomes true only when a non-empty result of the expected class has been stored,
                // and only then is the result screen opened.
                boolean b = false;

                if (identifyType == IdentifyHelper.IDENTIFY_CAR) {
                    if (result instanceof CarResult) {
                        CarResult tmpResult = (CarResult) result;
                        if (tmpResult.getResult() != null && tmpResult.getResult().size() > 0) {
                            // A non-empty result is kept in KeyValueStore under a type-specific
                            // key, because the result screen is started with only the type extra.
                            KeyValueStore.getInstance().putValue("IDENTIFY_CAR_DATA", tmpResult);
                            b = true;
                        }else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }else {
                    if (result instanceof ListResult) {
                        ListResult tmpResult = (ListResult) result;
                        if (tmpResult.getResult() != null && tmpResult.getResult().size() > 0) {
                            KeyValueStore.getInstance().putValue("IDENTIFY_IMG_DATA", result);
                            b = true;
                        }else {
                            // Picks the plant or animal wording and otherwise the
                            // fruit-and-vegetable wording; car never reaches this branch.
                            String tip = "未识别到任何" + (identifyType == IdentifyHelper.IDENTIFY_PLANT ? "植物" : (identifyType == IdentifyHelper.IDENTIFY_ANIMAL ? "动物" : "果蔬"));
                            ToastUtils.showShort(tip);
                        }
                    }
                }

                //显示相机界面
                IdentifyCameraActivity.this.showCameraPage();

                //跳转识别结果界面
                if (b) {
                    //上报：显示识别结果
                    IdentifyCameraActivity.this.reportShowResult();

                    // Only IDENTIFY_TYPE is passed; the result data goes through KeyValueStore
                    // instead.
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity2.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    IdentifyCameraActivity.this.startActivity(intent);
                }
                // Runs on every onResult path, including a result of an unexpected class, where b
                // stays false and no toast appears.
                hideLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // Shows the service's error code and message; a null error falls back to a
                    // generic request-failed string.
                    String errorTip = "errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg();
                    ToastUtils.showShort(errorTip);
                }else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }

                hideLoading();
            }
        });
    }

    private void reportShowResult() {
        String function = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("use_function_desc", "showResult").send();
        }
    }

    /**
     * Sends the "chongPai" event, drops the bitmap from the crop view, and returns to live
     * preview.
     */
    private void cancelIdentify() {
        //上报：重拍
        String function = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("use_function_desc", "chongPai").send();
        }

        this.cropView.setBitmap(null);
        this.showCameraPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 is handled as a finished image pick, and 3000 as a return from the
        // permission flow.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {

                // The returned uri is turned into a file path, and a bitmap that cannot be decoded
                // from it stops here with a toast.
                String path = this.getPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                if (bitmap == null) {
                    ToastUtils.showShort("图片加载失败");
                    return;
                }
                this.cropView.setBitmap(bitmap);
                this.cropView.post(() -> {
                    //最后调用方法设置一下长宽
                    setCropData();
                });

                // A picked image goes through the same crop setup as a captured frame.
                this.restoreCameraView();
            }
        }else if (requestCode == 3000) {
            // After the user returns, the permission is checked again for the same API level
            // split, and the picker opens only if it is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview starts on every resume and stops in onStop, so the camera runs only while the
        // screen is visible.
        if (this.cameraView != null) {
            this.cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.cameraView != null) {
            this.cameraView.stopPreview();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);

        //再次解析Intent
        this.parseIntent();

        //显示相机界面
        this.showCameraPage();

        //更新点击索引值
        this.updateTypeSelection();

        // The intent is cleared after processing, so later getIntent calls return null.
        this.setIntent(null);
    }

    @Override
    public void onDestroy() {
        // flagLiveData is set before super.onDestroy, while the activity is still in its destroy
        // callback.
        IdentifyHelper.getInstance().flagLiveData.setValue(true);
        super.onDestroy();
        // Cancelling the timer drops any pending hide task, so none runs after the views are gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 显示裁剪界面
     */
    private void restoreCameraView() {

        //关闭闪光灯并停止预览
        if (this.cameraView != null) {
            this.cameraView.setFlashMode(CameraView.MODE_OFF);
            this.cameraView.stopPreview();
        }

        //更新闪光灯图标
        this.updateFlashIcon();

        this.parentSet.setVisibility(this.cropContainer.getId(), View.VISIBLE);
        this.parentSet.applyTo(this.parentLayout);

        // Uses the overlay's last measured size, which is 0 by 0 if it has not been laid out yet.
        this.overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        this.overlayView.invalidate();
    }

    /**
     * Turns the flash off, then either continues directly or shows the reward-ad dialog first.
     */
    private void onPhotoTaken() {
        //关闭闪光灯
        if (this.cameraView != null) {
            this.cameraView.setFlashMode(CameraView.MODE_OFF);
        }
        this.updateFlashIcon();

        // The ad gate applies only when an ad is ready and the user has no active VIP.
        if (AdManager2.getInstance().isAdReady() && !VipManager.getInstance().isVipActive()) {//使用了广告 && !vip
            //获取点击次数
            int number = MMKV.defaultMMKV().decodeInt("pic_identify_number_of_use", 0);
            // The stored count defaults to 0. A multiple of 3 such as 0 or 6 resets it to 0 and
            // shows the dialog, while a stored 4 gives 4 % 3 = 1 and goes straight to saving.
            if (number % 3 == 0) {
                MMKV.defaultMMKV().encode("pic_identify_number_of_use", 0);
                //弹广告弹框
                this.showCameraTips();
            }else {
                this.saveAndRecognize();
            }
        }else {//没使用广告 || vip
            this.saveAndRecognize();
        }
    }

    /*显示相机广告弹框*/
    private void showCameraTips() {
        if (cameraTipDialog == null) {
            cameraTipDialog = new AdRewardTipDialog();
        }
        // The listener is set again on every call; recognition continues only from onAdConfirm.
        cameraTipDialog.setListener(new AdRewardTipDialog.AdTipListener() {

            @Override
            public void onAdConfirm(int type) {
                saveAndRecognize();
            }
        });

        // Same guard as the permission dialog: no show after the fragment manager is destroyed and
        // no second show while added.
        if (!getSupportFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.showWithType(this.getSupportFragmentManager(), this.identifyType);
        }
    }

    /*显示相机界面*/
    private void showCameraPage() {
        //开启相机显示
        if (this.cameraView != null) {
            // The reverse of restoreCameraView: preview restarts, the flash icon is refreshed, and
            // the crop container is hidden.
            this.cameraView.startPreview();
        }

        //更新闪光灯图标
        this.updateFlashIcon();

        this.parentSet.setVisibility(this.cropContainer.getId(), View.INVISIBLE);
        this.parentSet.applyTo(this.parentLayout);
    }

    /*保存图片并开启识别*/
    private void saveAndRecognize() {
        // Loading stays visible through save, compression, token refresh and recognition, and each
        // failing step hides it itself.
        this.showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Reads the bitmap that confirmCrop placed in displayImageView; the cast expects a
                // BitmapDrawable.
                Bitmap displayBitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                // Writes the cropped image as JPEG over tempImageFile, which compressImage then
                // loads.
                return ImageUtils.save(displayBitmap, tempImageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result is reported as a failed recognition.
                if (result != null && result) {//保存成功
                    compressImage();
                }else {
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

    /**
     * Queries the content resolver for the row's DATA column. If the query throws or returns null,
     * it falls back to uri.getPath(), and an exception while reading the row leaves the path null.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;

        Cursor cursor = null;
        try {
            cursor = this.getContentResolver().query(uri, null, null, null, null);
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        }else {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }catch (Exception e) {
                e.printStackTrace();
            }finally {
                // The cursor is closed in finally, whether or not reading the column succeeded.
                cursor.close();
            }
        }

        return path;
    }

}
