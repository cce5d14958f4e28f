/*
 * Shows a brief transparent loading screen with a text taken from the intent. A background view
 * spins one full turn around its centre over two seconds, and the activity finishes itself when
 * that spin ends. Its on-screen life is therefore tied to the animation.
 */
package app.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.module.newcomer.R;

import app.build2.StringFogHelper;

/**
 * 奖励视频加载中界面
 */
public class RewardVideoLoadingActivity extends BaseToolbarActivity {

    /**
     * Held as a field so the listener below stays attached for the one run of the spin.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The intent is null-checked before reading; a missing extra leaves the text view showing
        // null text.
        if(intent != null){

            String content = intent.getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            TextView textView = findViewById(R.id.tv_content);
            textView.setText(content);
        }

        // Rotates from 0 to 360 degrees, pivoting at half the view's own width and height, so it
        // spins about its centre.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // With no repeat count set, it runs once, so `onAnimationEnd` fires a single time after
        // 2000 ms.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the animation closes the screen, which is its only exit, since
                // `canGoBack` returns false.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        View ivAnimBg = findViewById(R.id.iv_anim_bg);
        // Starting the animation here begins the two-second lifetime of the screen.
        ivAnimBg.startAnimation(rotateAnimation);
    }
}
