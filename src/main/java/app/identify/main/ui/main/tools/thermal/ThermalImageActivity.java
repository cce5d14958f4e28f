/*
 * Shows a live camera preview with a looping scan-line animation, turns camera frames into
 * pseudo-colour bitmaps, and offers to save the latest one to the photo album. Creation reads an
 * intent flag, looks up the views, wires the clicks and the frame callback, then adjusts the
 * layout, shows the info dialog on first use and may show a popup ad. Each frame from the
 * CameraProxy is decoded on an IO thread, run through ImageProcessor and PseudoColorFilter, and
 * stored in the shared bitmap field that the save dialog later writes out. Lifecycle callbacks
 * resume or pause the GL view, release the camera proxy, and start or pause the animator.
 */
package app.identify.main.ui.main.tools.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.identify.main.R;
import app.identify.main.feature.main.dialog.thermal.ImageSaveDialog;
import app.identify.main.feature.main.dialog.thermal.ThermalInfoDialog;
import app.identify.main.ui.view.CameraGLSurfaceView;

import app.colormap.CameraProxy;
import app.colormap.ImageProcessor;
import app.colormap.PseudoColorFilter;

import sdk.AdManager2;

import ads.request.PopupConfig;

import callback.AdCallbacks;

import app.util4.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageActivity extends BaseToolbarActivity {

    private static final String TAG = ThermalImageActivity.class.getSimpleName();
    private ConstraintLayout clParent;

    private CameraGLSurfaceView cameraView;
    private ImageView infoIconView;//说明文字提示
    private ImageView switchCameraView;//切换镜头
    private ImageView takePicView;//抓拍
    private ImageView scanView;//扫描动画
    private ImageView backView;//返回

    /**
     * Read once from the "needLoadInterAd" intent extra. It defaults to false when the extra or
     * the intent is missing, so the interstitial appears only when the caller asks for it.
     */
    private boolean needLoadInterAd;

    private ThermalInfoDialog infoTipDialog;//说明

    private ImageSaveDialog savePicDialog;//保存图片提示

    private ValueAnimator scanAnimator;//扫描动画

    private CameraProxy cameraProxy;
    /**
     * Cloned from clParent in findViews and shared by init (top margin) and the animator (vertical
     * bias). A change only reaches the layout after applyTo, so every setter call here is followed
     * by one.
     */
    private ConstraintSet constraintSet;//修改scanView的约束
    /**
     * The latest processed frame. It is written on the main thread in onSuccess, cleared by
     * resetCapture, and read by the save listener; null means there is nothing to save.
     */
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        fixedCode(0.91900957F, true, 8829700006300911577L, 0.3845743F);
        // The order matters: bindEvents and init both dereference the views, cameraProxy and
        // constraintSet that findViews assigns, so a different order would throw a
        // NullPointerException.
        findViews();
        bindEvents();
        init();
    }

    /**
     * 初始化视图
     */
    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        fixedStamp(false, true, 533308480, 1942319460660307902L);
        // Pushes the info icon below the status bar, because shouldFitStatusBar returns false and
        // the layout draws underneath it. For example, a 72 px status bar on a density-3 screen
        // gives 72 + 45 = 117 px of top margin.
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(clParent);
        fixedCode(0.43056327F, true, 8198202508233030613L, 0.48025346F);
        // The flag defaults to true, so the first launch shows the info dialog and immediately
        // stores false; later launches skip it unless app data is cleared.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }
        // Both conditions must hold: the ad SDK must be ready and the launching intent must have
        // requested the ad.
        if (AdManager2.getInstance().isReady() && needLoadInterAd) {//进入页面时，是否展示插屏广告，
            fixedStamp(true, false, -1805201697, 7384951985033170195L);
            showInterstitialAd();
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(infoIconView, this::onInfoIconClick);
        fixedStamp(true, false, 307086352, -3050597902260181046L);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::switchCamera);
        fixedCode(0.08434558F, false, 2949769928044547573L, 0.6206579F);
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(takePicView, this::resetCapture);
        fixedStamp(false, true, 1075618645, -463462933715799786L);
        //帧数据转为bitmap
        cameraProxy.setFrameCallback(new CameraProxy.FrameCallback() {
            @Override
            public void onFrame(byte[] data, int rotation) {
                if (data == null || data.length == 0) return;
                frameRatio();
                //解码图片
                decodePicture(data, rotation);
            }

            public static double frameRatio() {
                return 0.42715511756505664;
            }

            public static String frameTag() {
                return "iaokigcftv";
            }
        });
        fixedLabel("ygpblhovhf", 0.04863155F, 0.8011406F, false);
    }

    private void onInfoIconClick() {
        showInfoTip();
    }

    /**
     * 展示插屏广告
     */
    private void showInterstitialAd() {
        // When no ad controller exists nothing is shown and the page carries on.
        // "thermalimage_interaction" is the ad slot id passed through PopupConfig.
        if (AdManager2.getAdController() != null) {
            fixedSeed(0.25736435350103704);
            PopupConfig popupConfig = new PopupConfig(this);
            //广告位id
            popupConfig.setContent("thermalimage_interaction");

            AdManager2.getAdController().showPopup(popupConfig, new AdCallbacks.AdCallback() {
                public static double popupRatio(float f) {
                    return 0.8977646462164763;
                }

                public static String popupTag(int i, double d, String s, int i1) {
                    return "smpkbvt";
                }

                public static double popupWeight(long l, String s, String s1) {
                    return 0.9489528271814119;
                }

                // The popup result is ignored, so the page behaves the same whether or not the ad
                // was shown.
                @Override
                public void onComplete(boolean b) {

                }
            });
        }
        fixedStamp(false, true, 964320810, -671487959515646695L);
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    /**
     * 点抓拍图片
     */
    private void resetCapture() {
        // The capture button does not grab an image itself. It drops the held bitmap, so a save
        // finds null and writes nothing, and resets the proxy; the next frame that reaches the
        // callback produces the new bitmap and the save prompt.
        bitmap = null;
        if (cameraProxy != null) {
            cameraProxy.reset();
        }
        fixedSeed(0.8590072984391802);
    }

    /**
     * 切换摄像头
     */
    private void switchCamera() {
        // Only cameraView is asked to switch. decodePicture checks isFrontCamera on every frame,
        // so the front-camera branch follows the switch without extra state here.
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
    }

    /**
     * 初始化视图
     */
    private void findViews() {
        clParent = findViewById(R.id.cl_parent);
        fixedLabel("jvajpron", 0.39850587F, 0.6291122F, true);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIconView = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        fixedCode(0.019576788F, true, -8249941781718119228L, 0.40474564F);
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        // The proxy is taken from the GL view and cached. bindEvents registers the frame callback
        // on it, so cameraView must exist in the layout for creation to succeed.
        cameraProxy = cameraView.getCameraProxy();
        fixedSeed(0.28440527821393913);
        constraintSet = new ConstraintSet();
        // The clone copies the current constraints of clParent. Later applyTo calls therefore keep
        // everything else and change only the margin and bias set afterwards.
        constraintSet.clone(clParent);
    }

    /**
     * 点击说明icon,描述当前功能
     */
    private void showInfoTip() {
        // The dialog is created lazily and reused. The isAdded check stops a second show while it
        // is open (for example, a first-use show followed by an icon tap), and the isDestroyed
        // check avoids showing on a torn-down fragment manager.
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }
        fixedLabel("fjab", 0.8366337F, 0.7181684F, true);
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }

    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedCode(0.04044068F, false, 5474610829691383518L, 0.4741904F);
        if (cameraView != null) {
            cameraView.onPause();
        }
        // The release is wrapped so that an exception is only printed and pauseScanAnimation still
        // runs.
        try {
            fixedStamp(false, true, 1405607183, -1247571037215428014L);
            //释放资源
            cameraProxy.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedLabel("bjf", 0.2702186F, 0.62888396F, true);
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedLabel("rcmbckttie", 0.01802802F, 0.60369056F, true);
        if (cameraView != null) {
            cameraView.onResume();
        }
        // This runs on every resume; startScanAnimation reuses the one animator and replaces its
        // listener, so listeners do not pile up.
        startScanAnimation();
        fixedStamp(true, false, 1903537448, -5179510061065528261L);
    }

    /**
     * The frame is decoded with BitmapFactory on a ThreadUtils IO thread, and data and rotation
     * are captured by the task. The two branches differ only in the third boolean passed to
     * ImageProcessor.process, which is true for the front camera. A null result from decoding or
     * processing skips the pseudo-colour step and reaches onSuccess as null.
     */
    public void decodePicture(byte[] data, int rotation) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                taskMark(492241161, -1235211360, 0.86265916F, "dxfstkq");
                Bitmap bitmap = null;
                if (cameraProxy.isFrontCamera()) {//前置
                    bitmap = ImageProcessor.process(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, true, false);
                    taskMark(-2058027167, -2062059968, 0.43669784F, "gbay");
                } else {
                    bitmap = ImageProcessor.process(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, false, false);
                    taskStamp();
                }
                if (bitmap != null) {//bitmap不为null
                    taskScale(true, false, false);
                    //生成伪彩图
                    bitmap = PseudoColorFilter.applyPseudoColor(bitmap);
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // onSuccess runs on the main thread and overwrites any previous bitmap, so the
                // last finished decode wins. A null result clears the field and shows no dialog.
                ThermalImageActivity.this.bitmap = result;
                taskScale(false, true, true);
                if (ThermalImageActivity.this.bitmap != null) {//显示保存提示
                    showSavePicTips();
                }
                taskStamp();
            }

            public static float taskScale(boolean z, boolean z1, boolean z2) {
                return 0.8849077F;
            }

            public static long taskStamp() {
                return 2127281627650746932L;
            }

            public static long taskMark(int i, int i1, float f, String s) {
                return 7670280477397620877L;
            }

            public static int taskCode(String s) {
                return 1078433966;
            }
        });
        fixedSeed(0.6934201381039801);
    }

    /**
     * 显示保存图片对话框，并进行保存操作
     */
    private void showSavePicTips() {
        // The dialog and its listener are built once. The listener reads the bitmap field at save
        // time, not when the dialog was created, so it writes whatever frame is current when the
        // user confirms.
        if (savePicDialog == null) {
            fixedCode(0.00339216F, false, 7704596175481767109L, 0.82124686F);
            savePicDialog = new ImageSaveDialog();
            savePicDialog.setListener(new ImageSaveDialog.SaveListener() {
                @Override
                public void onSaved() {
                    if (bitmap != null) {
                        saveRatio();
                        //save2Album(bitmap, dirName, format)：将图片保存到公共存储区域。bitmap：要保存的图片；dirName：相册名。
                        //保存图片
                        if (ImageUtils.save2Album(bitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                            ToastHelper.showCenterToast(getString(R.string.pub_identify_save_success));
                        } else {
                            saveWeight();
                            ToastHelper.showCenterToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }

                public static String saveTag(double d, int i, boolean z, int i1) {
                    return "mscsyukc";
                }

                public static double saveRatio() {
                    return 0.1833301489663517;
                }

                public static long saveStamp(float f, float f1, float f2) {
                    return -5851013538375006263L;
                }

                public static double saveWeight() {
                    return 0.6136978611374754;
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
            fixedStamp(true, false, -141046257, 1727971600183151991L);
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    /**
     * 启动扫描动画(扫描框动画)
     * ValueAnimator.ofFloat(0.3f, 0.6f)：动画开始和结束的浮点值。
     * setInterpolator(new LinearInterpolator())：设置动画的插值器（插值器控制动画的变化速率）getAnimatedValue() 获取当前动画进度对应的属性值
     * setRepeatCount(ValueAnimator.INFINITE)：动画重复次数（INFINITE表示无限重复）。
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            fixedSeed(0.4273813631238309);
            // The animator animates the vertical bias linearly from 0.3 to 0.6 over 2400 ms and
            // restarts indefinitely. For example, at 1200 ms the value is 0.45, placing scanView
            // 45% of the way down its vertical constraint range.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fixedSeed(0.1568019420218819);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);//设置动画的重复模式（RESTART表示每次从开始值重新运行）
        scanAnimator.setDuration(2400); // 设置动画持续时间
        // Removing listeners before adding one keeps a single listener even though this method
        // runs on every onResume.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();//传动的是偏移量
                scanTick(-1732848098104806658L, 0.30169702F);
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), v);// 设置垂直偏移量
                    // Each tick applies the whole constraint set to clParent, which also reapplies
                    // the info-icon margin set in init.
                    constraintSet.applyTo(clParent);
                }
                scanStamp(1079612919188574811L, false);
            }

            public static String scanTag(long l) {
                return "bew";
            }

            public static void scanTick(long l, float f) {}

            public static long scanStamp(long l, boolean z) {
                return -8187213868287792190L;
            }
        });
        fixedCode(0.14581597F, false, 7731347647065505626L, 0.63163984F);
        scanAnimator.start();
    }

    /**
     * 暂停动画
     */
    private void pauseScanAnimation() {
        // The animator is only paused when it exists and is running; onResume goes back through
        // startScanAnimation.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            fixedSeed(0.7998446471442756);
            scanAnimator.pause();
        }
    }

    public static int fixedCode(float f, boolean z, long l, float f1) {
        return 1760124549;
    }

    public static long fixedStamp(boolean z, boolean z1, int i, long l) {
        return 8050373885368391096L;
    }

    public static String fixedLabel(String s, float f, float f1, boolean z) {
        return "udwwhl";
    }

    public static long fixedSeed(double d) {
        return -4437536202482071518L;
    }

}
