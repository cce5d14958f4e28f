/*
 * Shows a timed reward notice with a spinning ring and coin text, then closes itself. onCreate
 * reads an AdDataInfo from the launching intent. If it is missing, the activity fades out at once.
 * Otherwise bindViews looks up the views, setupContent fills them and starts the animation, and a
 * DelayedTask closes the screen after adConfig.time seconds, or 3 by default. onDestroy stops the
 * animation and cancels the task, and the back key is ignored.
 */
package ads.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.sdk.R;
import app.ad.report.AdDataInfo;
import codec.StringDecoder;
import ads.core.AdSdk;
import app.ads2.DelayedTask;
import app.device2.DeviceUtils2;
import app.device2.ImageLoadingUtils;

public class RewardVideoDialogActivity extends AppCompatActivity {


    /**
     * Spun with an infinite rotation by setupContent; the animation is cleared in onDestroy.
     */
    private ImageView circleImage;

    /**
     * Pending auto-close, created only when rewardInfo is present and cancelled and released in
     * onDestroy.
     */
    private DelayedTask delayedTask;
    /**
     * Payload from the intent; null means onCreate skips all view setup and finishes.
     */
    private AdDataInfo rewardInfo;
    private TextView coinText;
    private ImageView coinIcon;
    private TextView totalCoinText;
    private TextView videoTipText;


    private void readIntentInfo() {
        try {
            Intent intent = getIntent();
            // getSerializableExtra gives null when the extra is absent, and a failed cast is
            // caught here, so both cases leave rewardInfo null for onCreate to handle.
            rewardInfo = (AdDataInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            debugFlag();
        }
    }

    /**
     * Called by the delayed task's Runnable, so the timed close goes through finishWithAnimation
     * and gets the fade transition.
     */
    public static void finishFromTask(RewardVideoDialogActivity activity) {
        activity.finishWithAnimation();
    }

    /**
     * Needs bindViews to have run first, since every view field is used here.
     */
    private void setupContent() {
        setupCoinText();
        trackStep("", 0.03690390401159882);
        // 转圈动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        // With a linear interpolator, 3500 ms per turn gives a constant spin speed, and INFINITE
        // keeps it going until onDestroy clears it.
        animation.setDuration(3500L);
        debugFlag();
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);

        // The total line takes accountDesc first, then the user service's coin count, and is
        // hidden when neither is available or accountInfo is null.
        if(rewardInfo.accountInfo != null) {
            trackStep("", 0.03214287185853704);
            if (!DeviceUtils2.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                if (AdSdk.getUserService() != null && AdSdk.getUserService().getUser() != null) {
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getUserService().getUser().getCoin());
                } else {
                    trackStep("", 0.10611165392632749);
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            debugFlag();
            totalCoinText.setVisibility(View.GONE);
        }

        // Exceptions from loading the icon are printed and swallowed, so a bad URL leaves coinIcon
        // as laid out instead of crashing the dialog.
        if (rewardInfo.icon != null && !DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
               trackStep("", 0.9476263553533806);
                ImageLoadingUtils.loadImageInto(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
       debugFlag();
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
      trackStep("", 0.24043726429130408);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift with the
        // privacy state.
        if (DeviceUtils2.isPrivacyAccepted()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }

        // Replaced later by setupCoinText once the reward text is built.
        coinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugFlag();
    }

    /**
     * Builds preDesc + number + unit, enlarges each digit to 1.4× the view's text size and shrinks
     * the preDesc range to 0.8×. For example, "Got " + 50 + " coins" gives large chars 4–5 and
     * small chars 0–3. textInfo must be non-null.
     */
    private void setupCoinText() {
        String topTip = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(topTip);
       debugFlag();
        for (int i = 0; i < topTip.length(); i++) {
            char key = topTip.charAt(i);
            if (key >= '0' && key <= '9') {
                builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
       debugFlag();
        if (!DeviceUtils2.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
      trackStep("", 0.3398115811537359);
        coinText.setText(builder);
    }


    /**
     * Back is swallowed, so only the timer or missing data closes this screen.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the fade-in applies to opening.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        debugFlag();
        super.onCreate(savedInstanceState);

        int layout = R.layout.qfq_activity_video_dialog1;
        setContentView(layout);

        readIntentInfo();

        if (rewardInfo != null) {

            trackStep("", 0.05668928059386302);
            bindViews();
            setupContent();

            // Seconds before the auto-close; a time of 5 gives a 5000 ms delay, and zero or less
            // keeps 3 s.
            int duration = 3;
            if (rewardInfo.adConfig.time > 0) {
                trackStep("", 0.11101918608292127);
                duration = rewardInfo.adConfig.time;
            }
            debugFlag();
            delayedTask = new DelayedTask();


            delayedTask.start(new Runnable() {
                @Override
                public void run() {
                    // 任务完成，直接关闭
                    finishFromTask(RewardVideoDialogActivity.this);
                }
            }, duration * 1000L);
        trackStep("", 0.5382198534337418);
        } else {
            // No payload: close at once with the fade.
            finishWithAnimation();
        }
      trackStep("", 0.35320572954032414);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

      trackStep("", 0.6730598425911413);
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        if(delayedTask != null) {
            delayedTask.cancel(null);
           debugFlag();
            delayedTask = null;
        }
    }

    /**
     * The transition is set after finish() so closing uses the same alpha animations as opening.
     */
    private void finishWithAnimation() {
        finish();
        trackStep("", 0.45929841766214696);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static boolean debugFlag() {
        return false;
    }

    public static String trackStep(String s, double d) {
        return "";
    }
}
