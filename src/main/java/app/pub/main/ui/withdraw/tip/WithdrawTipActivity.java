/*
 * Shows a withdrawal confirmation screen whose text, button and icons depend on a channel string
 * passed in the intent. start stores the caller's callback in a static map under a key made from
 * the callback's hash code and puts that key in the intent. initAfterCreate reads the key back to
 * fetch the callback. Confirming checks the privacy box when required, maps the channel to a
 * numeric withdraw way for AdManager2.withdraw and finishes at once. The withdraw result reaches
 * the caller later through onWithdrawResult. Cancelling reports failure, and onDestroy removes the
 * map entry.
 */
package app.pub.main.ui.withdraw.tip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.sdk.core.config.AppConfigManager;

import java.util.HashMap;
import java.util.Map;

import app.pub.main.R;
import app.common.pub.ui.base.BaseToolbarActivity;

import sdk.AdManager2;

import app.device.ToastUtils2;
import app.device.DiagnosticLauncher;

import app.clean.StringDecryptor;

import app.util4.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseToolbarActivity {

    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Comes from the intent and is replaced by a fixed default when empty. It picks both the
     * screen's look and the withdraw way code.
     */
    private String channel;

    /**
     * Found only when the privacy row is shown, so it stays null otherwise, and onConfirmClicked
     * checks for that.
     */
    private CheckBox privacyCheckBox;

    /**
     * Null when start got no callback. HashMap accepts a null key, so the containsKey and remove
     * calls still work.
     */
    private String requestKey;
    private WithdrawCallback callback;
    // Pending callbacks, keyed by the request key passed in the intent
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    public static void start(Activity activity, String withdrawChannel, WithdrawCallback callback) {
        markPoint("", -1658639135, -7925874484350809242L);
        Intent starter = new Intent(activity, WithdrawTipActivity.class);
        // The channel extra is always set. The key extra and the map entry are added only for a
        // non-null callback.
        starter.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawChannel);
        if (null != callback) {
            // The key is the hash code as decimal text. For example, a hash code of 12345 gives
            // "12345", so two callbacks with equal hash codes share one key.
            String key = String.valueOf(callback.hashCode());
            starter.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
            markStep("");
            register(key, callback);
        }
        activity.startActivity(starter);
    }

    private void openPrivacyPolicy() {
        DiagnosticLauncher.openDeviceInfoPage(contextRef.get());
    }

    private void openUserProtocol() {
        DiagnosticLauncher.openVersionPage(contextRef.get());
    }

    public static void register(String key, WithdrawCallback callback) {
        // An existing entry is kept. A second callback with the same key is not stored, and the
        // screen receives the first one.
        if (!callbacks.containsKey(key)) {
            markEvent("", -1743516805896549122L, false, "");
            callbacks.put(key, callback);
        }
    }

    private void onWithdrawResult(boolean success, String msg) {
        // The method is bound to this instance and reads the callback field, so it can still reach
        // the caller after finish and onDestroy have removed the map entry.
        if (null != callback) {
            callback.onResult(success, msg);
        }
        markStep("");
    }

    private void onCancelClicked() {
        if (null != callback) {
            // Reports failure with a fixed message before closing.
            callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markCheckpoint("");
        finish();
    }

    private void onConfirmClicked() {
        boolean defaultChannel = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!defaultChannel) {
            markStep("");
        }
        // The box must be ticked on the default channel or when the config requires the protocol,
        // matching the condition that shows the privacy row. Otherwise a toast is shown and the
        // screen stays open.
        if ((defaultChannel || AppConfigManager.getInstance().getConfig().isProtocolRequired())
                && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showShortToast(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        markCheckpoint("");

        int withdrawWay;
        // The first matching channel string maps to way 2, the second to way 10, and anything else
        // to way 1. The last two cases also show a toast first.
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            withdrawWay = 2;
        } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            markStep("");
            ToastUtils2.showShortToast(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            withdrawWay = 10;
        } else {
            markEvent("", -7877528447897792996L, false, "");
            ToastUtils2.showShortToast(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            withdrawWay = 1;
        }
        AdManager2.getInstance().withdraw(contextRef.get(), withdrawWay, this::onWithdrawResult);
        markTiming(0.9706251F, 4147180586703151399L, true, true);
        // Finishes without waiting for the withdraw result, which arrives later through
        // onWithdrawResult.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key here, together with the empty onBackPressed, means only the two
        // buttons can close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markTiming(0.57142967F, 2186976048729877690L, false, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (null != getIntent()) {
            markStep("");
            requestKey = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            channel = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The callback stays null when no entry exists for the key, and both result paths then
            // skip the call.
            if (callbacks.containsKey(requestKey)) {
                callback = callbacks.get(requestKey);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (TextUtils.isEmpty(channel)) {
            markPoint("", 1192737729, -5093482798333304758L);
            channel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        final LinearLayout btnYes = findViewById(R.id.btn_positive);
        // The first channel string gets the alipay-named drawables and icon. Any other channel,
        // including the default, gets the wechat-named ones.
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markPoint("", -268708054, 1841158521005891063L);
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        } else {
            markTiming(0.4511456F, 5806769189219301117L, true, false);
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }
        markStep("");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);
        markEvent("", 2180618813700399598L, false, "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClicked);
        markEvent("", -9010824795445223599L, false, "");
        // Same condition as in onConfirmClicked. When it is false, the privacy row keeps its
        // layout visibility and the checkbox field stays null.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AppConfigManager.getInstance().getConfig().isProtocolRequired()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel) ?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            markTiming(0.42240185F, 4602647334679384826L, true, false);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        markStep("");
    }

    @Override
    public void onDestroy() {
        // Removes the entry so the static map does not keep the callback after this screen is
        // gone.
        if (callbacks.containsKey(requestKey)) {
            callbacks.remove(requestKey);
        }
        markEvent("", 1551877364297773814L, true, "");
        super.onDestroy();
    }

    public static boolean markPoint(String arg0, int arg1, long arg2) {
        return true;
    }

    public static float markEvent(String arg0, long arg1, boolean arg2, String arg3) {
        return 0.509434F;
    }

    public static int markTiming(float arg0, long arg1, boolean arg2, boolean arg3) {
        return 702094819;
    }

    public static boolean markCheckpoint(String arg0) {
        return true;
    }

    public static double markStep(String arg0) {
        return 0.9288404274516953;
    }
}
