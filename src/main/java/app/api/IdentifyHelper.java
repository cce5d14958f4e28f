/*
 * Launches the app's recognition features and decides whether ads gate them. A single shared
 * instance starts the QR/barcode scanner, the camera recognition screen, the X-ray body-part
 * picker and the ranging screen, passing the chosen feature type as an Intent extra. Integer type
 * codes drive table-like lookups for display titles, guide-flag keys, ad placement keys, and the
 * ad on/off and fullscreen flags read from the promo configuration. Daily state lives in MMKV:
 * startIdentify reads a first-use timestamp that a successful scan later writes through
 * refreshFirstUse, and canUseFreeToday keeps per-day counters for two card types.
 */
package app.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.obnevia.app.R;
import app.modules.identify.ui.identify.dialog.IdentifyTipActivity;
import app.core.identify.ui.identify.scan.body.SelectBodyPartActivity;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.IdentifyQrCodeResultActivity;
import com.dorvitra.identify.ui.identify.activity.measure.MeasureActivity;
import app.module.identify.ui.identify.activity.QrCodeResultActivity;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult.CountCameraActivity;
import com.ixletra.identify.ui.identify.camera.IdentifyCameraActivity;

import scanview.MessageEvent;

import scanner.ScanManager;

import app.callback.ResultCallback;

import app.history.PromoConfig;

import event.AuditEvent;

import org.greenrobot.eventbus.EventBus;

import sdk.AdManager2;

import callback.PermissionCallback;

import callback.AdCallbacks;

import ads.request.PopupConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;

import app.bean.AdConfig;
import app.permission.dialog.StoragePermissionDialog;

public class IdentifyHelper {
    private Activity activity;
    /**
     * Both LiveData flags start as FALSE when the single instance is constructed; observers see
     * that value until some caller posts a new one.
     */
    public final MutableLiveData<Boolean> flagLiveData;
    public final MutableLiveData<Boolean> freeUseState;

    private IdentifyHelper(){
        flagLiveData = new MutableLiveData<>(Boolean.FALSE);
        freeUseState = new MutableLiveData<>(Boolean.FALSE);
    }
    /**
     * Holder idiom: the JVM initializes this nested class, and so constructs the instance, once,
     * on the first call to getInstance, without explicit locking.
     */
    public static class SingletonHolder{
        private static IdentifyHelper instance = new IdentifyHelper();
        private SingletonHolder(){

        }

        public static IdentifyHelper getInstance(){
            return instance;
        }
    }
    /**
     * Every caller gets the same object, so the activity field and both LiveData flags are shared
     * across all screens that use the helper.
     */
    public static IdentifyHelper getInstance(){
        return IdentifyHelper.SingletonHolder.getInstance();
    }

    /**
     * Feature type codes 1 to 8, used as the IDENTIFY_TYPE extra and as keys for the title, guide,
     * ad-flag and placement lookups; some lookups also accept further codes (9 to 12, 14, 15 and
     * 99) that have no named constant here.
     */
    public static final int IDENTIFY_QR_CODE = 1;//二维码
    public static final int IDENTIFY_WORD = 2;//文字
    public static final int IDENTIFY_FRUIT = 3;//果蔬
    public static final int IDENTIFY_PLANT = 4;//植物
    public static final int IDENTIFY_ANIMAL = 5;//动物
    public static final int IDENTIFY_CAR = 6;//车辆
    public static final int IDENTIFY_RANGING = 7;//测距
    public static final int IDENTIFY_X_RAY = 8;//X光

    /**
     * MMKV keys for per-type guide flags; markGuideShown stores false under them, and getGuideKey
     * maps only the word, fruit, plant, animal and car types to one.
     */
    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";

    /**
     * Image-classification endpoint URLs, one per recognition category, exposed as public
     * constants for other classes to use.
     */
    public static final String ingredientUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";//果蔬
    public static final String plantUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";//植物
    public static final String animalUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";//动物
    public static final String carUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";//车辆
    public static final String advancedGeneralUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";//通用物体和场景识别

    /**
     * OCR endpoint URLs for general text, identity cards and bank cards, also exposed as public
     * constants.
     */
    public static final String generalBasicUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";//通用文字识别
    public static final String idCardUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";//身份证
    public static final String bankCardUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";//银行卡

    /**
     * Public static arrays, not copies: writing an element through one caller changes what every
     * later reader sees.
     */
    public static int[] pairTypeIds = new int[]{
            4, 5
    };
    /**
     * Set by IdentifyFragmentModule from the tab's ext typeIds; null until then.
     */
    public static int[] cachedTypeIds = null;
    /**
     * Default type-id list, kept in this order: animal, fruit, plant and car by the type constants
     * above.
     */
    public static int[] DEFAULT_TYPE_IDS = new int[]{5, 3, 4, 6};

    public Activity getActivity() {
        return activity;
    }

    /**
     * Plain holder for an activity reference; nothing in this class reads it, so whatever is
     * stored stays referenced by the singleton until replaced.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Gates the QR scanner on the ad config: when ads are enabled and a successful scan already
     * stamped today's first-use time, the user is sent to IdentifyTipActivity instead; otherwise
     * the scanner opens in non-identify mode. The type argument only travels to the tip screen.
     */
    public void startIdentify(Activity context, int type){
        if(AdManager2.getConfig() !=null && AdManager2.getConfig().isEnabled()){
            // The timestamp is written by updateFirstUseFlag after a successful scan, so a missing
            // or older value means no counted scan has happened today.
            long firstUseTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            if(TimeUtils.isToday(firstUseTime)){
                if(AdManager2.getConfig().isEnabled()){
                    Intent intent = new Intent(context, IdentifyTipActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", type);
                    context.startActivity(intent);
                    return;
                }
            }else {
                // First use of the day: record the free-use statistic and arm isFirstUse, which
                // the next successful scan consumes to stamp firstUseTime.
                QfqStatistics.create("scan_use_function").params("use_function_category","二维码").params("use_function_desc","fristFree").send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Reached when ads are disabled, the config is absent, or today's free use is still
        // available; isIdentify is false, so a result opens QrCodeResultActivity.
        startQrScan(context, false);
    }

    /**
     * Converts an armed isFirstUse into a timestamp exactly once: stores now as firstUseTime and
     * clears the flag, so repeated successful scans the same day do not move the timestamp. Does
     * nothing when ads are disabled or the config is null.
     */
    private void updateFirstUseFlag(){
        if(AdManager2.getConfig() !=null && AdManager2.getConfig().isEnabled()){
            boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if(isFirstUse){
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    /**
     * 开始扫描二维码
     * @param activity activity
     * @param isIdentify 是否是图片识别的二维码
     */
    public void startQrScan(Activity activity, boolean isIdentify){
        // Builds the scanner configuration, including a custom action-menu layout whose buttons
        // are wired in onViewCreated, and then hands it to ScanManager. The config is built before
        // the activity null check, so a null activity still builds it but never starts a scan.
        MNScanConfig scanConfig = new MNScanConfig.Builder()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(0xF)
                .㫜("#ffffff")
                .ἧ(false)
                .ㄲ(R.layout.mn_scan_action_menu, new MessageEvent() {
                    @Override
                    public void onViewCreated(View rootView) {
                        // The menu layout may fail to inflate; without this return every
                        // findViewById below would throw on a null root.
                        if (rootView == null) {
                            return;
                        }
                        markStep();
                        //关闭按钮
                        LinearLayout btnClose = rootView.findViewById(R.id.btn_close);
                        // Closing only dismisses the scan page; no result is delivered for it
                        // through the code 0 branch.
                        btnClose.setOnClickListener(v -> {
                            ScanManager.closeScanPage();
                            recordScore(0.77250296F, -2068881165, 0.6614883F, 0.51153255F);
                        });
                        //手电筒
                        LinearLayout btnScanLight = rootView.findViewById(R.id.btn_scan_light);
                        ImageView ivScanLight = rootView.findViewById(R.id.iv_scan_light);
                        markStep();
                        TextView tvScanLight = rootView.findViewById(R.id.tv_scan_light);
                        // The flashlight state is read from ScanManager on each tap rather than
                        // cached, so the icon and label always flip relative to the real torch
                        // state.
                        btnScanLight.setOnClickListener(v -> {
                            boolean flashlightOpen = ScanManager.isLightOn();
                            if (flashlightOpen) {
                                recordScore(0.5264688F, -1171231090, 0.868482F, 0.43599302F);
                                ivScanLight.setImageResource(R.drawable.mn_icon_scan_flash_light_off);
                                tvScanLight.setText("打开手电筒");
                                ScanManager.closeScanLight();
                            } else {
                                recordValue(624038323, 0.7632692178732435);
                                ivScanLight.setImageResource(R.drawable.mn_icon_scan_flash_light_on);
                                tvScanLight.setText("关闭手电筒");
                                ScanManager.openScanLight();
                            }
                        });
                        recordFlag(0.625384F, true, 0.07234905737788044, 1168147778);
                        //相册按钮
                        LinearLayout btnPhoto = rootView.findViewById(R.id.btn_photo);
                        // One dialog instance per menu creation, reused across taps; isAdded below
                        // keeps a second tap from adding it twice.
                        StoragePermissionDialog permissionDialog = new StoragePermissionDialog();
                        btnPhoto.setOnClickListener(v -> {
                            logEvent(-539313178749313710L, "nbj");
                            String[] permissions;
                            // Android 13 (TIRAMISU) and above use the granular READ_MEDIA_IMAGES
                            // permission; older releases request the whole storage permission
                            // group.
                            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.TIRAMISU) {
                                permissions = new String[] {Manifest.permission.READ_MEDIA_IMAGES};
                            } else {
                                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                            }
                            recordValue(1852556432, 0.7776872876734403);
                            // The dialog is shown on whichever activity is on top, normally the
                            // scanner page itself, not on the activity passed to startQrScan.
                            Activity topActivity = ActivityUtils.getTopActivity();
                            // With permission already held the album opens at once; otherwise the
                            // album opens only if the dialog later reports isOpen as true.
                            if (PermissionUtils.isGranted(permissions)) {
                                ScanManager.openAlbumPage();
                            } else {
                                if (permissionDialog != null) {
                                    logEvent(110461418278656040L, "gfpqv");
                                    permissionDialog.setListener(new PermissionCallback() {
                                        @Override
                                        public void onResult(boolean isOpen) {
                                            if (isOpen) {
                                                isEnabled(0.5203837788420715);
                                                ScanManager.openAlbumPage();
                                            }
                                        }
                                        public static float sampleFloat(int bound, float defaultVal) {
                                            return 0.32782072F;
                                        }
                                        public static boolean isEnabled(double intensity) {
                                            return true;
                                        }
                                        public static boolean isPending(double threshold, boolean adjust, boolean defaultVal) {
                                            return false;
                                        }
                                        public static void logMessage(String message) {
                                        }
                                        public static String describe(int code) {
                                            return "tawtnd";
                                        }
                                    });
                                    recordScore(0.4510333F, 462183983, 0.0940088F, 0.94021213F);
                                    // DialogFragments need a support FragmentManager; a top
                                    // activity that is not an AppCompatActivity silently gets no
                                    // dialog.
                                    if (topActivity instanceof AppCompatActivity) {
                                        AppCompatActivity supportActivity = (AppCompatActivity)topActivity;
                                        // Showing on a destroyed FragmentManager would throw, and
                                        // showing an already-added fragment would throw as well,
                                        // so both are checked first.
                                        if (!supportActivity.getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
                                            permissionDialog.showIn(supportActivity.getSupportFragmentManager());
                                        }
                                    }
                                }
                            }
                            recordFlag(0.8163298F, true, 0.17711004974301015, -1824738341);
                        });
                        recordFlag(0.27387577F, true, 0.2085266306594915, 1032419222);
                    }
                    public static int recordFlag(float weight, boolean enabled, double noise, int fallback) {
                        return 1853983534;
                    }
                    public static double recordValue(int bound, double defaultVal) {
                        return 0.527630276523967;
                    }
                    public static double recordScore(float offset, int seed, float factor, float depth) {
                        return 0.8968372116685176;
                }
                public static float logEvent(long arg, String arg1) {
                    return 0.575148F;
                }
                public static void markStep() {
                }
            })
            .㹶();

        if(activity==null){
            return;
        }
        // Scan outcomes arrive as a result code plus Intent: code 1 carries an error string, code
        // 0 carries a list of decoded strings, and code 2 and any other value produce no UI.
        ScanManager.startScan(activity, scanConfig, new ResultCallback() {
            @Override
            public void onActivityResult(int scanResultCode, Intent data) {
                switch (scanResultCode) {
                    case 1:
                        recordResult(0.08611834F, true, 0.7792077090815155, "veqljeetcn");
                        // A camera failure message is toasted only when present and non-empty; a
                        // null Intent or empty extra ends silently.
                        if (data != null) {
                            String CAMERA_ERROR = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            //相机打开异常。
                            if (!StringUtils.isEmpty(CAMERA_ERROR)) {
                                ToastUtils.showShort(CAMERA_ERROR);
                            }
                            recordResult(0.6684248F, false, 0.8694355840292874, "xqdleqjd");
                        }
                        break;
                    case 0:
                        recordResult(0.5056301F, true, 0.630197125638745, "wkcrpcojol");
                        if (data != null) {
                            ArrayList<String> success = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            // Any non-empty success list counts as a use, so the first-use
                            // timestamp is stamped before any result screen opens.
                            if(success != null && success.size() > 0){
                                IdentifyHelper.refreshFirstUse(IdentifyHelper.this);
                                recordResult(0.051181614F, true, 0.4976238684137694, "fvvsrob");
                                // Only the first decoded string is shown: the break after the
                                // first iteration ignores the rest, e.g. a list of three codes
                                // opens exactly one result screen.
                                for (String result : success) {
                                    //关闭扫描界面并显示对应识别结果
                                    if(isIdentify){
                                        recordResult(0.25555503F, true, 0.12755395617733234, "htbeot");
                                        Intent intent = new Intent(activity, IdentifyQrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }else {
                                        recordResult(0.7616759F, true, 0.9463608173024134, "twkoiuyc");
                                        QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc","showResult").send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        recordResult(0.8012182F, false, 0.28319900477852267, "xwbonmle");
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                }
                            }else {
                                //未识别到任何内容
                                recordResult(0.49996716F, true, 0.04184293709060316, "wwuobamwrb");
                                // Reached when the success list is null or empty; a null Intent
                                // for code 0 shows nothing at all.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 2:
                        recordResult(0.28573447F, false, 0.8248621999778927, "habl");
                        break;
                    default:
                        break;
                }
            }
            public static void recordResult(float level, boolean threshold, double seed, String result) {
            }
        });
    }

    /**
     * Static entry point so the scanner's anonymous callback can consume the first-use flag on the
     * singleton.
     */
    public static void refreshFirstUse(IdentifyHelper helper){
        helper.updateFirstUseFlag();

    }

    /**
     * Returns whether fewer than 10 uses were counted today. Only type 100 (stored under ID-card
     * keys) and 101 (bank-card keys) read a counter; any other type keeps useCount at 10 and
     * returns false. This method only reads and resets counters; it never increments them.
     */
    public boolean canUseFreeToday(int type) {
        int useCount = 10;
        if (type == 100) {
            // A missing timestamp defaults to now, which counts as today, so a fresh install keeps
            // its stored count; a timestamp from an earlier day resets the counter to 0 and the
            // time to -1.
            long identifyLimitTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(identifyLimitTime)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long identifyLimitTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(identifyLimitTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        // Example: a stored SCAN_ID_CARD_USE of 9 gives true, and 10 gives false.
        if (useCount < 10){
            return true;
        }
            return false;
    }

    //激励视频
    public void showAdThenCallback(int identifyTypeValue, Activity activity, AdCallbacks.VideoAdListener successListner){
        // Shows a reward/fullscreen ad pair for the feature; the listener is never called when the
        // activity is null or either placement key is missing.
        if(activity == null){
            return ;
        }
        String[] keys = getAdPlacementKeys(identifyTypeValue);
        boolean hasNullKey = false;
        // Types without a placement mapping, e.g. 13, yield {null, null}; the first empty key
        // stops the loop and suppresses the ad.
        for (String key : keys) {
            if (StringUtils.isEmpty(key)) {
                hasNullKey = true;
                break;
            }
        }
        if (!hasNullKey){
            PopupConfig adPopupConfig = new PopupConfig(activity);
            // Order matters: the reward key is passed first and the fullscreen key second,
            // matching getAdPlacementKeys.
            adPopupConfig.setTitles(keys[0], keys[1]);
            AdManager2.getInstance().showAd(adPopupConfig, successListner);
        }

    }

    /**
     * A type of -1 means no feature was chosen and nothing opens; typeIds may be null and is
     * forwarded unchanged.
     */
    public void startIdentifyWithTypes(Context context, int identifyTypeValue, int[] typeIds){
        if(identifyTypeValue == -1){
            return;
        }
        launchIdentifyActivity(context, identifyTypeValue, typeIds);
    }
    /**
     * Opens the camera screen without a type-id filter.
     */
    public void startIdentifyActivity(Context context, int identifyTypeValue) {
        launchIdentifyActivity(context, identifyTypeValue, null);
    }

    /**
     * Starts the camera recognition screen with the type and optional id list as extras, then
     * posts CLOSE_COUNT_LIMIT_ACTIVITY on the default EventBus so any subscriber can close its
     * count-limit screen.
     */
    public void launchIdentifyActivity(Context context, int identifyTypeValue, int[] ids) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyTypeValue);
        // A null ids array is stored as a null extra, so the receiver must handle an absent list.
        intent.putExtra("typeIds", ids);
        context.startActivity(intent);
        EventBus.getDefault().post(new AuditEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 打开X光扫描
     */
    public void openXRayScan(Context context) {
        // The statistic is sent only when a title resolves; with a null context getIdentifyTitle
        // returns null and only the launch happens.
        String identifyTitle = getIdentifyTitle(context, IdentifyHelper.IDENTIFY_X_RAY);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).send();
        }
        // Opens body-part selection; unlike startRangingMode no flags are set, so the context must
        // be able to start activities directly.
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns a single placement key for a type, either the fullscreen or the reward variant;
     * unknown codes, and 15 which only the pair lookup knows, return null.
     */
    private String getAdPlacementKey(int identifyTypeValue, boolean isFullscreen) {
        // 按是否全屏返回广告放置key
        String placementKey;
        switch (identifyTypeValue) {
            case 1:
                placementKey = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                placementKey = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                placementKey = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                placementKey = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                placementKey = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                placementKey = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                placementKey = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                placementKey = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                placementKey = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                placementKey = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                placementKey = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                placementKey = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:
                placementKey = isFullscreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 99:
                placementKey = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
            default:
                placementKey = null;
                break;
        }
        return placementKey;
    }

    /**
     * Returns {reward, fullscreen} placement keys for a type; both stay null for unmapped codes,
     * which showAdThenCallback treats as no ad.
     */
    private String[] getAdPlacementKeys(int identifyTypeValue) {
        // 激励和全屏广告放置key
        String rewardKey = null;
        String fullscreenKey = null;
        switch (identifyTypeValue) {
            case 1:
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2:
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 3:
                rewardKey = "fruits_function_reward";
                fullscreenKey = "fruits_function_fullscreen";
                break;
            case 4:
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 5:
                rewardKey = "animal_function_reward";
                fullscreenKey = "animal_function_fullscreen";
                break;
            case 6:
                rewardKey = "car_function_reward";
                fullscreenKey = "car_function_fullscreen";
                break;
            case 7:
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            case 8:
                rewardKey = "view_results_reward";
                fullscreenKey = "view_results_fullscreen";
                break;
            case 9:
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
            case 10:
                rewardKey = "animation_reward";
                fullscreenKey = "animation_fullscreen";
                break;
            case 11:
                rewardKey = "measureTemp_reward";
                fullscreenKey = "measureTemp_fullscreen";
                break;
            case 12:
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
            case 14:
                rewardKey = "thermalimage_reward";
                fullscreenKey = "thermalimage_fullscreen";
                break;

            // Code 15 exists only in this pair lookup; getAdPlacementKey has no case for it.
            case 15:
                rewardKey = "AIdraw_reward";
                fullscreenKey = "AIdraw_fullscreen";
                break;
            case 99:
                rewardKey = "export_reward";
                fullscreenKey = "export_fullscreen";
                break;
            default:
                break;
        }
        return new String[]{rewardKey, fullscreenKey};
    }

    /**
     * Resolves the localized title for types 1 to 8; a null context or any other type returns
     * null.
     */
    public String getIdentifyTitle(Context context, int identifyTypeValue) {
        String identifyTitle = null;
        if (context != null) {
            switch (identifyTypeValue) {
                case IdentifyHelper.IDENTIFY_QR_CODE:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case IdentifyHelper.IDENTIFY_WORD:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case IdentifyHelper.IDENTIFY_FRUIT:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case IdentifyHelper.IDENTIFY_PLANT:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case IdentifyHelper.IDENTIFY_ANIMAL:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case IdentifyHelper.IDENTIFY_CAR:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case IdentifyHelper.IDENTIFY_RANGING:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case IdentifyHelper.IDENTIFY_X_RAY:
                    identifyTitle = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                default:
            }
        }
        return identifyTitle;
    }

    /**
     * Parses a comma-separated id list. Empty segments are skipped, e.g. "4,,5" gives [4, 5]; any
     * unparsable segment, such as "4,x" or "4, 5" with its leading space, throws inside the try
     * and the method returns null. Null, empty, or input with no numbers also returns null, never
     * an empty array.
     */
    public int[] parseTypeIds(String typeIdsStr) {
        int[] typeIds = null;
        try {
            if (!StringUtils.isEmpty(typeIdsStr)) {
                String[] typeIdsStrArr = typeIdsStr.split(",");
                List<Integer> typeIdList = new ArrayList<>();
                if (typeIdsStrArr != null) {
                    for (String typeIdStr : typeIdsStrArr) {
                        if (!StringUtils.isEmpty(typeIdStr)) {
                            typeIdList.add(Integer.parseInt(typeIdStr));
                        }
                    }
                }
                // The int array is built only after every segment parsed, so a failure never
                // leaves a partly filled result.
                if (typeIdList.size() > 0) {
                    typeIds = new int[typeIdList.size()];
                    for (int i = 0; i < typeIdList.size(); i++) {
                        typeIds[i] = typeIdList.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeIds;
    }

    /**
     * 是否全屏广告
     */
    public boolean isFullscreenAd(int identifyTypeValue) {
        // getAdFlags returns {onOff, fullscreen}; the length guard falls back to false for any
        // other shape.
        boolean[] adFlags = getAdFlags(identifyTypeValue, PromoConfig.getInstance().getConfig());
        if (adFlags.length == 2) {
            return adFlags[1];
        }
        return false;
    }

    /**
     * 广告是否开关
     */
    public boolean isAdEnabled(int identifyTypeValue) {
        // Type -1 means no feature and reports ads off; otherwise the on/off flag is taken from
        // getAdFlags, which defaults to true when nothing is configured.
        boolean result = false;
        if (identifyTypeValue != -1) {
            boolean[] adFlags = getAdFlags(identifyTypeValue, PromoConfig.getInstance().getConfig());
            if (adFlags.length > 0) {
                result = adFlags[0];
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 从广告配置中获取开关和全屏标识
     */
    private boolean[] getAdFlags(int identifyTypeValue, AdConfig adConfig) {
        // 是否开关 和 是否全屏广告标识
        boolean isOnOff = true;
        // Defaults when the config, its map, the type's key or the map entry is missing: ads on
        // and not fullscreen, e.g. type 15 has no key here and yields {true, false}.
        boolean fullScreenFlag = false;
        if (adConfig !=null && adConfig.getAdConfig() != null){
            String key = null;
            // The type-to-key mapping covers 1 to 12 and 14; these config keys differ from the
            // placement keys, e.g. type 9 reads changeAgeFunction while its placement uses
            // changeface_result.
            if (identifyTypeValue == IDENTIFY_QR_CODE) {
                key = "codeFunction";
            } else if (identifyTypeValue == IDENTIFY_WORD) {
                key = "wordFunction";
            } else if (identifyTypeValue == IDENTIFY_FRUIT) {
                key = "fruitsFunction";
            } else if (identifyTypeValue == IDENTIFY_PLANT) {
                key = "plantFunction";
            } else if (identifyTypeValue == IDENTIFY_ANIMAL) {
                key = "animalFunction";
            } else if (identifyTypeValue == IDENTIFY_CAR) {
                key = "carFunction";
            } else if (identifyTypeValue == IDENTIFY_RANGING) {
                key = "rangingFunction";
            } else if (identifyTypeValue == IDENTIFY_X_RAY) {
                key = "xRayFunction";
            } else if (identifyTypeValue == 9) {
                key = "changeAgeFunction";
            } else if (identifyTypeValue == 10) {
                key = "cartoonFunction";
            } else if (identifyTypeValue == 11) {
                key = "measureTempFunction";
            } else if (identifyTypeValue == 12) {
                key = "countFunction";
            } else if (identifyTypeValue == 14) {
                key = "thermalImageFunction";
            }
            if (!StringUtils.isEmpty(key)) {
                AdConfig.AdFunctionBean adFunctionBean = adConfig.getAdConfig().get(key);
                if (adFunctionBean != null) {
                    isOnOff = adFunctionBean.isOnOff();
                    // Only an adType exactly equal to "fullscreen" sets the flag; any other or
                    // empty value leaves the ad as non-fullscreen.
                    if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                        fullScreenFlag = true;
                    }
                }
            }
        }
        // Example: type 12 with a countFunction entry whose onOff is false and adType is
        // "fullscreen" returns {false, true}.
        return new boolean[]{isOnOff, fullScreenFlag};
    }

    /**
     * @return 传感器是否支持
     */
    public boolean hasMotionSensors(Context context) {
        // Check for an accelerometer and a magnetic field sensor
        SensorManager sm = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        // Ranging needs both sensors; a device without a SensorManager or missing either sensor
        // reports false.
        if (sm != null) {
            Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticField = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            return accelerometer != null && magneticField != null;
        }
        return false;
    }

    /**
     * Opens the measuring screen only when motion sensors exist, passing isGroundMode as an extra;
     * otherwise a toast explains the failure.
     */
    public void startRangingMode(Context context, boolean isGroundMode) {
        if (hasMotionSensors(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            String sensorErrorMessage = context.getResources().getString(R.string.pub_identify_senor_error_message);
            // The string resource is stored Base64-encoded and must be decoded before display.
            sensorErrorMessage = Base64Utils.decodeStr(sensorErrorMessage);
            ToastUtils.showShort(sensorErrorMessage);
        }
    }
    /**
     * A null context is ignored; otherwise CountCameraActivity is opened.
     */
    public void openMeasureHistory(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CountCameraActivity.class);
        context.startActivity(intent);
    }
    /**
     * Writes false under the type's guide key to record that the guide was shown; types without a
     * key (QR, ranging, X-ray and others) are ignored.
     */
    public void markGuideShown(int identifyTypeValue) {
        String guideKey = getGuideKey(identifyTypeValue);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * Maps only the word, fruit, plant, animal and car types to a guide key; any other type
     * returns null.
     */
    public String getGuideKey(int identifyTypeValue) {
        String guideKey = null;
        if (identifyTypeValue == IDENTIFY_WORD) {
            guideKey = IDENTIFY_WORD_GUIDE_KEY;
        } else if (identifyTypeValue == IDENTIFY_FRUIT) {
            guideKey = IDENTIFY_FRUIT_GUIDE_KEY;
        } else if (identifyTypeValue == IDENTIFY_PLANT) {
            guideKey = IDENTIFY_PLANT_GUIDE_KEY;
        } else if (identifyTypeValue == IDENTIFY_ANIMAL) {
            guideKey = IDENTIFY_ANIMAL_GUIDE_KEY;
        } else if (identifyTypeValue == IDENTIFY_CAR) {
            guideKey = IDENTIFY_CAR_GUIDE_KEY;
        }
        return guideKey;
    }

    /**
     * Maps RIGHT_FOOT, LEFT_HAND and RIGHT_HAND to localized names; any other key, an empty key or
     * a null context returns null.
     */
    public String getBodyPartName(Context context, String partKey) {
        String partName = null;
        if (!StringUtils.isEmpty(partKey) && context != null) {
            switch (partKey) {
                case "RIGHT_FOOT":
                    partName = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
                case "LEFT_HAND":
                    partName = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    partName = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                default:
                    break;
            }
        }
        return partName;
    }
}
