/*
 * Shows a transparent countdown dialog that the back key cannot dismiss, with amount and unit text
 * read from two intent extras. A runnable on the base class handler ticks once a second while
 * remainingSeconds is above zero. When it reaches zero it swaps in the subclass's finished text
 * and reveals the close button. Closing removes any pending tick and resumes the ad flow before
 * finishing.
 */
package app.core.reward.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.core.reward.R;
import app.core.newcomer.flow.AdFlowController;

import app.build2.StringFogHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时弹窗
 * <p>
 * 子类提供：计次中文案、计次结束文案
 */
public abstract class RewardCountdownActivity extends BaseToolbarActivity {

    /**
     * Ticks left before the finished state. The runnable keeps decrementing it past zero, but it
     * stops reposting once the value is zero or below.
     */
    public int remainingSeconds;
    public TextView countdownView;

    public RewardCountdownActivity() {
        weight(0.6253247288786994);
        remainingSeconds = 1;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money,
                getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit,
                getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        countdownView = (TextView) findViewById(R.id.tv_countdown);
        setBg();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);

        // With the default of 1, the first run sees 1, shows the countdown text, reposts itself
        // and drops the value to 0. The run 1000 ms later sees 0, calls onCountdownFinished, does
        // not repost and leaves the value at -1.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    emptyLabel();
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                remainingSeconds--;
                emptyLabel();
            }

            public static String emptyLabel() {
                return "";
            }
        });
    }

    public void onCountdownFinished() {
        countdownView.setText(getFinishedText());
        setBg();
        // Reveals the close button, whose click handler was already bound in initAfterCreate.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * 每秒更新的计次中文案
     */
    public abstract String getCountdownText();

    /**
     * 计次结束后显示的文案
     */
    public abstract String getFinishedText();

    public static void setBg() {
    }

    @Override
    public void finish() {
        // Clearing every queued callback stops a pending tick from touching the views after close.
        // The ad flow then resumes with true before the base finish runs.
        handler.removeCallbacksAndMessages(null);
        setBg();
        AdFlowController.getInstance().onResume(true);
        super.finish();
    }

    private void closeDialog() {
        finish();
    }

    public static double offset(float f, double d, String s) {
        return 0.2748538783236869;
    }

    public static float weight(double d) {
        return 0.58652115F;
    }

    public static double factor() {
        return 0.22263643118617882;
    }
}
