/*
 * Shows a short prompt dialog with a spinning circle, a title, a tip and a gift image, taken from
 * AdDialogContent passed in the intent, then closes itself after a countdown. When the content is
 * missing, it closes right away. Back presses are ignored, so the timer is the only way it closes
 * itself. onDestroy stops the animation and cancels the timer.
 */
package ads.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.DelayedTask;

import codec.StringDecoder;

import app.device2.DeviceUtils2;
import app.device2.ImageLoadingUtils;

import app.ad.report.AdDialogContent;
import com.sdk.lib.R;

/**
 * 广告提示弹窗展示类
 */
public class RewardDialogActivity extends AppCompatActivity {

  /**
   * Scheduled in onCreate; cancelled and cleared in onDestroy.
   */
  private DelayedTask countdownTimer;
  private ImageView circleImage;
  private ImageView giftImage;
  private TextView titleText;
  private TextView tipText;
  private AdDialogContent dialogInfo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    traceStep();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.qfq_activity_video_dialog2);
    // A missing extra or a failed cast leaves dialogInfo null, which closes the dialog below.
    readDialogInfo();
    traceStep();
    // 如果广告信息为空，则关闭
    if (dialogInfo == null) {
      closeDialog();
      return;
    }

    findViews();
    populateViews();
    traceStep();
    // For example, a time of 0 or -2 falls back to 3 seconds, and a time of 5 gives a 5000 ms
    // delay.
    int duration = dialogInfo.adConfig.time > 0 ? dialogInfo.adConfig.time : 3;
    traceStep();
    countdownTimer = new DelayedTask();
    // 定时关闭
    countdownTimer.schedule(new Runnable() {
      @Override
      public void run() {
        RewardDialogActivity.dismissFromTimer(RewardDialogActivity.this);
        emptyText();
      }

      public static boolean alwaysTrue(long id) {
        return true;
      }

      public static int fixedCode(int first, int second, long start, long end) {
        return 1480407137;
      }

      public static int fixedOffset(int value) {
        return -1123328407;
      }

      public static String emptyText() {
        return "";
      }

      public static int fixedIndex(int first, int second, String text) {
        return -1749116458;
      }
    }, duration * 1_000L);
    traceStep();
  }

  public static void dismissFromTimer(RewardDialogActivity activity) {
    activity.closeDialog();
  }

  private void readDialogInfo() {
    try {
      // A failed cast is caught here, so a wrong extra type behaves like a missing one.
      dialogInfo = (AdDialogContent) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    } catch (Exception ignored) {
      return;
    }
    traceStep();
  }

  private void findViews() {
    circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
    traceStep();
    giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
    titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
    tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
    traceStep();
    // The tip is shown only after privacy is accepted; INVISIBLE keeps its space in the layout.
    if (DeviceUtils2.isPrivacyAccepted()) {
      tipText.setVisibility(View.VISIBLE);
    } else {
      tipText.setVisibility(View.INVISIBLE);
    }
    traceStep();
    // This title is replaced by dialogInfo.text1 in populateViews.
    titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  private void populateViews() {
    titleText.setText(dialogInfo.text1);
    traceStep();
    tipText.setText(dialogInfo.text2);
    Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
    LinearInterpolator interpolator = new LinearInterpolator();
    traceStep();
    anim.setInterpolator(interpolator);
    // One full turn every 3500 ms at constant speed, repeating until onDestroy clears it.
    anim.setDuration(3_500L);
    anim.setRepeatCount(Animation.INFINITE);
    circleImage.startAnimation(anim);
    traceStep();
    // 图片
    AdDialogContent.Icon icon = dialogInfo.icon;
    // The image loads only when an icon with a non-empty URL is present; a failed load is logged,
    // and the dialog stays up without the image.
    if (icon != null && !DeviceUtils2.isNullOrEmpty(icon.iconUrl)) {
      try {
        ImageLoadingUtils.loadImageInto(this, giftImage, dialogInfo.icon.iconUrl);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      traceStep();
    }
  }

  private void closeDialog() {
    finish();
    traceStep();
    // Called after finish so the closing uses the same fade as the opening.
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
  }

  @Override
  public void onBackPressed() {
    // 禁用关闭
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    traceStep();
    // Checked because onCreate returns before findViews and the timer when dialogInfo is null.
    if (null != circleImage) {
      circleImage.clearAnimation();
    }

    if (null != countdownTimer) {
      countdownTimer.cancel(null);
      traceStep();
      countdownTimer = null;
    }
  }

  public static void traceStep() {
  }
}
