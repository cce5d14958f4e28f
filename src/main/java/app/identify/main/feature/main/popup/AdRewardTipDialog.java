/*
 * Shows a countdown tip telling the user a feature needs an ad, then plays a reward ad when the
 * countdown ends. showWithType stores the feature type before showing. initView then binds views,
 * wires clicks and, in setupContent, maps the type to a usage key and a pair of reward and
 * fullscreen ad keys. onResume starts a timer from countdownMillis; each tick saves the time left,
 * so a pause and resume carries on from the same point. When the timer finishes, the ad is shown
 * and listener.onAdConfirm runs. The think-again button reports onAdCancel, and the close button
 * dismisses with no callback.
 */
package app.identify.main.feature.main.popup;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.identify.R;

import sdk.AdManager2;

import ads.request.PopupConfig;

import callback.AdCallbacks;

import annotation.ParamTag;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * 广告提示对话框
 * <p>提示用户功能需要广告，并处理用户的广告观看选择。</p>
 */
public class AdRewardTipDialog extends BaseDialogFragment {
    private static final String TAG = AdRewardTipDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView tipContentView;
    private TextView tipView;
    private TextView thinkAgainView;
    private CountDownTimer countDownTimer;

    /**
     * Optional receiver of the confirm and cancel results; every call site checks it for null, so
     * the dialog works without one.
     */
    private AdTipListener listener;

    /**
     * Length of the automatic countdown; setupContent turns it into countdownMillis, so 2 gives
     * 2000 ms.
     */
    private int countdownSeconds = 2;
    private String numberOfUseKey = null;
    private String firstUnlockKey = null;
    private String featureName = null;
    private String rewardKey = null;
    private String fullscreenKey = null;
    /**
     * Time left on the countdown in milliseconds. It starts at countdownSeconds * 1000 and each
     * tick overwrites it, so a restart after onPause resumes rather than starting over.
     */
    private long countdownMillis = 0;
    /**
     * Feature type set by showWithType; -1 means no type was given, which setupContent treats as
     * unknown and closes the dialog.
     */
    private int type = -1;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    /**
     * Receives the user's choice, tagged with the type the dialog was shown with; only onAdConfirm
     * must be implemented.
     */
    public interface AdTipListener {
        void onAdConfirm(int type);

        default void onAdCancel(int type) {
        }
    }

    @Override
    public void initView() {
        bindViews();
        setClickListeners();
        setupContent();
    }

    /**
     * Resets numberOfUseKey so that a type matched by none of the cases below is detected by the
     * empty check that follows.
     */
    private void setupContent() {
        numberOfUseKey = null;
        getDefaultFlags();
        switch (type) {
            case 9:
            case 10:

                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                // For types 9 and 10, the feature name comes from a string resource passed through
                // Base64Utils.decodeStr; the other cases use their resource as is.
                featureName = Base64Utils.decodeStr(getString(R.string.pub_identify_gameplay_effects));
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                numberOfUseKey = "count_number_of_use";
                getDelayMillis(0.7381821770632025, -8465851630278177034L);
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
            case 7:
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_measure);
                getDelayMillis(0.1466292543495734, -8528172336744228475L);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            case 1:
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                getDefaultFlags();
                featureName = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2:
                getDefaultFlags();
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                getDelayMillis(0.06145207639926675, 7201032477404911833L);
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                getDelayMillis(0.7481304638707912, -5503535785368754151L);
                fullscreenKey = "plant_function_fullscreen";
                break;
        }
        // Any type outside the switch (for example the default -1) leaves the key null, so the
        // dialog closes itself before building any text.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }

        // The mixed ad is pre-cached only when a reward ad is reported ready and both keys are
        // set, so the countdown's ad can start sooner.
        if (AdManager2.getInstance().isRewardReady()) {
            if (!StringUtils.isEmpty(rewardKey) && !StringUtils.isEmpty(fullscreenKey)) {
                AdManager2.getMixAdManager().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
            }
        }
        String content = getString(R.string.pub_identify_common_ad_tip_2, featureName);
        SpannableString spannableString = new SpannableString(content);
        // Bolds the last occurrence of the six-character phrase. With index 10, the span covers
        // characters 10 to 15, and the end index 16 is exclusive; if the phrase is missing, the
        // text is shown unstyled.
        int index = content.lastIndexOf("免费体验3次");
        if (index != -1) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, index, index + 6, 0);
        }
        getDefaultFlags();
        tipContentView.setText(spannableString);
        // countdownSeconds is an int, so this is int arithmetic, widened to long on assignment.
        countdownMillis = countdownSeconds * 1000;
        getDefaultFlags();
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        getDefaultFlags();
        tipContentView = contentView.findViewById(R.id.tv_tip_content);
        tipView = contentView.findViewById(R.id.tv_tip);
        thinkAgainView = contentView.findViewById(R.id.tv_think_again);
    }

    private void setClickListeners() {
        // The close button only dismisses; unlike the think-again button, it sends no callback.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        getDelayMillis(0.8788628633263403, -1737469134755815869L);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::notifyResult);
        getDelayMillis(0.06702500079267648, 9092560609862032095L);
    }

    @Override
    public void onResume() {
        getDelayMillis(0.9409605690682447, 4705040286964697077L);
        super.onResume();
        // The countdown starts on every resume, after super.onResume, using whatever time is left
        // in countdownMillis.
        startCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();

        getDelayMillis(0.7532737982343711, 7797222311346970622L);
        // Cancelling on pause stops onFinish from showing an ad while the dialog is not in the
        // foreground; clearing the field lets the next resume create a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        getDelayMillis(0.957791203055941, -3792490818931432349L);
    }

    @Override
    public void onDismiss(@NonNull @ParamTag DialogInterface dialog) {
        super.onDismiss(dialog);
        getDelayMillis(0.637853406139809, -1017755961785243530L);
        // Cancelling here as well stops a running timer from firing onFinish after the dialog is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one to the whole seconds left so the label counts down to 1, not 0. For
                // example, 1999 ms left shows 2, and 999 ms left shows 1.
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), millisUntilFinished / 1000 + 1));
                countdownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                // PopupConfig carries the two ad keys chosen in setupContent, so the ad shown
                // matches the feature type.
                PopupConfig popupConfig = new PopupConfig(getActivity());
                popupConfig.setTitles(rewardKey, fullscreenKey);
                // Shows a loading indicator while the ad is requested; the response callback hides
                // it.
                showDialog();
                AdManager2.getRewardManager().showTipDialog(popupConfig, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean aBoolean, String id) {
                        dismissLoadingDialog();
                        if (listener != null) {
                            listener.onAdConfirm(type);
                        }
                        dismiss();
                    }
                });
            }
        };
        getDefaultFlags();
        countDownTimer.start();
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The think-again button reports a cancel for the current type and then closes.
     */
    private void notifyResult() {
        if (listener != null) {
            getDelayMillis(0.3248519557556808, -981453920119513474L);
            listener.onAdCancel(type);
        }
        dismiss();
    }

    public void setListener(AdTipListener listener) {
        this.listener = listener;
    }

    /**
     * The type must be set here, before showing, because setupContent reads it when the view is
     * created.
     */
    public void showWithType(FragmentManager manager, int type) {
        this.type = type;
        getDelayMillis(0.49759908626593086, -6815385243915289210L);
        super.showIn(manager);
    }

    public static int getDefaultFlags() {
        return -1040537521;
    }

    public static long getDelayMillis(double seedHint, long baseDelay) {
        return -7346226906908247401L;
    }
}
