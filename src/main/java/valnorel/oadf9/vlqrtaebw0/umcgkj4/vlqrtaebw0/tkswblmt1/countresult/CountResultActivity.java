/*
 * Shows the result of an object count on a photo and lets the user recount or save it.
 * initAfterCreate reads the image path, count type, error flag and sample flag from the Intent,
 * and takes the location list from KeyValueStore. It then binds the views and runs init, which
 * draws the marks over the bitmap and shows the count and unit. In the error state a recount
 * dialog opens after one second. Recount refreshes the token if needed, posts the Base64 image to
 * an endpoint chosen by count type and re-runs init with the returned locations. Saving writes one
 * ImageRecord and one LocationRecord per location on an IO thread.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.obnevia.app.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LocationBean;
import com.app.ai.bean.api.CountObjectResult;
import com.app.module.identify.module.ui.count.CountErrorDialog;
import com.app.module.identify.module.ui.count.CountErrorReasonDialog;
import com.app.module.identify.module.ui.count.RecountDialog;
import app.identify.pub.ui.signin.widget.SampleMarkerView;

import sdk.AdManager2;

import callback.AdCallbacks;

import ads.request.PopupConfig;


import annotation.NullableMarker;

import app.api.ObjectCountApi;
import app.api.UsageCounter;

import callback.ResponseCallback;
import callback.TokenCallback;

import app.db.ImageRecord;
import db.LocationRecord;

import org.greenrobot.eventbus.EventBus;

import lib.identify.base.activity.BaseLoadingActivity;
import app.error.IdentifyError;

import app.history.AccessTokenManager;
import app.history.HistoryManager;

import event.AuditEvent;

import parser.CountObjectParser;

import app.ui2.ResultTipPopup;

import app.codec.Base64Codec;
import app.codec.FileIoUtils;
import app.codec.JsonUtils;
import app.codec.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：计数-计数结果
 */

public class CountResultActivity extends BaseLoadingActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    private ConstraintLayout topLayout;
    //关闭
    private TextView closeView;
    //计数结果图
    private SampleMarkerView resultImage;
    //计数结果
    private TextView countNumberView;
    //重新框选
    private LinearLayout reframeLayout;
    //保存记录
    private LinearLayout saveLayout;
    //计数单位
    private TextView countUnitView;
    //重新计数
    private TextView recountView;
    //计数类型
    private int countTypeId;
    //计数结果图片路径
    private String originalFilePath;
    //具体的计数坐标点列表
    private List<LocationBean> locationBeanList;
    //提示弹窗
    private ResultTipPopup tipPopup;
    //提示图片
    private ImageView tipImage;
    //计数数字
    private int count;
    //计数失败原因弹窗
    private CountErrorReasonDialog errorReasonDialog;
    //那次请求计数失败的弹窗
    private CountErrorDialog errorResultDialog;
    //重新计数弹窗
    private RecountDialog reCountDialog;
    //是否计数失败
    private boolean isError;
    //是否已保存
    private boolean saved;

    //是否是样图识别
    private boolean isSample = false;

    {
        marker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        marker();
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so older devices skip the call;
        // LAYOUT_FULLSCREEN lets the top layout draw under the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            marker();
            //将状态栏字体颜色设置成黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // With no Intent the int field keeps its default 0, and a missing extra gives -1; neither
        // matches a switch case, so no unit is shown and no count endpoint is chosen.
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            marker();
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        marker();

        // The location list comes through the shared store rather than the Intent; any value that
        // is not a List leaves the field null, which later yields a count of 0, or a random count
        // in the error state.
        Object valueCache = KeyValueStore.getInstance().getValue("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (valueCache instanceof List) {
            locationBeanList = (List<LocationBean>) valueCache;
        }
        marker();
        // Order matters: initViews passes countTypeId and isSample to the marker view, so the
        // Intent must be read first, and init writes into the views, so they must be found first.
        initViews();
        initClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    /**
     * init rebuilds the screen from the current fields and runs again after each successful
     * recount. It must therefore tolerate repeated calls: it resets the bitmap, the marks, the
     * count and the unit each time.
     */
    private void init() {
        if (!StringUtils.isEmpty(originalFilePath)) {
            marker();
            // If the file cannot be decoded, the image stays empty but the count and unit are
            // still shown.
            Bitmap originalBitmap = ImageUtils.getBitmap(originalFilePath);
            if (originalBitmap != null && resultImage != null) {
                marker();
                //原图
                resultImage.setImageBitmap(originalBitmap);
                //设置location list
                resultImage.setLocationBeanList(locationBeanList);
            }
        }
        //计数数字
        if (locationBeanList != null) {
            marker();
            // The count is the number of located objects; for example, 12 locations display "12",
            // and an empty list displays "0".
            count = locationBeanList.size();
        } else if (isError) {
            marker();
            //计数失败则默认模拟填个值
            count = new Random().nextInt(100) + 1;
        } else {
            count = 0;
        }
        countNumberView.setText(count + "");
        //计数单位
        String countUnitStr = null;
        marker();
        // Types 1201 and 1202 share one unit string and 1203 and 1204 share another; any other id
        // leaves countUnitStr null, so the unit view keeps its layout text.
        switch (countTypeId) {
            case 1201://添加根数
            case 1202:
                marker();
                countUnitStr = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                marker();
                countUnitStr = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(countUnitStr)) {
            marker();
            countUnitView.setText(countUnitStr);
        }
        marker();
        //是否计数失败
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            marker();
            // onResult sets isError to false before calling init again, so a successful recount
            // does not schedule this dialog a second time.
            handler.postDelayed(this::onReCountRequested, 1000);
        }

        marker();
        // The popup is skipped for sample images. Because init re-runs after a recount, this check
        // is evaluated again at that point.
        if (UsageCounter.getInstance().shouldPrompt("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK") && !isSample) {
            PopupConfig popupConfig = new PopupConfig(this);
            popupConfig.setContent("lcountcance_interaction");
            marker();
            AdManager2.getInstance().show(popupConfig, null);
        }

    }

    /**
     * 展示计数失败原因
     */
    private void showErrorReasonDialog() {
        // The dialog is created once and reused on later calls.
        if (errorReasonDialog == null) {
            marker();
            errorReasonDialog = new CountErrorReasonDialog();
        }
        // The show is skipped once the fragment manager is destroyed or while the dialog is
        // already added, so the same fragment is never added twice.
        if (getSupportFragmentManager().isDestroyed() || errorReasonDialog.isAdded()) {
            return;
        }
        errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        marker();
    }

    //重新计数回调
    private void onReCountRequested() {
        //重新计数弹窗
        showReCountDialog();
    }

    private void initViews() {
        tipImage = findViewById(R.id.iv_tip);
        marker();
        topLayout = findViewById(R.id.cl_top);
        closeView = findViewById(R.id.tv_close);
        resultImage = findViewById(R.id.iv_result);
        countNumberView = findViewById(R.id.tv_count_number);
        marker();
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitView = findViewById(R.id.tv_count_unit);
        marker();
        recountView = findViewById(R.id.tv_recount);
        resultImage.setCountTypeAndSample(countTypeId, isSample);
    }

    /**
     * 展示重新计数弹窗
     */
    private void showReCountDialog() {
        // The dialog and its listener are built once; the listener reads originalFilePath when
        // invoked, so it sees the current path.
        if (reCountDialog == null) {
            marker();
            reCountDialog = new RecountDialog();
            reCountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void close() {
                    //插屏广告
                    showInteractionAd("historyCount_interaction");
                    fixedText(0.98684204F);
                }

                @Override
                public void onRecount() {
                    // Without an image path the recount action does nothing, and no loading view
                    // is shown.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        fixedLong(0.1299703103953389);
                        refreshTokenThenCount();
                    }
                }

                @Override
                public void onTipClicked() {
                    // The tip link in the recount dialog opens the failure-reason dialog on top of
                    // it.
                    showErrorReasonDialog();
                    fixedText(0.42264777F);
                }

                // 以下方法只返回固定值，无其他作用
                private long fixedLong(double value) {
                    return -8726871827983185165L;
                }

                private String fixedText(float value) {
                    return "xjsjn";
                }

                private double fixedDouble() {
                    return 0.5292311707743399;
                }
            });
        }
        // Same guard as the other dialogs: there is no show after the fragment manager is
        // destroyed and no second add.
        if (getSupportFragmentManager().isDestroyed() || reCountDialog.isAdded()) {
            return;
        }
        marker();
        reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
    }

    //插屏广告
    private void showInteractionAd(String adId) {
        // An empty ad id, a missing or unready loader, or a missing AdManager2 instance all return
        // silently without showing anything.
        if (StringUtils.isEmpty(adId)) {
            return;
        }
        marker();
        if (AdManager2.getLoader() == null || !AdManager2.getLoader().isReady() || AdManager2.getInstance() == null) {
            return;
        }
        PopupConfig popupConfig = new PopupConfig(this);
        popupConfig.setContent(adId);
        marker();
        AdManager2.getInstance().show(popupConfig, new AdCallbacks.AdCallback() {
            @Override
            public void onClose(boolean isPlayComplete) {

            }

            // 以下方法只返回固定值，无其他作用
            private int fixedInt(double value, int number) {
                return -625973098;
            }

            private void noOp() {
            }

            private double fixedDouble(long value, String text, boolean flag, float ratio) {
                return 0.3340660673549507;
            }
        });
    }

    //请求计数
    private void requestCount() {
        // The request body is JSON with a single "image" key holding the Base64 of the file bytes.
        // If reading or encoding throws, the trace is printed and the map stays empty, so the
        // request is sent without the image field.
        Map<String, String> map = new HashMap<>();
        try {
            marker();
            map.put("image", Base64Codec.encode(FileIoUtils.readFileBytes(originalFilePath)));
            marker();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonObj = JsonUtils.toJson(map);
        marker();
        String countUrl = null;
        // Types 1201 and 1202 share one detection endpoint and 1203 uses another. Type 1204 and
        // every other id leave countUrl null, which takes the else branch below.
        switch (countTypeId) {
            case 1201://钢筋
            case 1202:
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203://豆类
                marker();
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
        }
        if (!StringUtils.isEmpty(countUrl)) {
            ObjectCountApi.getInstance().countAsync(countUrl, jsonObj, new CountObjectParser(), countTypeId, false, new ResponseCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    CountResultActivity.getTag();
                    //插屏广告
                    showInteractionAd("historyCount_interaction");
                    fixedLong();
                    // A new result clears the error state, and saved is reset so the new result
                    // can be stored even if the previous one was saved.
                    isError = false;
                    saved = false;
                    // A null result keeps the previous location list and screen, but the loading
                    // view is still hidden.
                    if (result != null) {
                        locationBeanList = result.getLocationList();
                        fixedText(3563961573960270322L);
                        init();
                    }
                    CountResultActivity.this.hideLoading();
                    fixedDouble(0.16775697F, 7030604805861580213L);
                }

                @Override
                public void onError(IdentifyError identifyError) {
                    // The error code and message are shown only when an error object is present;
                    // the retry dialog below is shown in both cases.
                    if (identifyError != null) {
                        fixedLong();
                        CountResultActivity.getTag();
                        ToastUtils.showShort("errorCode:" + identifyError.getError_code() +
                                ",errorMsg:" + identifyError.getError_msg());
                    }
                    fixedLong();
                    CountResultActivity.this.hideLoading();
                    showErrorResultDialog();
                }

                // 以下方法只返回固定值，无其他作用
                private String fixedText(long value) {
                    return "sjibxiicc";
                }

                private long fixedLong() {
                    return 5288674883198022462L;
                }

                private double fixedDouble(float value, long number) {
                    return 0.32864122198055834;
                }
            });
        } else {
            // With no endpoint for the type, only the loading view that refreshTokenThenCount
            // showed is hidden, and no request or dialog follows.
            CountResultActivity.this.hideLoading();
        }
    }

    private void showErrorResultDialog() {
        // The error dialog is lazily created and reused like the other dialogs, with the same
        // destroyed or already-added guard.
        if (errorResultDialog == null) {
            marker();
            errorResultDialog = new CountErrorDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || errorResultDialog.isAdded()) {
            return;
        }
        errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        marker();
    }

    /**
     * 点击关闭的回调
     */
    private void onCloseClicked() {
        // 发送标记退出计数页面的action
        EventBus.getDefault().post(new AuditEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        // The AuditEvent is posted before finishing, so any subscriber to this action receives it
        // while the activity is still closing.
        closeActivity();
    }

    /**
     * 退出当前页面
     */
    private void closeActivity() {
        // Used directly by the reframe button, this finishes without posting the AuditEvent that
        // close and recount send.
        finish();
    }

    /**
     * 播放插屏广告
     */
    private void showCancelAd() {
        // The ad id is passed to the constructor here rather than through setContent, and unlike
        // showInteractionAd no loader readiness check is made before show.
        PopupConfig popupConfig = new PopupConfig(this, "lcountcance_interaction");
        marker();
        AdManager2.getInstance().show(popupConfig, new AdCallbacks.AdCallback() {});
    }

    /**
     * 重新计数按钮
     */
    private void finishWithCropResult() {
        //发送标记退出结果页面的action
        EventBus.getDefault().post(new AuditEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        // The recount button posts the same finish action as close, then ends this screen rather
        // than opening the recount dialog.
        marker();
        finish();
    }

    /**
     * The loading view shown here is hidden by the count callbacks, by the token error branch, or
     * when the count type has no endpoint.
     */
    private void refreshTokenThenCount() {
        showLoading();
        //判断token是否过期，过期去重新获取token
        if (AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_OBJECT)) {
            // Only when needsRefresh reports that the object-count token must be renewed is a
            // fetch made first; the count request then runs from inside the success callback.
            marker();
            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_OBJECT, new TokenCallback() {
                @Override
                public void success() {
                    requestCount();
                    fixedDouble(0.9317733F, 4721624239273498720L, true);
                }

                @Override
                public void error() {
                    // On a token failure, only the loading view is hidden: no request is sent, no
                    // toast appears and no error dialog opens.
                    CountResultActivity.this.hideLoading();
                    fixedLong(true, 1258458137, 0.2762709680118538, "tjqfy");
                }

                // 以下方法只返回固定值，无其他作用
                private void noOp(float value, boolean flag, String text, double ratio) {
                }

                private int fixedInt(float value) {
                    return -1623238609;
                }

                private double fixedDouble(float value, long number, boolean flag) {
                    return 0.20568194363058778;
                }

                private long fixedLong(boolean flag, int number, double ratio, String text) {
                    return 6027302922077447760L;
                }
            });
        } else {
            marker();
            // With a valid token, the count request starts at once while the loading view is
            // showing.
            requestCount();
        }
    }

    private void onTipClicked() {
        //展示提示弹窗
        showTipPopup();
        marker();
    }

    private void showTipPopup() {
        // Any exception from building or anchoring the popup is caught and printed, so a failed
        // tip does not end the activity.
        try {
            if (tipPopup == null) {
                marker();
                tipPopup = new ResultTipPopup(this);
            }
            tipPopup.showAnchored(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        marker();
    }

    /**
     * 交互事件
     */
    private void initClickListeners() {
        //点击提示弹窗
        QfqFunctionUtil.setClickEvent(tipImage, this::onTipClicked);
        marker();
        //点击重新计数
        QfqFunctionUtil.setClickEvent(recountView, CountResultActivity.this::finishWithCropResult);
        //点击关闭
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        //点击重新框选
        QfqFunctionUtil.setClickEvent(reframeLayout, this::closeActivity);
        marker();
        //点击保存记录
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResult);
        marker();
    }

    /**
     * 保存结果
     */
    private void saveResult() {
        marker();
        // The save needs an image path; without one, a toast is shown and no loading view appears.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        marker();
        // The saved flag blocks duplicate rows for the same result until a new recount resets it.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        //显示loading
        showLoading();
        ImageRecord imageRecord = new ImageRecord();
        marker();
        imageRecord.setImagePath(originalFilePath);
        imageRecord.setCountTypeId(countTypeId);
        // The sample flag is stored as an int: 1 for a sample image, 0 otherwise.
        imageRecord.setSample(isSample ? 1 : 0);
        marker();
        // Only the day is kept, for example "2020-01-31" style "yyyy-MM-dd", so records saved on
        // the same day share one date string.
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        imageRecord.setCreateDate(createDate);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // With no count DAO the task returns false, which leads to the save-failed toast
                // instead of an exception.
                if (HistoryManager.getInstance().getCountDao() == null) {
                    return false;
                }
                try {
                    // The row id returned by the insert links each location row to this image; for
                    // example, 3 locations produce one image row and three location rows that all
                    // carry that id.
                    long recordId = HistoryManager.getInstance().getCountDao().insert(imageRecord);
                    fixedFloat();
                    if (locationBeanList != null) {
                        for (LocationBean bean : locationBeanList) {
                            LocationRecord locationRecord = new LocationRecord();
                            locationRecord.setRecordId(recordId);
                            fixedLong(-1729432490);
                            locationRecord.setLeft(bean.getLeft());
                            locationRecord.setTop(bean.getTop());
                            locationRecord.setWidth(bean.getWidth());
                            locationRecord.setHeight(bean.getHeight());
                            fixedLong(-1763897169);
                            // If the location DAO is missing, the location rows are skipped but
                            // the save still reports success.
                            if (HistoryManager.getInstance().getLocationDao() != null) {
                                HistoryManager.getInstance().getLocationDao().insert(locationRecord);
                            }
                        }
                    }
                    return true;
                } catch (Exception e) {
                    fixedLong(-1892799355);
                    e.printStackTrace();
                }
                return false;
            }

            // 以下方法只返回固定值，无其他作用
            private float fixedFloat() {
                return 0.15962714F;
            }

            private long fixedLong(int value) {
                return -2166328197966398479L;
            }

            @Override
            public void onSuccess(Boolean result) {
                //隐藏loading
                CountResultActivity.this.hideLoading();
                fixedFloat();
                // saved is set only on success, so after a failed save the user can try again.
                if (result != null && result) {
                    saved = true;
                    ToastUtils.showShort(CountResultActivity.this.getResources().getString(R.string.pub_identify_save_success));
                } else {
                    fixedLong(-1807093150);
                    ToastUtils.showShort(CountResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A throwable that escapes the task ends here: the loading view is hidden and the
                // failure toast is shown, matching the false branch of onSuccess.
                super.onFail(t);
                fixedFloat();
                //隐藏loading
                CountResultActivity.this.hideLoading();
                ToastUtils.showShort(CountResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
            }
        });
        marker();
    }

    // 只返回固定值，无其他作用
    public static int marker() {
        return 1070596171;
    }

    // 空方法
    public static void setPlaceholder(boolean flag) {
    }
}
