/*
 * Crops a chosen photo, sends the cropped region to a remote object-counting endpoint, and opens a
 * result screen with the returned locations. After layout, the crop view's matrix is copied into
 * the overlay. A count tap runs one of three paths: sample mode waits two seconds and sends the
 * original file path; otherwise an ad dialog may gate the capture; otherwise the crop is saved,
 * compressed, Base64-encoded and posted. The posting step refreshes an access token first when
 * needed. Results and failures both end in the result screen, except where no endpoint matches the
 * type id.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.app.ai.bean.api.CountObjectResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LocationBean;
import com.app.identify.R;
import app.identify.main.feature.main.popup.AdRewardTipDialog;

import sdk.AdManager2;

import app.api.ObjectCountApi;
import app.api.VipManager;

import app.history.AccessTokenManager;

import app.codec.Base64Codec;
import app.codec.FileIoUtils;
import app.codec.ImageLoader;
import app.codec.JsonUtils;
import app.codec.KeyValueStore;

import parser.CountObjectParser;

import event.AuditEvent;

import callback.PermissionCallback;
import callback.TokenCallback;
import callback.ResponseCallback;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.image.crop.widget.CropImageView;
import app.ui.image.crop.widget.CropOverlayView;
import app.error.IdentifyError;
import lib.identify.base.activity.BaseLoadingActivity;

public class CountCropActivity extends BaseLoadingActivity {

    private static final String LOG_TAG = CountCropActivity.class.getSimpleName();

    /**
     * Path of the source image from the launching intent; also the file sent in sample mode.
     */
    private String filePath;
    private boolean isSample;
    /**
     * Selects the counting endpoint in requestCountApi; defaults to -1 when the extra is missing,
     * which matches no case, so no request is made.
     */
    private int countTypeId;

    private CropImageView cropView;
    private CropOverlayView overlayView;

    private LinearLayout lastStepLayout;
    private TextView startCountButton;

    private AdRewardTipDialog countDialog;
    /**
     * Path of the latest uncompressed crop, a new millisecond-stamped name on each capture.
     */
    private String tmpImagePath;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle bundle) {
        super.onCreate(bundle);
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle bundle) {
        // The light-status-bar flag exists only from API 23, so older devices keep the default bar
        // style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // The guard avoids a double registration if this runs again on the same instance;
        // onDestroy removes the subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Other screens close this one by posting an AuditEvent with this exact message; any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuditEvent event) {
        if (event != null && !StringUtils.isEmpty(event.message) && event.message.equals("FINISH_COUNT_CROP_ACTIVITY")) {
            finish();
        }
    }

    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);

        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountButton = findViewById(R.id.tv_start_count);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(
                startCountButton,
                this::onCountButtonClick
        );
        QfqFunctionUtil.setClickEvent(
                lastStepLayout,
                this::onBackClick
        );
    }

    private void onBackClick() {
        finish();
    }

    private void openSelectPage() {
        Intent intent = new Intent(this, CountCameraActivity.class);
        startActivityForResult(intent, 700);
    }

    private void onCountButtonClick() {
        // 统计埋点-开始计数-开始
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        // 统计埋点-开始计数-结束

        if (isSample) {
            // The sample path skips cropping and the ad gate; the shared handler is created lazily
            // and fires uploadOriginalFile after 2000 ms, while the loading view stays up.
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(this::uploadOriginalFile, 2000);
            return;
        }

        // The ad gate applies only when ads are enabled and the user is not VIP. With the stored
        // use count at 0 or 3, 0 % 3 == 0, so the counter resets to 0 and the dialog replaces the
        // capture. At 4, 4 % 3 == 1, so capture runs at once.
        if (AdManager2.getInstance().isAdEnabled()) {
            if (!VipManager.getInstance().isVipActive()
                    && (MMKV.defaultMMKV().decodeInt("count_number_of_use", 0) % 3 == 0)) {
                MMKV.defaultMMKV().encode("count_number_of_use", 0);
                // 弹popup
                showCountDialog();
                return;
            }
        }

        captureAndCount();
    }

    private void showCountDialog() {
        if (countDialog == null) {
            countDialog = new AdRewardTipDialog();
        }
        // The listener is reset on each show because the dialog instance is reused; confirming
        // runs the same capture as the ungated path.
        countDialog.setListener(new AdRewardTipDialog.AdTipListener() {
            @Override
            public void onAdConfirm(int typeId) {
                callCaptureAndCount(CountCropActivity.this);
            }
        });
        // Showing after the fragment manager is destroyed, or while the dialog is already added,
        // would fail, so both are checked first.
        if (!getSupportFragmentManager().isDestroyed() && !countDialog.isAdded()) {
            countDialog.showWithType(getSupportFragmentManager(), 12);
        }
    }

    /**
     * 截图识别
     */
    private void captureAndCount() {

        showLoading();
        // The crop rectangle comes from the overlay, so it reflects the frame the user dragged,
        // not the whole image.
        Rect cropRect = overlayView.getFrameRect();
        //截取图片并保存至指定路径
        Bitmap bitmap = cropView.getCroppedBitmap(cropRect);
        String appFilePath = getFilesDir().getAbsolutePath();
        String imageDirPath = appFilePath + "/countTmpImg";
        // A millisecond timestamp gives each capture its own file name, e.g.
        // countTmpImg/1700000000000.jpg.
        tmpImagePath = imageDirPath + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
        File file = new File(tmpImagePath);
        // compressImage ensures the directory exists, writes a compressed copy, and only that copy
        // is uploaded.
        compressImage(file);
    }

    /**
     * 上传图片
     */
    private void uploadImage(final String imagePath) {
        final Map<String, String> params = new HashMap<>();
        try {
            // If reading or encoding fails, the exception is only printed and an empty map is
            // still serialized and sent.
            byte[] read = FileIoUtils.readFileBytes(imagePath);
            params.put("image", Base64Codec.encode(read));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String image = JsonUtils.toJson(params);

        // When a refresh is needed, the request waits for the token fetch. On success the type id
        // and sample flag are read from the activity at callback time. On failure only the loading
        // view is hidden and no result page opens.
        if (AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_OBJECT)) {
            // 计数进入识别逻辑前异步更新百度sdk token
            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_OBJECT, new TokenCallback() {
                @Override
                public void success() {
                    callUploadForCount(CountCropActivity.this, image, imagePath, getCountTypeId(CountCropActivity.this), isSampleMode(CountCropActivity.this));
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            requestCountApi(image, imagePath, countTypeId, isSample);
        }
    }

    private void requestCountApi(String image, String imagePath, int modelId, boolean isExample) {
        String url = null;
        // Type ids 1201 and 1202 share one endpoint and 1203 and 1204 another; any other id leaves
        // url null.
        switch (modelId) {
            // 钢筋
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            // 豆粒
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            ObjectCountApi.getInstance().countAsync(url, image, new CountObjectParser(), modelId, isExample, new ResponseCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    // A null result only hides loading, so the user stays on this screen.
                    hideLoading();
                    if (result != null) {
                        callOnCountResult(CountCropActivity.this, imagePath, result.getLocationList(), false);
                    }
                }

                @Override
                public void onError(IdentifyError identifyError) {
                    hideLoading();
                    // Errors still open the result page with a null list; the error flag is set
                    // only outside sample mode, so a failed sample shows no error state.
                    callOnCountResult(CountCropActivity.this, imagePath, null, !isExample);
                }
            });
        } else {
            // No endpoint for this type id: loading is cleared and nothing else happens.
            hideLoading();
        }
    }

    private void uploadOriginalFile() {
        // The image argument is null here, so the request carries only the file path and the
        // sample flag.
        hideLoading();
        if (!StringUtils.isEmpty(filePath)) {
            requestCountApi(null, filePath, countTypeId, isSample);
        }
    }

    private void onCountSuccess(String imagePath, List<LocationBean> locationList, boolean showError) {
        // For samples, the per-type flag named by getSampleName is stored as false, and the sample
        // view is told to close before the result page opens.
        if (isSample) {
            String countWithFunId = ObjectCountApi.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(countWithFunId)) {
                MMKV.defaultMMKV().encode(countWithFunId, false);
            }
            EventBus.getDefault().post(new AuditEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultPage(imagePath, locationList, showError);
    }

    private void openResultPage(String originalFilePath, List<LocationBean> locationList, boolean showError) {
        // The location list goes through the shared key-value store, not the intent, so
        // CountResultActivity must read this same key; it may be null after an error.
        KeyValueStore.getInstance().putValue("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", showError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void init() {
        // 初始化整个裁剪绘制框
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting defers the sync until the crop view has been laid out and its image set, so
            // the overlay gets the matrix in effect then.
            cropView.post(this::syncCropMatrix);
        }
    }

    /**
     * 同步缩放和平移的变化到程序框
     */
    private void syncCropMatrix() {
        Matrix mImageMatrix = cropView.getMatrix();
        // overlayView is only set in initViews; the null checks keep a missing view or matrix from
        // crashing.
        if (overlayView != null && mImageMatrix != null) {
            overlayView.setData(mImageMatrix);
        }
    }

    private void compressImage(File file) {
        String appFilePath = getFilesDir().getAbsolutePath();
        // 这个路径是用来存压缩图片的
        String tmpImgDir = appFilePath + "/countTmpImg";
        // 判断临时存图片的文件夹是否存在，如果不存在创建
        boolean isFileExists = FileUtils.isFileExists(tmpImgDir);
        if (!isFileExists) {
            FileUtils.createOrExistsDir(tmpImgDir);
        }
        // 压缩返回一个新图片并保存
        ImageLoader.load(this, file, tmpImgDir, new ImageLoader.Callback2() {
            @Override
            public void onSuccess(final File file) {
                if (file != null) {
                    callUploadImage(CountCropActivity.this, file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                // On failure the user sees a toast and loading is cleared, so nothing is uploaded.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, null);
    }

    /**
     * The static helpers let the anonymous callbacks reach private members of a given instance;
     * each forwards its arguments unchanged.
     */
    public static void callUploadForCount(CountCropActivity instance, String image, String tmpImagePath, int countTypeId, boolean isSample) {
        instance.requestCountApi(image, tmpImagePath, countTypeId, isSample);
    }

    public static void callCaptureAndCount(CountCropActivity instance) {
        instance.captureAndCount();
    }

    public static void callOnCountResult(CountCropActivity instance, String tmpImagePath, List locations, boolean showError) {
        instance.onCountSuccess(tmpImagePath, locations, showError);
    }

    public static void callUploadImage(CountCropActivity instance, String absolutePath) {
        instance.uploadImage(absolutePath);
    }

    /**
     * Returns the simple class name held in LOG_TAG.
     */
    public static String getTag() {
        return LOG_TAG;
    }

    public static int getCountTypeId(CountCropActivity instance) {
        return instance.countTypeId;
    }

    public static boolean isSampleMode(CountCropActivity instance) {
        return instance.isSample;
    }

}
