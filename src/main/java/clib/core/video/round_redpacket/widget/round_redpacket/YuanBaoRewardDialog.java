/*
 * Activity shown as a dialog that shows a text picked from the user's current yuanbao balance and
 * lets the user claim yuanbao by watching a rewarded video ad. A successful ad leads to one
 * network request; its result is reported through GameAdBridge.submitResult, and a positive amount
 * opens RewardPopActivityV2 at the anchor taken from the intent and adds the amount to the local
 * balance. initAfterCreate runs parseIntent, bindViews and init in that order. The requesting flag
 * blocks a second request, and the activity closes after the request finishes, after a failed ad,
 * or on cancel.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.common.pub.ui.base.BaseToolbarActivity;

import cipher.StringCipher;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupConfig;

import app.user.UserViewModel;

import manager.GameAdBridge;

import callback.AdCallbacks;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import app.model.UserInfo;

import loading.LoadingDialog;

import api.model.RewardResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝奖励弹窗，观看激励视频后领取元宝
 */
public class YuanBaoRewardDialog extends BaseToolbarActivity {

    /**
     * Read from the intent and passed with every result report; stays null when the extra is
     * missing.
     */
    private String sourceId;
    public boolean fromReward;
    public boolean hasSourceId;
    /**
     * Anchor coordinates stay 0 unless the intent array supplies them, and are forwarded to the
     * reward popup.
     */
    public int anchorX;
    public int anchorY;
    public boolean visible = true;

    private TextView valueText;
    private TextView awardView;
    private TextView cancelView;
    /**
     * Set when a request starts, so a second tap cannot send a duplicate request; the activity
     * finishes in onFinish.
     */
    private boolean requesting = false;

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_reward;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 初始化
     */
    private void init() {
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        // With no user info the text keeps its layout default.
        if (userInfo != null) {
            int yuanbao = userInfo.yuanbao;
            // The balance is divided by 10000 and cut to two decimals with RoundingMode.DOWN, for
            // example 405999 becomes 40.59 and takes the second branch, while 400099 becomes 40.00
            // and takes the first.
            double trim = new BigDecimal(yuanbao)
                    .divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN)
                    .doubleValue();

            String value;
            if (trim <= 40) {
                value = StringCipher.decode(new byte[]{}, new byte[]{});
            } else if (trim <= 80) {
                value = StringCipher.decode(new byte[]{}, new byte[]{});
            } else {
                value = StringCipher.decode(new byte[]{}, new byte[]{});
            }

            valueText.setText(value);
        }
    }

    /**
     * 上报领取结果
     *
     * @param res 是否领取成功
     */
    public void performCancel(boolean res) {
        // The second argument is always true here; only the success flag changes between calls.
        GameAdBridge.getInstance().submitResult(res, true, sourceId);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The intent must be parsed first so sourceId and the anchor are set, and views must be
        // bound before init writes to valueText.
        parseIntent();
        bindViews();
        init();
    }

    private void requestYuanBao() {
        if (requesting) {
            return;
        }
        requesting = true;

        // The callback keeps this loading dialog and dismisses it in onFinish.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        if (loadingDialog.textView != null) {
            loadingDialog.textView.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        loadingDialog.show();

        // GET request built from the app id and one parameter set to 1; getClazz tells the
        // callback to parse the body into RewardResponse.
        RequestBuilder.get(AdManager2.getSettings().getAppId(), StringCipher.decode(new byte[]{}, new byte[]{})).put(StringCipher.decode(new byte[]{},new byte[]{}), 1).send(new HttpCallbacks.ObjectCallback<RewardResponse>() {
            @Override
            public Class<RewardResponse> getClazz() {
                return RewardResponse.class;
            }

            @Override
            public void onFinish(boolean success) {
                // Runs whether or not the request succeeded, so the dialog closes in both cases.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                YuanBaoRewardDialog.this.finish();
            }

            @Override
            public void onError(int errCode, String errMsg, JSONObject jsonObject) {
                // Shows the server message and reports a failed claim.
                ToastHelper.showCenterToast(errMsg);
                performCancel(false);
            }

            @Override
            public void onSuccess(RewardResponse rewardResponse) {
                // A null response counts as 0 and is reported as a failure.
                int yuanbao = rewardResponse == null ? 0 : rewardResponse.yuanbao;

                if (rewardResponse != null && yuanbao > 0) {
                    performCancel(true);

                    int yuanbaoValue = rewardResponse.yuanbao;

                    Context context = contextRef.get();
                    // The popup shows the formatted amount at the intent anchor, without the
                    // reward tip.
                    RewardPopModel model = new RewardPopModel().setNeedShowRewardTip(false).setYuanBao(yuanbaoValue).setAnchorPos(anchorX, anchorY);
                    RewardPopActivityV2.start(context, model.setFormatYuanBao(true));
                    // The local balance grows by the same amount the server returned.
                    UserViewModel.getInstance().addYuanbao(yuanbao);
                } else {
                    performCancel(false);
                }

            }

        });

    }

    /**
     * 点击领取按钮
     */
    private void onGetAwardClick() {
        showRewardAd();
    }

    /**
     * 点击取消按钮
     */
    private void onCancelClick() {
        // Closes without reporting a result.
        finish();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        valueText = findViewById(R.id.tv_value);
        awardView = findViewById(R.id.tv_get_award);
        cancelView = findViewById(R.id.tv_cancel);

        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(awardView, this::onGetAwardClick);
    }

    public void parseIntent() {
        if (getIntent() != null) {
            // Missing extras leave sourceId null and fromReward false.
            sourceId = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            fromReward = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);

            int[] anchorPos = getIntent().getIntArrayExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            // With no array both anchors stay 0; an array of length 1 sets only X, and Y becomes
            // 0.
            if (anchorPos != null) {
                // 默认渲染在坐标 0,0
                anchorX = anchorPos.length > 0 ? anchorPos[0] : 0;
                anchorY = anchorPos.length > 1 ? anchorPos[1] : 0;
            }
        }

        // True only for a non-null, non-empty sourceId.
        hasSourceId = !TextUtils.isEmpty(sourceId);
    }

    /**
     * 展示激励视频
     */
    public void showRewardAd() {
        PopupConfig popupConfig = new PopupConfig(this, StringCipher.decode(new byte[]{},new byte[]{}));

        AdManager2.getInstance().showVideoAd(popupConfig, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                // A failed ad shows a toast, reports failure and closes the activity without
                // sending the request.
                if (success) {
                    requestYuanBao();

                } else {
                    ToastHelper.showCenterToast(StringCipher.decode(new byte[]{},new byte[]{}));
                    performCancel(false);
                    YuanBaoRewardDialog.this.finish();
                }
            }
        });

    }
}
