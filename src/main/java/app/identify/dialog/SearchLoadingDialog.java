/*
 * Shows a transparent loading dialog that closes itself after a timeout of two seconds by default.
 * The countdown starts in onResume and is cancelled in onPause. Each tick stores the remaining
 * time, so a resume continues from the last recorded value instead of starting over. Every
 * dismissal, by timeout or otherwise, calls close() on the callback set through setResultCallback.
 */
package app.identify.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.R;

import callback.CheckInListener;

import annotation.ParamTag;

import app.dialog.BaseDialogFragment;

/**
 * 识别中加载框
 */
public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    /**
     * Remaining countdown in milliseconds; it is lowered on each tick and put back to 2000 only by
     * resetTimer in onDestroy.
     */
    private long timeoutMillis = 2000;

    private CheckInListener resultCallback;

    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    @Override
    public void initView() {
        findViews();
        bindClicks();
    }

    private void findViews() {
    }

    private void bindClicks() {
    }

    public void setResultCallback(CheckInListener callback) {
        this.resultCallback = callback;
    }

    private void startTimer() {
        // Cancels any earlier timer first so that two countdowns never run at once.
        if (countDownTimer != null) {
            cancelTimer();
        }

        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive once per second, so the resumed timer uses the last ticked value;
                // pausing 1.5 s into a fresh 2000 ms run resumes with about 1000 ms.
                timeoutMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void resetTimer() {
        timeoutMillis = 2000;
        cancelTimer();
    }

    @Override
    public int getTheme() {
        return R.style.lib_common_transparent_style;
    }

    @Override
    public void onDismiss(@NonNull @ParamTag DialogInterface dialog) {
        // Runs on every dismissal, including the one from the timer's onFinish, so the callback
        // learns that the loading dialog has closed.
        if (resultCallback != null) {
            resultCallback.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        resetTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }
}
