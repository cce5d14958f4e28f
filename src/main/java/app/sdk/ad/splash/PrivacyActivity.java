/*
 * Shows a consent dialog for service terms and a privacy policy and reports the choice to the
 * caller through setResult. onCreate builds one of two panels: the main text with agree and
 * decline buttons, or a second protocol panel with exit and ok buttons. The second panel appears
 * when the launch extra is set, or after a decline when the splash config requires agreement.
 * Agreement is stored under PREF_KEY_AGREED, which isAgreed and checkAgreedOrLaunch read before
 * starting the screen. finish is called only from finishWithResult, which also runs the subclass
 * hook and clears the static privacyShowing flag that onResume sets.
 */
package app.sdk.ad.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.config.AppConfigManager;
import app.sdk.core.R;

import app.device.ToastUtils2;
import com.blankj.utilcode.util.BarUtils;
import app.device.ActivityUtils2;
import app.device.DiagnosticLauncher;

import codec.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code both launchers pass to startActivityForResult.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference key for the agreement flag: finishWithResult writes true on RESULT_OK, and
     * resetAgreement writes false.
     */
    private static final String PREF_KEY_AGREED = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Boolean intent extra set by launchForResult; when true, onCreate shows the protocol panel
     * directly.
     */
    private static final String EXTRA_SHOW_PROTOCOL = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveText;
    private TextView negativeText;
    private CheckBox privacyCheckBox;
    private CheckBox protocolCheckBox;

    //需要同意协议
    private boolean mustAgreeProtocol;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);

        contentText = findViewById(R.id.tv_content);
        positiveText = findViewById(R.id.tv_positive);
        negativeText = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        // Starts unchecked on every creation, so when agreement is required onPositiveClick needs
        // a fresh tick each time.
        privacyCheckBox.setChecked(false);
        //需要同意协议
        mustAgreeProtocol = AppConfigManager.getInstance().getConfig().isProtocolRequired();

        // With the extra set, the main text, button labels and listeners below are never set up;
        // showProtocolContent wires its own buttons instead.
        if (getIntent() != null
                && getIntent().getBooleanExtra(EXTRA_SHOW_PROTOCOL, false)) {
            showProtocolContent();
            return;
        }

        // A heading plus four further decoded segments, joined by newlines that appendNewline
        // sizes at 4dp.
        SpannableStringBuilder content = new SpannableStringBuilder();
        String heading = StringDecoder.decode(new byte[]{}, new byte[]{});
        content.append(heading);
        appendNewline(content);
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(content);
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(content);
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(content);
        content.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The heading spans end at heading.length(), so only the first segment gets this size,
        // colour and bold style.
        content.setSpan(new AbsoluteSizeSpan(16, true),
                0, heading.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                0, heading.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD),
                0, heading.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //加入协议链接，位置按文本末尾计算
        LinkSpan serviceTermsSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                agreeAndOpenServiceTerms();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Counted from the end of the full text, these ranges hit the right words only while the
        // last segment keeps its length; for a 100-character text this span covers 62 to 68 and
        // the next one 69 to 77 (ends exclusive).
        content.setSpan(serviceTermsSpan, content.length() - 38, content.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan privacyPolicySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                agreeAndOpenPrivacyPolicy();
            }
        };
        content.setSpan(privacyPolicySpan, content.length() - 31, content.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setSpan(new AbsoluteSizeSpan(15, true),
                0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setText(content);
        // LinkMovementMethod routes taps to the ClickableSpan subclasses; without it the links do
        // not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder positiveTxt = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        positiveTxt.setSpan(new AbsoluteSizeSpan(18, true),
                0, positiveTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveText.setText(positiveTxt);

        SpannableStringBuilder negativeTxt = new SpannableStringBuilder(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        negativeTxt.setSpan(new AbsoluteSizeSpan(15, true),
                0, negativeTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeText.setText(negativeTxt);

        // Agree either closes with RESULT_OK or shows a toast; decline goes through
        // checkProtocolState, which may open the second panel instead of closing.
        positiveText.setOnClickListener(PrivacyActivity.this::onPositiveClick);
        negativeText.setOnClickListener(PrivacyActivity.this::onNegativeClick);

        //需要同意协议
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * The newline carries a 4dp size span, so each line break uses that small size rather than the
     * surrounding text size.
     */
    private void appendNewline(SpannableStringBuilder content) {
        content.append("\n", new AbsoluteSizeSpan(4, true),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Hides the first content container, shows the second, and builds its link text, title, and
     * exit and ok buttons.
     */
    private void showProtocolContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fixed offsets into the decoded text: characters 3 to 6 open the service terms and 8 to
        // 11 the privacy policy; the text must be at least 12 characters long or setSpan throws.
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                agreeAndOpenServiceTerms();
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                agreeAndOpenPrivacyPolicy();
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setSpan(new AbsoluteSizeSpan(15, true),
                0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView linkTxt = findViewById(R.id.tv_content_2);
        linkTxt.setText(content);
        linkTxt.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleTxt = new SpannableStringBuilder(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        titleTxt.setSpan(new AbsoluteSizeSpan(16, true),
                0, titleTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleTxt.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{}))),
                0, titleTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleTxt.setSpan(new StyleSpan(Typeface.BOLD),
                0, titleTxt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleTv = findViewById(R.id.tv_title);
        titleTv.setText(titleTxt);


        SpannableStringBuilder exitTxt = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exitTxt.setSpan(new AbsoluteSizeSpan(18, true),
                0, exitTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView exitTv = findViewById(R.id.tv_exit_app);

        SpannableStringBuilder okTxt = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        okTxt.setSpan(new AbsoluteSizeSpan(18, true),
                0, okTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView okTv = findViewById(R.id.tv_ok);

        // Kept local and captured by the ok listener, because the privacyCheckBox field belongs to
        // the first panel.
        final CheckBox privacyCheckBox2 = findViewById(R.id.cb_privacy2);

        //取消必须同意选项
        privacyCheckBox2.setChecked(false);
        //需要同意协议
        if (mustAgreeProtocol) {
            privacyCheckBox2.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox2.setVisibility(View.GONE);
        }

        exitTv.setText(exitTxt);
        okTv.setText(okTxt);

        exitTv.setOnClickListener(this::onExitClick);
        okTv.setOnClickListener(view -> onOkClick(privacyCheckBox2, view));
    }

    //----------------------------------------------------
    // 强退信号监听
    //----------------------------------------------------

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so only the buttons can close the dialog; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This reads the splash config, not the AppConfigManager flag the checkboxes use. When that
     * config does not require agreement, declining still closes with RESULT_OK and so stores
     * agreement; otherwise the second panel is shown.
     */
    private void checkProtocolState() {
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            //不需要同意协议
            finishWithResult(Activity.RESULT_OK);
        } else {
            showProtocolContent();
        }
    }

    //----------------------------------------------------
    // 按钮处理
    //----------------------------------------------------

    private void onExitClick(View view) {
        // Goes through the overridable hook so subclasses decide how an exit is recorded; the base
        // version closes with RESULT_CANCELED.
        onDisagreeExit();
    }

    private void onNegativeClick(View view) {
        checkProtocolState();
    }

    /**
     * Same rule as onPositiveClick, applied to the second panel's checkbox: when agreement is
     * required, only a ticked box closes the screen, otherwise a short toast appears and the
     * screen stays open.
     */
    private void onOkClick(CheckBox privacyCheckBox2, View view) {
        //需要同意协议
        if (mustAgreeProtocol) {
            if (privacyCheckBox2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * An unchecked box while agreement is required keeps the screen open with a toast; every other
     * case closes with RESULT_OK.
     */
    private void onPositiveClick(View view) {
        //需要同意协议
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    //----------------------------------------------------
    // 用户同意后保存状态
    //----------------------------------------------------

    private void finishWithResult(int resultCode) {
        // Only a positive result stores agreement and notifies QfqBaseInitializer; RESULT_CANCELED
        // leaves the stored value as it was.
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        // The hook runs before setResult and finish, receiving true only for RESULT_OK.
        onProtocolResult(resultCode == Activity.RESULT_OK);
        // Cleared only here, while onResume sets it again, so the flag stays true while the screen
        // is merely paused behind another activity.
        privacyShowing = false;
        setResult(resultCode);
        finish();
        // Zero animation ids turn off the closing transition.
        overridePendingTransition(0, 0);
    }

    //----------------------------------------------------
    // 子类钩子 (PortraitPrivacyActivity)
    //----------------------------------------------------

    /** Whether a privacy screen is up (the hot splash waits for it). */
    public static boolean privacyShowing;

    /**
     * Empty hook run on each onResume, after privacyShowing is set.
     */
    public void onResumeTracking() {
    }

    /**
     * Empty hook; finishWithResult passes true for RESULT_OK and false otherwise.
     */
    public void onProtocolResult(boolean isProtocolAgreed) {
    }

    /**
     * Default handling for the exit button: closes with RESULT_CANCELED.
     */
    public void onDisagreeExit() {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Maps exit=true to RESULT_CANCELED and false to RESULT_OK, so recordResult(false) also stores
     * agreement.
     */
    public void recordResult(boolean exit) {
        finishWithResult(exit ? Activity.RESULT_CANCELED : Activity.RESULT_OK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, including returns from the pages the links open.
        privacyShowing = true;
        onResumeTracking();
    }

    //----------------------------------------------------
    // 协议跳转
    //----------------------------------------------------

    private void agreeAndOpenPrivacyPolicy() {
        // Stores true under a decoded preference key, then DiagnosticLauncher opens the page while
        // this activity stays open underneath.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        DiagnosticLauncher.openVersionPage(this);
    }

    private void agreeAndOpenServiceTerms() {
        // Same pattern for the service-terms link, opening its page through
        // DiagnosticLauncher.openDeviceInfoPage.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        DiagnosticLauncher.openDeviceInfoPage(this);
    }

    //----------------------------------------------------
    // 外部接口
    //----------------------------------------------------

    /**
     * 重置用户协议确认状态
     */
    public static void resetAgreement(Context context) {
        // After this, the next checkAgreedOrLaunch starts the screen again.
        QfqPreferencesUtil.putBoolean(context, PREF_KEY_AGREED, false);
    }

    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_AGREED);
    }

    /**
     * Returns true and starts nothing when agreement is stored. Otherwise it starts this screen
     * for REQUEST_CODE with a fade and returns false, so the caller must wait for the result. A
     * null activity also returns false, without starting anything.
     */
    public static boolean checkAgreedOrLaunch(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isAgreed(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtils2.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Unlike checkAgreedOrLaunch, this starts the screen every time with the extra set, so the
     * second panel opens even when agreement is already stored.
     */
    public static void launchForResult(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_PROTOCOL, true);
        ActivityUtils2.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    //----------------------------------------------------
    // text link span
    //----------------------------------------------------

    public abstract static class LinkSpan extends ClickableSpan {

        /**
         * The private constructor lets only classes nested in PrivacyActivity extend it, such as
         * the anonymous spans in onCreate and showProtocolContent.
         */
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Replaces ClickableSpan's default drawing with a fixed blue and no underline, without
            // calling super.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

}
