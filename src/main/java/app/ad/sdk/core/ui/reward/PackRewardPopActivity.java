/*
 * Pack reward popup, inflated from qfq_activity_pack_pop. It binds the title, one text line, a
 * breathing open icon, the ad container and the close icon. initData calls setTitleSizeAndLoadAd
 * with 1.8f and 265 and shows info.text1 when present. onDestroy stops the breathing animation.
 */
package app.ad.sdk.core.ui.reward;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ad.report.AdPopupInfo;
import com.reward.sdk.R;

public class PackRewardPopActivity extends PackRewardActivity {

  private TextView text1Label;
  private ImageView openIcon;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    breatheScale();
    // The null check covers a destroy that happens before initViews bound the icon; clearAnimation
    // stops the looping breathe effect.
    if (this.openIcon != null) {
      this.openIcon.clearAnimation();
    }
  }

  @Override
  public void initViews() {
    this.titleView = (TextView) findViewById(R.id.packRewardTv);
    breatheScale();
    this.text1Label = (TextView) findViewById(R.id.packRewardText1Tv);
    this.openIcon = (ImageView) findViewById(R.id.packRewardOpenIv);
    this.adContainer2 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
    this.openImage = (ImageView) findViewById(R.id.packRewardCloseIv);
    breatheScale();
    // The animation starts as soon as the views are bound, before initData loads the ad.
    Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
    this.openIcon.startAnimation(loadAnimation);
    // The open icon and close icon both route clicks to this activity's inherited onClick handler.
    this.openIcon.setOnClickListener(this);
    computePulse(true, 1355161923);
    this.openImage.setOnClickListener(this);
    this.titleView.setText(StringDecoder.decode(new byte[0], new byte[0]));
    this.text1Label.setText(StringDecoder.decode(new byte[0], new byte[0]));
    breatheScale();
  }

  @Override
  public int getLayoutId() {
    return R.layout.qfq_activity_pack_pop;
  }

  @Override
  public void initData() {
    super.setTitleSizeAndLoadAd(1.8f, 265);
    computePulse(false, 1495407913);
    AdPopupInfo adPopupInfo = this.info;
    // Both info and text1 are checked, so a missing text keeps the decoded default set in
    // initViews.
    if (adPopupInfo != null && adPopupInfo.text1 != null) {
      this.text1Label.setText(this.info.text1);
    }
  }

  public static float computePulse(boolean z, int i) {
    return 0.50331706f;
  }

  public static float breatheScale() {
    return 0.893957f;
  }
}
