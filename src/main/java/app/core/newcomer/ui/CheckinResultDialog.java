/*
 * Shows a check-in reward result as a transparent dialog-style activity and, when a day count is
 * passed in, offers to multiply the reward through an ad. startCheckinResult puts the amount, day
 * count and a data string into the intent, and initAfterCreate reads them back to fill the views.
 * Tapping the action button either loads an ad, whose success triggers a server request and then
 * opens CheckinResultActivity, or logs a statistic and closes. Every closing path except a
 * successful ad-plus-request first calls refreshAccount, which hands control back to
 * AdFlowController.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.core.newcomer.flow.AdFlowController;
import app.core.newcomer.R;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupHolder;

import callback.AdCallbacks;

import config.AdConfig;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import app.build2.StringFogHelper;

import permission.PermissionManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultDialog extends BaseToolbarActivity {

    /**
     * Set from AdFlowController in initAfterCreate and read later by getSourceType and
     * sendStatistics. It is non-null after the early-exit check there.
     */
    private AdConfig rewardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Returns false, so the screen is meant to be left through the close or action button.
     */
    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // If there is no config, the activity finishes before it reads any extras. Without this,
        // getSourceType and sendStatistics would dereference null.
        rewardInfo = AdFlowController.getInstance().getConfig();
        if (rewardInfo == null) {
            finish();
            return;
        }
        // The extras are read with the same keys, in the same order, that startCheckinResult
        // writes. A missing int extra defaults to 0, and a newDay of 0 means no multiplied reward
        // is offered.
        int rewardAmount = getIntent().getIntExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 0);
        int newDay = getIntent().getIntExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 0);
        String source = getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        String title, subtitle;
        // Amounts above 10000 are scaled to a float. For example, 25000 is formatted with 2.5f,
        // while exactly 10000 takes the else branch and is formatted as the int 10000.
        if (rewardAmount > 10000) {
            title = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardAmount / 10000f);
            subtitle = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else {
            title = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
            subtitle = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, title);
        setTextView(R.id.tv_unit, subtitle);
        // The description is built from AdManager2's daily limit and rate.
        setTextView(R.id.tv_desc, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDailyLimit(), AdManager2.getInstance().getRate()));
        // A positive newDay shows the multiplier label with newDay + 1 (newDay 2 displays 3). It
        // also submits a PopupHolder carrying the same label, hint and tip that
        // requestDoubleReward later loads.
        if (newDay > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), newDay + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            AdManager2.getRequestHandler().submit(new PopupHolder(contextRef.get(), getSourceType()).setLabelText(getSourceTag()).setHint(getActionCode()).setTip(getApiPath()));
        }
        ImageView ivAction = findViewById(R.id.btn_action);
        // The button image tells the two modes apart. The click handler branches on the same
        // newDay test.
        ivAction.setImageResource(newDay > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(ivAction, () -> {
            requestDoubleReward(newDay, source, rewardAmount);
        });
        // Binds the permission manager to this activity. getSourceType's hasPermission check and
        // onFailure's requestPermission call both depend on it.
        PermissionManager.getInstance().bindActivity(contextRef.get());
        ImageView closeIv = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeIv, this::closeDialog);
        // 延迟显示关闭按钮
        handler.postDelayed(() -> closeIv.setVisibility(View.VISIBLE), 1000);
    }

    private String getActionCode() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    private String getSourceTag() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    private String getApiPath() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 once the permission is held, otherwise the config's sourceType.
     */
    private int getSourceType() {
        return PermissionManager.getInstance().hasPermission() ? -1 : rewardInfo.sourceType;
    }

    /**
     * Launcher for this dialog. The three extras must keep the keys read in initAfterCreate, so a
     * change to one side needs the same change on the other.
     */
    public static void startCheckinResult(Activity context, int rewardAmount, int newDay, String data){
        Intent intent = new Intent(context, CheckinResultDialog.class)
                .putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardAmount)
                .putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), newDay)
                .putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), data);
        context.startActivity(intent);
    }

    /**
     * Sends newDay > 0 through the ad flow. Otherwise it logs a statistic, refreshes the account
     * state and closes right away.
     */
    private void requestDoubleReward(int newDay, String data, int amount) {
        if (newDay > 0) {
            // Ad results come back through the StyleSpec callbacks. Only onResponse with success
            // true leads on to the server request.
            AdManager2.getAdLoader().load(new PopupHolder(contextRef.get(), getSourceType()).setLabelText(getSourceTag()).setHint(getActionCode())
                    .setTip(getApiPath()).setStyle(new AdCallbacks.StyleSpec() {
                        @Override
                        public void onResponse(boolean success, String msg) {
                            onCheckinResponse(success, msg, data);
                        }

                        // A cancel first runs onFailure, which asks for the permission, and then
                        // reports an unsuccessful response, which shows the failure toast.
                        @Override
                        public void onCancel() {
                            onFailure(null, null, null);
                            onResponse(false, null);
                        }

                        @Override
                        public void onFailure(String code, String msg, String tip) {
                            PermissionManager.getInstance().requestPermission(contextRef.get());
                        }
                    }));
            // Passes the original amount, so the statistic includes the doubled parameter.
            sendStatistics(amount, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // A doubled value of 0 makes sendStatistics leave out that parameter.
            sendStatistics(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            refreshAccount();
            finish();
        }
    }

    /**
     * On success it forwards the intent's data string to the server. On failure it only shows a
     * toast and leaves the dialog open.
     */
    private void onCheckinResponse(boolean success, String msg, String source) {
        if (success) {
            // 领取成功
            requestRewardInfo(source);
        } else {
            ToastHelper.showCenterToast(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * GET request to the configured base URL, with the data string as its single parameter.
     */
    private void requestRewardInfo(final String data) {
        RequestBuilder.get(AdManager2.getConfigHolder().getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), data)
                .send(new HttpCallbacks.ObjectCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(int code, String msg, JSONObject data) {
                        ToastHelper.showCenterToast(msg);
                        refreshAccount();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body, or one without the field, counts as 0 and goes to the toast
                        // branch.
                        int qfqnb = data == null ? 0 : data.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        String title, subtitle;
                        if (qfqnb > 0) {
                            // Uses the same above-10000 scaling as initAfterCreate, so 15000 is
                            // formatted as 1.5f.
                            if (qfqnb > 10000){
                                title = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), qfqnb / 10000f);
                                subtitle = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                            }else {
                                title = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), qfqnb);
                                subtitle = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                            }
                            // 显示领取结果
                            CheckinResultActivity.launch(contextRef.get(), title, subtitle);
                        } else {
                            // Zero or a negative amount means nothing was granted, so the account
                            // state is refreshed instead of showing a result screen.
                            ToastHelper.showCenterToast(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                            refreshAccount();
                        }
                    }

                    // Finishes the dialog whatever the success flag is, so it closes behind
                    // CheckinResultActivity or after the error toast.
                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
    }

    /**
     * Calls onPause on AdFlowController's shared instance and does nothing else.
     */
    private void refreshAccount() {
        AdFlowController.getInstance().onPause();
    }

    private void closeDialog() {
        refreshAccount();
        finish();
    }

    /**
     * Always sends the config id, configured amount, daily limit and enabled flag. The doubled
     * value is added only when it is non-zero, and the sub-event only when it is non-empty.
     */
    private void sendStatistics(int doubled, String subEvent) {
        String event = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        QfqStatistics statistics = QfqStatistics.create(event)
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardInfo.configId)
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardInfo.rewardAmount)
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDailyLimit())
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardInfo.isEnabled() ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (doubled != 0) {
            statistics.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), doubled);
        }
        if (!QfqStringUtil.isStringEmpty(subEvent)) {
            statistics.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), subEvent);
        }
        statistics.send();
    }
}
