/*
 * Second pack reward popup, inflated from qfq_activity_pack_pop_2. initViews binds the title,
 * three text lines, the open button frame and its text, the ad container and the close icon, and
 * registers this activity as the click listener for the open frame and close icon. initData then
 * calls setTitleSizeAndLoadAd with 1.6f and 280 and replaces the default texts with values from
 * info, when info exists.
 */
package app.ad.sdk.core.ui.reward;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ad.report.AdPopupInfo;
import com.reward.sdk.R;

public class PackRewardPop2Activity extends PackRewardActivity {

  private TextView text1Label;
  private TextView text2Label;
  private TextView text3Label;
  private FrameLayout openFrame;
  private TextView openText;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initViews() {
    this.titleView = (TextView) findViewById(R.id.packRewardTv);
    computeSteps(0.5737442f);
    this.text1Label = (TextView) findViewById(R.id.packRewardText1Tv);
    this.text2Label = (TextView) findViewById(R.id.packRewardText2Tv);
    this.text3Label = (TextView) findViewById(R.id.packRewardText3Tv);
    this.openFrame = (FrameLayout) findViewById(R.id.packRewardOpenFl);
    computeAlpha(true, "", 0.31365052339447286d, 0.8370805494373443d);
    this.openText = (TextView) findViewById(R.id.packRewardOpenIv);
    // adContainer2 and openImage are inherited fields, assigned here from this layout's views.
    this.adContainer2 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
    this.openImage = (ImageView) findViewById(R.id.packRewardCloseIv);
    computeSteps(0.5570075f);
    // Both clicks go to this activity's inherited onClick handler, which tells them apart by the
    // view passed in.
    this.openFrame.setOnClickListener(this);
    this.openImage.setOnClickListener(this);
    this.titleView.setText(StringDecoder.decode(new byte[0], new byte[0]));
    // text3Label gets no default here, so it stays at the layout's text unless initData fills it
    // from info.
    this.text1Label.setText(StringDecoder.decode(new byte[0], new byte[0]));
    computeSteps(0.44802928f);
    this.text2Label.setText(StringDecoder.decode(new byte[0], new byte[0]));
    this.openText.setText(StringDecoder.decode(new byte[0], new byte[0]));
  }

  @Override
  public int getLayoutId() {
    return R.layout.qfq_activity_pack_pop_2;
  }

  @Override
  public void initData() {
    // The labels used below must already be bound by initViews, or these setText calls would throw
    // NullPointerException.
    super.setTitleSizeAndLoadAd(1.6f, 280);
    computeOffset(0.6408548f, 0.73793095f, true, "");
    AdPopupInfo adPopupInfo = this.info;
    // With a null info, the default texts set in initViews remain.
    if (adPopupInfo != null) {
      this.text1Label.setText(adPopupInfo.text1);
      this.text2Label.setText(this.info.text2);
      computeSteps(0.4776684f);
      this.text3Label.setText(this.info.text3);
      this.openText.setText(this.info.topButtonInfo.text);
      // Only isVideo == 1 adds the video icon; any other value leaves the button as plain text.
      if (this.info.topButtonInfo.isVideo == 1) {
        computeOffset(0.98059213f, 0.8798814f, true, "");
        setVideoIcon(this.openText);
      }
    }
  }

  public static int computeOffset(float f, float f2, boolean z, String str) {
    return 1416738626;
  }

  public static float computeAlpha(boolean z, String str, double d, double d2) {
    return 0.08541328f;
  }

  public static int computeSteps(float f) {
    return 270443286;
  }
}
