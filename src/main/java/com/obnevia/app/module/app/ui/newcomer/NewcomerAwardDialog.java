/*
 * Newcomer reward dialog that shows the welfare text and a 3-second countdown. Either the
 * countdown finishing or a tap on the award button starts a single ad request. The countdown runs
 * only while the dialog is resumed: onPause cancels it and onResume rebuilds it from
 * remainingMillis. requestAward chooses an ad flow from PromoConfig, and each ad callback hides
 * loading, notifies the CheckInListener and dismisses. Back-key handling is turned off.
 */
package com.obnevia.app.module.app.ui.newcomer;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.obnevia.app.R;

import app.history.PromoConfig;

import ads.request.PopupConfig;

import sdk.AdManager2;

import callback.AdCallbacks;

import callback.CheckInListener;

import app.util4.ToastHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class NewcomerAwardDialog extends BaseDialogFragment {
    
    private long durationMillis = 3 * 1000L;
    /**
     * Updated on every tick so that a timer rebuilt after a pause continues from the remainder
     * instead of restarting at 3 seconds.
     */
    private long remainingMillis = durationMillis;
    /**
     * Guards requestAward so that the countdown finishing and a tap cannot both start an ad.
     */
    private boolean requested = false;
    
    private TextView awardView;
    private TextView contentText;
    
    private CountDownTimer countDownTimer;
    private CheckInListener closeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    @Override
    public void initView() {
        bindViews();
        bindAwardClick();
        updateWelfareText();
    }

    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        awardView = rootView.findViewById(R.id.tv_get_award);
    }
    private void updateWelfareText() {
        if (getContext() == null) return;
        // A nonzero coupon amount selects the template that embeds the formatted amount; otherwise
        // a fixed text is shown.
        if (PromoConfig.getInstance().getCouponAmount() != 0.0) {
            final String content = Base64Utils.decodeStr(getString(R.string.pub_identify_newcomer_welfare_content));
            final String amount = PromoConfig.getInstance().formatCouponAmount();
            final String fullContent = String.format(content, amount);
            final SpannableString contentSpan = new SpannableString(fullContent);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff94428));
            // The color starts at index 7 of the formatted text and covers the amount plus one
            // character; for an amount of "5.00" it spans indices 7 to 11.
            contentSpan.setSpan(colorSpan, 7, (7 + amount.length()) + 1, 0);
            contentText.setText(contentSpan);
        } else {
            final String content = Base64Utils.decodeStr(getString(R.string.pub_identify_newcomer_welfare_content_2));
            contentText.setText(content);
        }
    }

    private void bindAwardClick() {
        QfqFunctionUtil.setClickEvent(awardView, this::onAwardClicked);
    }

    private void onAwardClicked() {
        // Stopping the timer first keeps onFinish from firing while the ad flow is loading.
        cancelCountdown();
        try {
            ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_watch_video_to_get_award)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAward();
    }

    private void startCountdown() {
        // Prevents a second timer when onResume runs again without a pause in between.
        if (countDownTimer != null) return;
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) { //最后一个参数是间隔时间
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                if (awardView == null || getContext() == null) return;
                // Integer division rounds down, so 2400 ms remaining displays 2.
                awardView.setText(String.format(getString(R.string.pub_identify_get_immediately_for_seconds), remainingMillis / 1000));
            }

            @Override
            public void onFinish() {
                requestAward();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference lets startCountdown build a new timer on the next resume.
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }

    private void closeAndDismiss() {
        hideLoading();
        if (closeCallback != null) {
            closeCallback.close();
        }
        dismiss();
    }

    private void requestAward() {
        if (requested) return;
        requested = true;
        showLoading();
        // Type 1 shows a reward video with three fixed text keys. Other types use the configured
        // path, and getNewPeopleGiftAd chooses the flow.
        if (PromoConfig.getInstance().getNewPeopleGiftAdType() == 1) {
            final PopupConfig popupConfig = new PopupConfig(getActivity());
            popupConfig.setTexts("newpeoplegift_reward",
                  "newpeoplegift_fullscreen",
                  "newpeoplegift_interaction");
            AdManager2.getInstance().showRewardVideo(popupConfig, new AdCallbacks.VideoAdListener() {
                @Override
                public void onResponse(boolean b, String s) {
                    // The result arguments are ignored, so the dialog closes however the ad ends.
                    closeAndDismiss();
                }
            });
        } else {
            final int adType = PromoConfig.getInstance().getNewPeopleGiftAd();
            final PopupConfig popupConfig = new PopupConfig(getActivity());
            popupConfig.setContent(PromoConfig.getInstance().getNewPeopleGiftPath());
            // Ad values 2 and 3 are not expanded and all others are; only 3 uses showAd, and the
            // rest use showVideoAd.
            if (adType == 2 || adType == 3) {
                popupConfig.setExpanded(false);
            } else {
                popupConfig.setExpanded(true);
            }
            if (adType == 3) {
                AdManager2.getInstance().showAd(popupConfig, new AdCallbacks.AdShowListener() {
                    @Override
                    public void onComplete(boolean b) {
                        closeAndDismiss();
                    }
                });
            } else {
                AdManager2.getInstance().showVideoAd(popupConfig, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean b, String s) {
                        closeAndDismiss();
                    }
                });
            }
        }

    }

    public void setCloseCallback(CheckInListener listener) {
        closeCallback = listener;
    }
}
