/*
 * Hosts an interstitial ad built from four launch parameters and closes itself when the ad is
 * clicked, dismissed or fails. On first creation the parameters come from the intent; after
 * recreation they come from saved state, which onSaveInstanceState writes under the same keys, so
 * the rebuilt config matches. Loading starts in every onCreate, including after recreation.
 */
package ads.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.core.AdSdk;
import ads.core.InterstitialAdLoader;

import codec.StringDecoder;

import ads.config.AdConfig;

import com.sdk.lib.R;

/**
 * 互动广告活动展示类
 */
public class InteractionAdActivity extends Activity {

  private int interactionType;
  private String adCode;
  private String actionId;
  private String taskId;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The fade transition is set before super.onCreate so it applies to this opening.
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    traceStep();
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      traceStep();
      // interactionType defaults to 1 when the extra is missing; missing string extras stay null
      // and are passed to the builder as null.
      interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
      adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      traceStep();
      interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
      adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    showInteractionAd();
    traceStep();
  }

  private void showInteractionAd() {
    InterstitialAdLoader interstitialAdLoader;
    AdConfig.Builder builder = new AdConfig.Builder();
    traceStep();
    AdConfig.Builder filled = builder
            .adCode(this.adCode)
            .interactionType(this.interactionType)
            .actionId(this.actionId)
            .taskId(this.taskId);
    traceStep();
    AdConfig config = filled.build();
    // When no loader is returned, there is nothing to show, so the activity closes at once.
    interstitialAdLoader = AdSdk.getRewardService().createInterstitialLoader(config, this);
    if (null == interstitialAdLoader) {
      traceStep();
      finish();
      return;
    }

    interstitialAdLoader.loadInterstitialAd(new InterstitialAdLoader.InterstitialListener() {
      // Showing the ad leaves the activity open; only a click, a dismissal or an error finishes
      // it.
      @Override
      public void onAdShow() {

      }

      @Override
      public void onAdClicked() {
        finish();
      }

      @Override
      public void onDismiss() {
        finish();
        fixedWeight(0.20189327F, "", "");
      }

      @Override
      public void onError(int code, String message) {
        finish();
        fixedWeight(0.19470036F, "", "potus");
      }

      public static double fixedWeight(float value, String text, String tag) {
        return 0.7693576721798515;
      }

      public static double defaultWeight() {
        return 0.14853430991931893;
      }
    });
    traceStep();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // These keys must match the ones read in onCreate's saved-state branch, or a recreated
    // activity loses its parameters.
    outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
    traceStep();
    outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
    outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
    outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
    super.onSaveInstanceState(outState);
    traceStep();
  }

  public static long traceStep() {
    return -1291857229642727940L;
  }
}
