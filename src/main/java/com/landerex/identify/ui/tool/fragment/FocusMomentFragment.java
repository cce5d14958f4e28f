/*
 * Runs a focus countdown of a fixed 25 minutes and shows the time left in a text view. Start
 * launches a CountDownTimer that rewrites the text each second. End, and the timer's own finish,
 * both cancel the run and restore the full-duration text; a finish also shows a success dialog.
 * The countDownTimer field is the only run state: null means idle. stopTimer clears it so the next
 * start can run, and onDestroy cancels any run still going.
 */
package com.landerex.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.common.pub.ui.base.BaseFragment;
import com.landerex.identify.R;
import com.dorvitra.app.ui.tool.dialog.FocusSuccessDialog;

import app.codec.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusMomentFragment extends BaseFragment {

    private TextView timeView;
    private TextView startView;
    private TextView endView;

    /**
     * 25 * 60 * 1000 = 1,500,000 ms, which resetTimerView passes to formatMinSec as 1500 seconds.
     */
    private long durationMillis = 25 * 60 * 1000L;
    private CountDownTimer countDownTimer;
    private FocusSuccessDialog tipDialog;

    public static FocusMomentFragment newInstance() {
        Bundle args = new Bundle();

        FocusMomentFragment fragment = new FocusMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        resetTimerView();
    }

    private void bindViews() {
        timeView = (TextView) findViewById(R.id.tv_time);
        startView = (TextView) findViewById(R.id.tv_start);
        endView = (TextView) findViewById(R.id.tv_end);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(startView, this::onStartClick);
        QfqFunctionUtil.setClickEvent(endView, this::onEndClick);
    }

    private void onStartClick() {
        startTimer();
    }

    private void onEndClick() {
        resetTimerView();
    }

    // Stops any running countdown and shows the full duration again
    private void resetTimerView() {
        stopTimer();
        String text = TimeFormatter.formatMinSec(durationMillis / 1000);
        timeView.setText(text);
    }

    /**
     * A non-null timer means a run is in progress, so extra start taps are ignored rather than
     * starting a second overlapping countdown.
     */
    private void startTimer() {
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(durationMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> {
                    // Integer division truncates, so 1,499,400 ms left is shown as 1499 seconds.
                    String countdownText = TimeFormatter.formatMinSec(millisUntilFinished / 1000);
                    timeView.setText(countdownText);
                });
            }

            @Override
            public void onFinish() {
                // resetTimerView goes through stopTimer, which nulls countDownTimer so the start
                // button works again. It then restores the full-duration text before the dialog
                // appears.
                resetTimerView();
                showTipDialog();
            }
        };
        countDownTimer.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new FocusSuccessDialog();
        }
        // The dialog is shown only while the fragment is attached, the child FragmentManager is
        // alive and the dialog is not already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showIn(getChildFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps tick and finish callbacks from touching views or opening the
        // dialog after the fragment is gone.
        stopTimer();
    }

}
