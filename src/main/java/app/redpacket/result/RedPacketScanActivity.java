/*
 * Camera or album images go through a compress, recognize and reward pipeline here, and a
 * red-packet award is shown when it succeeds. A shutter tap or an album pick produces an image
 * file, which compressAndUpload shrinks into compressedFile. Closing the search-loading dialog may
 * first play an ad, then recognition runs, refreshing the image token when needed. The best
 * recognized keyword is matched against configured keywords to choose the award request type, and
 * a successful award opens the result screen at scanLocation. The compressing flag, cleared by
 * every hideLoading call, stops a second compression from starting while one is in progress.
 */
package app.redpacket.result;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import app.identify.general.R;
import scan.general.app.model.SearchResult;
import app.search.model.CoinBean;
import scan.general.app.model.SearchItem;
import app.identify.dialog.ScanExperienceDialog;
import app.identify.dialog.SearchLoadingDialog;
import app.identify.dialog.RedPacketWithdrawDialog;
import app.reward.model.UserInfo;
import app.reward.model.ApiResponse;
import app.reward.model.UserStatus;
import galvolix.rtsxpomj5.uqof6.BaseApplication;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.RoundingMode;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import annotation.MaybeNull;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupConfig;

import callback.AdCallbacks;

import config.ConfigManager;
import manager.HashUtils;

import parser.SearchResultParser;

import callback.PermissionCallback;
import callback.TokenCallback;
import callback.CheckInListener;
import callback.ResponseCallback;

import app.util4.RequestBuilder;

import app.device2.AppInfo2;


import app.camera2.CameraController2;

import app.history.AccessTokenManager;
import app.history.ImagePicker;
import app.history.ImageRecognizer;
import app.history.PromoConfig;

import app.codec.ImageLoader;
import app.codec.FileIoUtils;
import app.codec.DisplayUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.error.IdentifyError;
import lib.identify.base.activity.BaseLoadingActivity;
import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;

/**
 * 红包识别页面
 *
 * <p>职责说明：</p>
 * <ul>
 *     <li>接收相机画面或相册选图后的压缩文件。</li>
 *     <li>调用识图模块识别关键词，并匹配红包关键词配置。</li>
 *     <li>根据识别结果请求红包奖励，并展示奖励弹窗。</li>
 * </ul>
 */
public class RedPacketScanActivity extends BaseLoadingActivity {

    /**
     * 压缩后的识别图片文件。
     * <p>
     * 扫描时会先把拍照或相册图片压缩到私有图片目录，
     * 再把压缩图交给识图模块识别。
     */
    private File compressedFile;
    /**
     * 日志标签。
     */
    private static final String TAG = RedPacketScanActivity.class.getSimpleName();

    /**
     * 页面根布局。
     * <p>
     * 用于克隆约束集。
     */
    private ConstraintLayout parentLayout;

    /**
     * 关闭按钮。
     * <p>
     * 点击后结束扫描页面。
     */
    private ImageView closeButton;

    /**
     * 扫描按钮容器。
     * <p>
     * 用户点击后拍照并开始识别。
     */
    private LinearLayout scanLayout;

    /**
     * 相册入口容器。
     * <p>
     * 用户点击后进入相册选择页。
     */
    private LinearLayout albumLayout;

    /**
     * 扫一扫提示文字。
     * <p>
     * 引导用户扫描场景里的红包。
     */
    private TextView contentText;

    /**
     * 红包入口容器。
     * <p>
     * 点击后打开红包提现弹窗；布局完成后记录它的屏幕位置。
     */
    private ConstraintLayout redPacketLayout;

    /**
     * 红包入口上的金额文字。
     */
    private TextView moneyText;

    /**
     * 扫描按钮的缩放提示动画。
     */
    private ObjectAnimator scaleAnimator;

    /**
     * Copy of the root layout's constraints, taken in initViews once the views have been found.
     */
    private ConstraintSet constraintSet;

    /**
     * 应用内相机预览控件。
     */
    private CameraView cameraView;

    /**
     * 功能引导弹窗。
     * <p>
     * 首次进入页面时展示。
     */
    private ScanExperienceDialog rareTipDialog;

    /**
     * 拍照图片的保存位置。
     */
    private File imageDir;

    /**
     * 相册访问权限引导弹窗。
     * <p>
     * 用户点击相册按钮但没有相册权限时复用这个弹窗。
     */
    private StoragePermissionDialog albumPermissionDialog;

    /**
     * 识别中的加载弹窗。
     * <p>
     * 关闭时决定是否先展示广告，再继续识别。
     */
    private SearchLoadingDialog searchLoadingDialog;

    /**
     * 红包提现弹窗。
     * <p>
     * 点击红包入口时展示。
     */
    private RedPacketWithdrawDialog redPacketDialog;

    /**
     * Stays null until the first layout pass with a positive width has run its posted task, and is
     * then passed to the result screen as the award animation's origin.
     */
    private int[] scanLocation; // 红包入口轴心点的屏幕坐标
    
    /**
     * 压缩图片后上传识图。
     * <p>
     * 这个状态位可以避免用户连续点击相册或拍照时重复创建压缩任务，
     * 保证同一时间只处理一张识图图片。
     */
    private boolean compressing = false;

    /**
     * 初始化红包扫一扫页面。
     * <p>
     * 红包区域需要在界面完成布局后再计算位置。
     */
    private void init() {
        // 1 显示余额
        double coin = ConfigManager.getInstance().getCoin();

        // The stored coin count is divided by 10000 before it is formatted with two decimals and
        // FLOOR rounding, so 12345 coins becomes 1.2345 before formatting.
        String price = DisplayUtils.formatDecimal(coin / 10000.0, 2, RoundingMode.FLOOR);

        // Text longer than three characters is shown at 14sp and shorter text at 21sp, so a
        // three-character result stays at 21sp while a four-character one drops to 14sp.
        moneyText.setTextSize(price.length()>3?14f:21f);
        moneyText.setText(price);

        // Later balance changes repeat the same formatting, tied to this activity's lifecycle; an
        // update with a null response or null ext leaves the current text unchanged.
        ConfigManager.getInstance().observeCoin(this, new Observer<ApiResponse<UserStatus>>() {
            @Override
            public void onChanged(ApiResponse<UserStatus> response) {
                if (response!= null && response.ext!=null) {
                    UserInfo userInfo = response.ext;
                    double coin = userInfo.getCoin();
                    String price = DisplayUtils.formatDecimal(coin / 10000.0, 2, RoundingMode.FLOOR);

                    moneyText.setTextSize(price.length()>3?14f:21f);
                    moneyText.setText(price);
                }
            }
        });


        // 2 初始化目录
        imageDir = FileIoUtils.getPicFile(this);

        // Runs once per install, because the MMKV flag is written after the first attempt.
        showRareTipIfNeeded();

        // 3 扫描按钮动画
        startScanAnimation();

        // The string resource is stored encoded and must be decoded before it is displayed.
        contentText.setText(Base64Utils.decodeStr(getString(R.string.general_identify_scan_a_red_envelope)));

        // 4. 监听布局完成获取位置
        redPacketLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes where the view has no width yet are skipped, because screen
                // coordinates taken then would be meaningless.
                if (redPacketLayout.getWidth() <= 0) return; // 布局未完成

                // 延迟一帧获取位置确保精准
                redPacketLayout.post(() -> {
                    // Adds the pivot offset, which is the view's centre unless changed, to the
                    // top-left screen position. This yields the screen point the award animation
                    // should start from; the listener stays registered, so the point is refreshed
                    // after later layouts.
                    int[] location = new int[2];
                    redPacketLayout.getLocationOnScreen(location);
                    location[0] = (int) (location[0] + redPacketLayout.getPivotX());
                    location[1] = (int) (location[1] + redPacketLayout.getPivotY());
                    scanLocation = location;
                });
            }
        });
    }


    /**
     * Tapping the balance entry opens the withdraw dialog.
     */
    private void onRedPacketClick() {
        // 打开提现弹窗
        showRedPacketDialog();
    }

    /**
     * 检查并展示首次进入红包扫描页的功能介绍。
     * <p>
     * 该提示只在首次显示，MMKV 写入标记后，后续不会再打断用户扫描。
     */
    private void showRareTipIfNeeded() {
        // Missing keys decode as false, so a fresh install shows the tip.
        boolean isShowRareTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShowRareTip) {
            if (rareTipDialog == null) {
                rareTipDialog = new ScanExperienceDialog();
            }
            // Showing an already-added DialogFragment again would throw, and a destroyed fragment
            // manager cannot show anything, so both cases are skipped.
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            // The flag is written even when the dialog could not be shown, so the tip is offered
            // at most once.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    /**
     * 加载指定广告位的广告。
     *
     * @param rewardAdWord 广告位 key，为空时不加载。
     */
    private void loadRewardAd(String rewardAdWord) {
        // Nothing is requested when the ad manager has no instance or the key is empty, and
        // dismissing the ad triggers no further step.
        if (AdManager2.getInstance() != null && !StringUtils.isEmpty(rewardAdWord)) {
            PopupConfig popupConfig = new PopupConfig(this, rewardAdWord);
            AdManager2.getInstance().requestAd(popupConfig, new AdCallbacks.AdCallback() {
                @Override
                public void onDismiss(boolean isManual) {

                }
            });
        }
    }

    /**
     * The image token is refreshed before recognition when needed. On failure, hideLoading also
     * releases the compressing lock.
     */
    private void refreshTokenThenRecognize() {
        // 调用识图
        if (AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_IMG)) {
            // Recognition waits for the token fetch; on error the loading is hidden, which also
            // lets a new compression start.
            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_IMG, new TokenCallback() {

                @Override
                public void success() {
                    recognizeCompressed();
                }

                @Override
                public void error() {
                    hideLoading();
                }

            });
        } else {
            recognizeCompressed();
        }
    }

    /**
     * Hands the award amount, the match flag, the recognized item and the red-packet entry's
     * screen point to the result screen.
     */
    private void showAwardDialog(double amount, boolean isSpecial, SearchItem item) {
        RedPacketResultActivity.start(this, amount, isSpecial, item, scanLocation);
    }

    /**
     * Must run before bindClickListeners and init, because both use these view fields.
     */
    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        closeButton = findViewById(R.id.iv_close);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);
        redPacketLayout = findViewById(R.id.cl_red_packet);
        moneyText = findViewById(R.id.tv_money);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * 绑定页面关闭、相册、拍照和红包入口事件。
     */
    private void bindClickListeners() {
        // The camera callback is installed before any click listener, so the first shutter tap
        // already has a frame handler.
        setupCameraCallback();

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        QfqFunctionUtil.setClickEvent(redPacketLayout, this::onRedPacketClick);
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 相册入口点击处理。
     * <p>
     * 先上报 scanGetredpaper_function 的 albumBtn，
     * 再检查相册权限。权限通过后进入相册选择图片，最终在 onActivityResult 中拿到图片。
     */
    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn").send();

        String[] permissions;
        // Android 13 and later use the image-only media permission, while older releases use the
        // storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        // When the permission array is null or empty, the tap does nothing.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickFromActivity(this);
            } else {
                requestAlbumPermission();
            }
        }

    }

    /**
     * 弹出相册访问权限引导。
     */
    private void requestAlbumPermission() {
        // The dialog and its listener are created once and reused on later taps.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            // Only an allow result opens the picker; a denial just closes the guidance.
            albumPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean isAllow) {
                    // 用户同意后打开相册
                    if (isAllow) {
                        ImagePicker.getInstance().pickFromActivity(RedPacketScanActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Results with request code 4000 are treated as album picks; a cancelled pick or a null intent
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();

                // If the URI cannot be turned into a file, the pick is dropped silently.
                File file = UriUtils.uri2File(uri);

                if (file != null) {
                    compressAndUpload(file);
                }

            }
        }
    }

    /**
     * Compresses the given image into the private tmpImg folder and stores the result in
     * compressedFile for recognition.
     */
    private void compressAndUpload(File file) {
        // A second camera frame or album pick that arrives while a compression is running is
        // dropped.
        if (compressing) {
            return;
        } else {
            compressing = true;
        }
        showLoading();

        // The output folder is created on first use so the loader has somewhere to write.
        String tmpImgDir = getFilesDir().getAbsolutePath() + "/tmpImg";

        boolean exists = FileUtils.isFileExists(tmpImgDir);

        if (!exists) {
            FileUtils.createOrExistsDir(tmpImgDir);
        }
        ImageLoader.load(this, file, tmpImgDir, new ImageLoader.Callback2() {


            @Override
            public void error(Throwable e) {
                // On failure compressedFile is cleared, so a recognition attempt triggered later
                // reports a missing image instead of using an older one.
                hideLoading();
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.lib_common_compress_pic_fail));
            }

            @Override
            public void onSuccess(File afterFile) {
                // The compression lock is released here, before recognition starts, through the
                // hideLoading override.
                hideLoading();

                // A null result only hides the loading and leaves compressedFile as it was.
                if (afterFile != null) {
                    compressedFile = afterFile;

                    showSearchLoading();

                }
            }
        }, null);
    }

    /**
     * Called both right after the shutter tap and again when compression finishes; the isAdded
     * check keeps the second call from showing a duplicate.
     */
    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            searchLoadingDialog.setResultCallback(new CheckInListener() {
                @Override
                public void close() {
                    // Counts dialog closes in MMKV so that every scanTime-th close shows an ad
                    // before recognizing. With scanTime 3 and a stored count of 2, the count
                    // becomes 3, 3 % 3 is 0, the count is reset to 0 and the ad is shown. With a
                    // stored 0, the count becomes 1, it is saved and recognition starts directly.
                    // A scanTime of zero or less never shows an ad.
                    int count = MMKV.defaultMMKV().decodeInt("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                    int scanTime = PromoConfig.getInstance().getScanTime();
                    count++;
                    if (scanTime > 0 && count % scanTime == 0) {
                        MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                        showRewardAd();
                    } else {
                        MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", count);
                        onRetryAfterError();
                    }

                }
            });
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    /**
     * Reused as the continuation after the loading dialog closes or an ad finishes: it shows
     * loading again and starts recognition.
     */
    private void onRetryAfterError() {
        showLoading();
        // 继续识图
        refreshTokenThenRecognize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the looping prompt so its delayed restart does not act on a destroyed view.
        releaseScaleAnimator(); // 释放动画
    }

    /**
     * 释放扫描入场动画。
     * <p>
     * 页面离开或重置状态时取消动画，避免动画继续修改已经不可见的视图。
     */
    private void releaseScaleAnimator() {
        if (scaleAnimator != null) {
            // cancel fires onAnimationEnd, which posts another restart; nulling the field
            // afterwards makes that posted task find null and stop.
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        // The preview is stopped in onPause and restarted here, so it runs only while the page is
        // in the foreground.
        super.onResume();

        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initAfterCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        // Views are looked up first, then the listeners are bound, then init reads balance and
        // layout data from those views.
        initViews();
        bindClickListeners();
        init();
    }

    /**
     * 隐藏扫描页 loading，并释放压缩任务防重标记。
     * <p>
     * 连续点击扫描按钮时会锁住重复压缩，loading 结束后必须复位 compressing，
     * 否则后续识别会被防重逻辑误判为仍在处理中。
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every finishing path of compression, token refresh, recognition and the award request
        // goes through here, so none of them can leave compressing stuck at true.
        compressing = false;
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    /**
     * 布局完成后触发扫描按钮的缩放提示动画。
     * <p>
     * 每轮连续缩放两次，间隔 470ms 后重新开始。
     */
    private void startScanAnimation() {
        // Posting waits for the view to be measured, because the pivot is computed from its
        // measured size.
        scanLayout.post(this::startScaleAnimation);
    }

    /**
     * 启动扫描框缩放动画
     */
    private void startScaleAnimation() {
        // 设置轴心为底部中点（关键！）
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        // A pivot at the bottom centre makes the button shrink toward its bottom edge instead of
        // its middle.
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());

        // 创建纵向缩放动画
        if (scaleAnimator == null) {
            // Scales height from 1 to 0.9 and back to 1 over 800ms.
            scaleAnimator = ObjectAnimator.ofFloat(
                    scanLayout,
                    "scaleY",
                    1f, 0.9f, 1f
            );
        }
        scaleAnimator.setDuration(800);
        // One repeat means two passes, 1600ms in total, before onAnimationEnd schedules the next
        // round.
        scaleAnimator.setRepeatCount(1); // 重复一次

        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 间隔470ms
                if (handler == null) {
                    handler = new Handler();
                }
                // The next round starts 470ms after the previous one ends; the null check stops
                // the loop once the animator has been released.
                handler.postDelayed(() -> {
                    if (scaleAnimator != null) {
                        scaleAnimator.start();
                    }
                }, 470);
            }
        });

        // 启动动画
        scaleAnimator.start();
    }

    /**
     * Records the tap, clears any previous compressed image, asks the camera for a frame and opens
     * the search-loading dialog straight away.
     */
    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn").send();
        if (cameraView != null) {
            // Clearing first makes a recognition that runs before the new frame is compressed
            // report a missing image instead of reusing the old one.
            compressedFile = null;
            cameraView.takePicture();

            showSearchLoading();

        }
    }

    /**
     * A captured frame is saved as JPEG to the picture file and then sent into the same
     * compression path as album picks.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController2.FrameCallback() {
                @Override
                public void onFrame(Bitmap bitmap, int frameCount) {
                    if (bitmap != null) {
                        // If saving fails or the bitmap is null, the frame is dropped and the
                        // loading dialog is left to close on its own.
                        boolean saveSuccess = ImageUtils.save(bitmap, FileIoUtils.getPicFile(RedPacketScanActivity.this), Bitmap.CompressFormat.JPEG);

                        if (saveSuccess) {
                            compressAndUpload(FileIoUtils.getPicFile(RedPacketScanActivity.this));

                        }
                    }

                }
            });

        }
    }

    private void recognizeCompressed() {
        // A null file means the new frame has not finished compressing or compression failed, so
        // the user is asked to scan again.
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            hideLoading();
            return;
        }
        try {

            SearchResultParser parser = new SearchResultParser();
            ImageRecognizer.getInstance().recognize(ImageRecognizer.OBJECT, compressedFile.getAbsolutePath(), parser, new ResponseCallback<SearchResult>() {

                @Override
                public void onResult(SearchResult searchResult) {
                    // A result counts only when it has a best item with a non-empty keyword;
                    // anything else just hides the loading.
                    if (searchResult != null && searchResult.getMaxData() != null && !StringUtils.isEmpty(searchResult.getMaxData().getKeyword())) {
                        if (compressedFile != null) {
                            searchResult.setOriginFilePath(compressedFile.getAbsolutePath());
                        }
                        SearchItem item = searchResult.getMaxData();

                        // 检查识别关键词是否命中配置的关键词
                        boolean isMatch = false;
                        // Matching is a plain substring test that stops at the first hit. A
                        // recognized keyword "red lantern" matches a configured "lantern"; a null
                        // or empty keyword list never matches.
                        List<String> keywords = PromoConfig.getInstance().getKeywords();
                        if (keywords != null && !keywords.isEmpty()) {
                            for (String keyword : keywords) {
                                if (item.getKeyword().contains(keyword)) {
                                    isMatch = true;
                                    break;
                                }
                            }
                        }
                        // Loading stays visible through the award request, and that request's
                        // callbacks hide it.
                        requestRedPacketAward(isMatch, item);


                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    // Hides the loading and shows the service's error code and message, or a
                    // generic failure text when no error object is given.
                    hideLoading();

                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns a value between min and max rounded to two decimals. For min 1, max 2 and a draw of
     * 0.4567, this gives 1.4567, then Math.round(145.67) is 146, and the result is 1.46.
     */
    private double randomRange(double min, double max) {
        Random random = new Random();
        double randomInRange = min + (random.nextDouble() * (max - min));
        return Math.round(randomInRange * 100.0) / 100.0;
    }

    /**
     * Requests the scan red-packet award from the data API, chosen by debug or release
     * environment, and shows the result screen when the server grants it.
     */
    private void requestRedPacketAward(boolean match, SearchItem item) {
        BaseApplication application = BaseApplication.instance;
        // 按环境选择接口地址
        String baseUrl = AppInfo2.getBaseUrl(application, HashUtils.isDebugEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !HashUtils.isDebugEnv());

        String path = "scan/scan-hong-bao-award";
        RequestBuilder requestBuilder = RequestBuilder.get(baseUrl, path);

        // Type 3 is sent when the keyword matched the configuration and type 2 otherwise; the same
        // match flag is also passed to the result screen as isSpecial.
        requestBuilder.put("type", match ? 3 : 2).send(new HttpCallbacks.ObjectCallback<CoinBean>() {
            @Override
            public Class<CoinBean> getClazz() {
                return CoinBean.class;
            }

            @Override
            public void onSuccess(CoinBean bean) {
                hideLoading();

                // A null bean or a false result hides the loading without any message.
                if (bean != null && bean.isResult()) {
                    showAwardDialog(bean.getCoin(), match, item);
                }

            }

            @Override
            public void onFailure(int error_code, String error_msg, JSONObject data) {
                hideLoading();

                // Failures show the server's code and message as a toast.
                ToastUtils.showShort("errorCode:" + error_code + ",errorMsg:" + error_msg);

            }
        });


    }

    private void showRedPacketDialog() {

        if (redPacketDialog == null) {
            redPacketDialog = new RedPacketWithdrawDialog();
        }

        // The single dialog instance is shown only if it is not already attached and the fragment
        // manager is alive.
        if (!getSupportFragmentManager().isDestroyed() && !redPacketDialog.isAdded()) {
            redPacketDialog.showIn(getSupportFragmentManager());
        }
    }


    /**
     * Shows the configured ad before recognition. Every branch continues with onRetryAfterError
     * whether or not the ad succeeded, so the scan never stops on an ad result.
     */
    private void showRewardAd() {
        // A switch value of 1 selects the reward-video flow with its three placement texts; any
        // other value falls back to the ad type below.
        if (PromoConfig.getInstance().getScanGethongbaoAd() == 1) {
            PopupConfig config = new PopupConfig(this);
            config.setTexts("gethbao_reward", "gethbao_fullscreen", "gethbao_interaction");
            AdManager2.getInstance().requestRewardVideo(config, new AdCallbacks.VideoAdListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    onRetryAfterError();
                }
            });

        } else {
            int adType = PromoConfig.getInstance().getScanGethongbaoAdType();

            PopupConfig config = new PopupConfig(this);

            config.setContent(PromoConfig.getInstance().getGethbaoPath());

            // Type 2 uses the same interstitial call as other types, but with the expanded flag
            // set.
            if (adType == 2) {
                config.setExpanded(true);
            }

            // Type 3 uses the popup ad, and recognition resumes when the popup is dismissed.
            if (adType == 3) {
                AdManager2.getInstance().requestAd(config, new AdCallbacks.AdCallback() {
                    @Override
                    public void onDismiss(boolean isManual) {
                        onRetryAfterError();
                    }
                });
            } else {
                AdManager2.getInstance().showInterstitial(config, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        onRetryAfterError();
                    }
                });
            }
        }
    }

    /**
     * Plays a full-screen video and then recognizes the compressed image, whatever the ad's
     * outcome; nothing happens when the ad manager has no instance.
     */
    private void showOpenBoxAd() {
        if (AdManager2.getInstance() != null) {
            PopupConfig config = new PopupConfig(this);
            config.setContent("openbox_fullscreen");
            AdManager2.getInstance().showVideoAd(config, new AdCallbacks.VideoAdListener() {

                @Override
                public void onResponse(boolean success, String message) {
                    showLoading();

                    // 调用识图
                    refreshTokenThenRecognize();
                }
            });
        }
    }
}
