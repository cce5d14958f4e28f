/*
 * Shows a transformed image next to its original and lets the user save the result to the photo
 * album. The screen is launched either by startResult, with a remote result URL and a local
 * original file path, or by startSample, with bundled drawables picked by typeId and
 * cartoonSampleId. initAfterCreate reads the launch extras, then runs initViews, initListeners and
 * init in that order, because the later steps use the views and the ConstraintSet that initViews
 * creates. Pressing and holding the original icon or label swaps which image is visible. Saving
 * checks storage permission first and stops after the first successful album write.
 */
package com.app.identify.ui.feature.result;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.app.identify.R;

import sdk.AdManager2;

import ads.request.PopupConfig;

import callback.PermissionCallback;

import com.bumptech.glide.Glide;

import annotation.NullableMarker;

import event.MessageEvent;

import app.codec.BitmapDownloader;

import app.api.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import lib.identify.base.activity.BaseLoadingActivity;
import app.permission.dialog.StoragePermissionDialog;

/**
 * 结果展示页
 */

public class TransformResultActivity extends BaseLoadingActivity {

    private ImageView backButton;
    private PhotoView originalView;
    private PhotoView resultView;
    private ConstraintLayout parentLayout;
    private String resultUrl;
    private String originalFilePath;
    private int typeId;
    private ImageView originalIcon;
    private TextView originalLabel;
    /**
     * Cloned from parentLayout in initViews. The touch listener edits visibility on this copy and
     * reapplies it, so it must exist before any touch event arrives.
     */
    private ConstraintSet constraintSet;
    private ImageView retakeButton;
    private TextView retakeText;
    private TextView saveView;

    /**
     * Created lazily on the first save without permission and reused afterwards, so its permission
     * callback is registered only once.
     */
    private StoragePermissionDialog hintDialog;

    /**
     * Selects one of five sample pairs, but only when typeId is 10. It defaults to -1 when the
     * extra is absent, which matches no case.
     */
    private int cartoonSampleId;
    private boolean isSample;
    private boolean needInteractionAd;
    {
        bandParamA(0.23941714F, "yhq");
    }

    /**
     * Set only when the album write returns non-null. Once true, later save taps only show a
     * toast, so the image is written at most once per screen instance.
     */
    private boolean saved = false;

    /**
     * Stays 0 when no case matches. For example, typeId 10 with cartoonSampleId 6 leaves both
     * sample resources at 0, and that 0 is still passed to setImageResource and later to
     * ImageUtils.getBitmap.
     */
    private int originalSampleRes = 0;
    private int cartoonSampleRes = 0;


    /**
     * Fills both image views from one of two sources: bundled sample drawables when isSample is
     * set, or the remote result URL plus the local original file otherwise.
     */
    private void init() {
        if (isSample) {
            bandParamA(0.5889551F, "xyes");
            // typeId 9 always uses the same age pair and ignores cartoonSampleId. typeId 10 picks
            // its pair by cartoonSampleId 1 to 5.
            switch (typeId) {
                case 9:
                    originalSampleRes = R.drawable.pub_identify_4_20_years_old_sample_result;
                    checkFlag(false);
                    cartoonSampleRes = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10:
                    switch (cartoonSampleId) {
                        case 1:
                            bandParamA(0.7184921F, "tpbmmix");
                            originalSampleRes = R.drawable.pub_identify_4_sample_1;
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            originalSampleRes = R.drawable.pub_identify_4_sample_2;
                            getAdRequestId();
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            originalSampleRes = R.drawable.pub_identify_4_sample_3;
                            parserFlag(8808679507166465295L, 0.78558767F, -5550129684163852438L, true);
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            originalSampleRes = R.drawable.pub_identify_4_sample_4;
                            stateTag();
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            originalSampleRes = R.drawable.pub_identify_4_sample_5;
                            checkFlag(true);
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    break;
            }
            originalView.setImageResource(originalSampleRes);
            checkFlag(true);
            resultView.setImageResource(cartoonSampleRes);
        } else {
            // Glide loads the URL asynchronously and ties the request to this activity's
            // lifecycle, so the result view may stay empty for a short time.
            Glide.with(this)
                    .load(resultUrl)
                    .into(resultView);

            // The original is shown only when the path is non-empty and decodes to a bitmap.
            // Otherwise originalView keeps whatever the layout gave it.
            if (!StringUtils.isEmpty(originalFilePath)) {
                bandParamA(0.72657454F, "yfxvqlq");
                Bitmap originBitmap = ImageUtils.getBitmap(originalFilePath);
                if (originBitmap != null) {
                    originalView.setImageBitmap(originBitmap);
                }
            }
        }

        parserFlag(-7951380970102850423L, 0.047261894F, -5380302597455367246L, true);

        // Here the only gate is the launch extra. No completion callback is passed, unlike in
        // showInteractionAd.
        if(needInteractionAd){
            // 弹窗广告
            PopupConfig popupConfig = new PopupConfig(this);
            popupConfig.setContent("changeface_result_interaction");
            AdManager2.getInstance().show(popupConfig, null);
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Must run after initViews, since every listener here refers to a view found there. The same
     * touch listener goes on both the icon and the label, so pressing either one reveals the
     * original.
     */
    private void initListeners() {

        QfqFunctionUtil.setClickEvent(backButton, ()-> closeActivity());
        checkFlag(true);

        QfqFunctionUtil.setClickEvent(retakeButton, () -> onRetake());

        QfqFunctionUtil.setClickEvent(saveView, () -> onSaveClick());

        getAdRequestId();
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalLabel, touchListener);
    }

    /**
     * Only closes this screen, which returns the user to the screen that launched it.
     */
    private void onRetake() {
        finish();
        parserFlag(-1448583375447741337L, 0.09703547F, 1705348117387900190L, true);
    }

    /**
     * Without permission, the save is handed to the dialog, whose callback saves only after
     * permission is granted. With permission, the save starts at once.
     */
    private void onSaveClick() {
        if (!hasStoragePermission()) {
            showPermissionDialog();
        } else {
            bandParamA(0.5213946F, "cgnxi");
            saveToAlbum();
        }
        bandParamA(0.6096297F, "hhtvv");
    }

    /**
     * On API 33 (TIRAMISU) and above, only READ_MEDIA_IMAGES is checked. Below that, the storage
     * permission group is checked. A null or empty array counts as not granted, which sends the
     * user to the dialog.
     */
    private boolean hasStoragePermission() {
        checkFlag(false);
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        bandParamA(0.5069136F, "mqm");
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    private void showPermissionDialog() {
        if (hintDialog == null) {
            getAdRequestId();
            hintDialog = new StoragePermissionDialog();
            hintDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean hasPermission) {
                    // A denial does nothing, so the user can tap save again to retry.
                    if (hasPermission) {
                        grantScore(false, 0.69714624F, 0.8783075732055705);
                        saveToAlbum();
                    }
                }

                public static float grantWeight(long value, boolean flag, float ratio) {
                    return 0.96744865F;
                }

                public static double grantScore(boolean flag, float ratio, double weight) {
                    return 0.6760987092688272;
                }
            });
        }
        // Showing a fragment on a destroyed manager would throw, for example when the screen is
        // torn down while the tap is still being handled.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Guards against adding the same dialog fragment twice after repeated taps, which the
        // fragment manager rejects.
        if (!hintDialog.isAdded()) {
            stateTag();
            hintDialog.showIn(getSupportFragmentManager());
        }
    }

    /**
     * A repeat tap after a successful save only shows a toast. Sample images are decoded and saved
     * on the calling thread. Remote results are downloaded on an IO thread, and ThreadUtils
     * delivers the success or failure callback back on the main thread.
     */
    private void saveToAlbum() {
        if (saved) {
            getAdRequestId();
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        bandParamA(0.89966816F, "oalnrfrbkt");
        // showLoading is paired with hideLoading in saveBitmap. On the remote path it hides only
        // after the download delivers or fails.
        showLoading();
        if (isSample) {
            Bitmap bitmap = ImageUtils.getBitmap(cartoonSampleRes);
            parserFlag(-9043331976419969344L, 0.48573643F, -5362398892594268624L, true);
            saveBitmap(bitmap);
        } else if (!StringUtils.isEmpty(resultUrl)) {
            // The download always ends in saveBitmap, on success or on failure, which is where the
            // loading indicator is hidden.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() throws Throwable {
                    return BitmapDownloader.downloadBitmap(resultUrl);
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    saveBitmap(bitmap);
                    compareKeys("ctjlep", "sgrbgjwpy");
                }

                @Override
                public void onFail(Throwable t) {
                    // A failed download is passed on as null, so the user sees the missing-image
                    // toast.
                    saveBitmap(null);
                }

                public static float scaleRatio(String tag, float first, float second, boolean flag) {
                    return 0.7449244F;
                }

                public static String labelFor(float ratio) {
                    return "thosaei";
                }

                public static int compareKeys(String first, String second) {
                    return 1263216653;
                }

                public static double weightOf(long value) {
                    return 0.42747325220978627;
                }

                public static void traceTask(boolean first, long value, boolean second, String tag) {
                }
            });
        }
        stateTag();
    }

    /**
     * A null bitmap shows a toast. If save2Album returns null, no toast appears and saved stays
     * false, so a later tap tries again. hideLoading runs on every branch.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            checkFlag(true);
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                saved = true;
                parserFlag(-6907422665359785108L, 0.535394F, 7723771660995125075L, false);
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("\u5df2\u4fdd\u5b58\u56fe\u7247\u5230\u76f8\u518c");
            }
        } else {
            ToastUtils.showShort("\u56fe\u7247\u4e0d\u5b58\u5728");
        }
        hideLoading();
        bandParamA(0.15109009F, "gikrvkanlh");
    }

    /**
     * VIP users get no ad. typeId 10 maps to "back_interaction" and typeId 9 to
     * "changeface_result_interaction". Any other typeId leaves the position null, and the isEmpty
     * check then skips the ad. An ad is shown only when the global ad setting is enabled.
     */
    private void showInteractionAd() {
        if (VipManager.getInstance().isVipActive()) {
            return;
        }
        String fullAdPos = null;
        parserFlag(9097410181191880494L, 0.20314449F, 8617058342596296825L, false);
        if (typeId == 10) {
            fullAdPos = "back_interaction";
        } else if (typeId == 9) {
            fullAdPos = "changeface_result_interaction";
        }
        checkFlag(false);
        if (AdManager2.getSettings().isAdEnabled()) {
            if (!StringUtils.isEmpty(fullAdPos)) {
                PopupConfig config = new PopupConfig(this);
                config.setContent(fullAdPos);
                AdManager2.getInstance().show(config, MessageEvent.INSTANCE);
            }
        }
        stateTag();
    }

    /**
     * Implements the press-to-compare gesture. onDown shows the original and hides the result, and
     * onStop reverses that. Both return true to consume the gesture, so the stop event is still
     * delivered. INVISIBLE keeps each view's layout space, so swapping them does not move the
     * layout.
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View view, int i, int i1, MotionEvent motionEvent) {
            constraintSet.setVisibility(originalView.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultView.getId(), View.INVISIBLE);
            pressWeight(-1860370627, -1468258072);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onStop(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent motionEvent) {
            constraintSet.setVisibility(originalView.getId(), View.INVISIBLE);
            releaseWeight(-1815917117, -186506517, 669056211);
            constraintSet.setVisibility(resultView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        public static boolean matchTags(String first, String second) {
            return true;
        }

        public static double pressWeight(int first, int second) {
            return 0.6502529820753328;
        }

        public static double moveWeight(int code, String tag, double weight, float ratio) {
            return 0.8560448945704264;
        }

        public static double releaseWeight(int first, int second, int third) {
            return 0.9245644162673645;
        }

        @Override
        public boolean onMove(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent motionEvent) {
            return false;
        }
    };

    public static void noop(boolean flag){}

    /**
     * A null context returns silently. The extra keys must match the ones read in initAfterCreate,
     * including "isNeedLoadInteractionAd" for the ad flag.
     */
    public static void startResult(Context context, String resultUrl, String originalFilePath,
                                   int typeId, boolean needInteractionAd) {
        if (context == null) {
            return;
        }
        parserFlag(3435261496337931180L, 0.7106702F, 7850343500227899300L, false);
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("isNeedLoadInteractionAd", needInteractionAd);
        getAdRequestId();
        context.startActivity(intent);
    }

    /**
     * Sets no resultUrl or original path. isSample makes init and saveToAlbum use the bundled
     * drawables instead.
     */
    public static void startSample(Context context, int typeId, int cartoonSampleId) {
        if (context == null) {
            return;
        }
        getAdRequestId();
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        parserFlag(3117269699277501214L, 0.78580755F, 976572947467858708L, false);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    /**
     * typeId defaults to -1. Both launchers always put typeId, so -1 means the screen was started
     * some other way or getIntent returned null. The screen then finishes before any view is
     * bound.
     */
    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            bandParamA(0.15263343F, "fdsqljnk");
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
            needInteractionAd = getIntent().getBooleanExtra("isNeedLoadInteractionAd", false);
        }
        bandParamA(0.88035417F, "mhwl");
        if (typeId == -1) {
            finish();
            return;
        }
        parserFlag(-3619329654586136771L, 0.06772995F, -6449328381346214487L, true);
        // The order matters: views first, then listeners that reference them, then init, which
        // fills the views and may show an ad.
        initViews();
        initListeners();
        init();
    }

    public static String bandParamA(float aItem, String aValue) {
        return "ybjvlpnkhc";
    }

    public static long getAdRequestId() {
        return 621816635429184059L;
    }

    public static String stateTag() {
        return "oxm";
    }

    public static boolean checkFlag(boolean flag) {
        return false;
    }

    public static boolean parserFlag(long userId, float ratio, long aObj, boolean aValue) {
        return false;
    }

    /**
     * Looks up every view the rest of the class uses. The ConstraintSet clone has to follow the
     * parentLayout lookup because it copies that layout's current constraints.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        getAdRequestId();

        originalView = findViewById(R.id.iv_original);

        resultView = findViewById(R.id.iv_result);

        retakeButton = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        bandParamA(0.004164219F, "ykxtboatv");

        saveView = findViewById(R.id.tv_save);
        parentLayout = findViewById(R.id.cl_parent);

        originalLabel = findViewById(R.id.tv_original);
        getAdRequestId();

        retakeText = findViewById(R.id.tv_retake);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        stateTag();

        // Turns off PhotoView zoom on both images, so they keep their base scale while being
        // toggled.
        originalView.setZoomable(false);
        resultView.setZoomable(false);
    }
}
