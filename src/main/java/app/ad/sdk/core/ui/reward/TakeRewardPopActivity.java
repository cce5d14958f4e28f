/*
 * Take reward popup, inflated from qfq_activity_take_pop. initViews binds the title, two tip
 * views, the open button frame and its text, the ad container and the close icon, sets the default
 * decoded texts, and registers this activity as the click listener for the open frame and close
 * icon. initData calls setTitleSizeAndLoadAd with 1.8f and 245 and then applies info: it fills the
 * tips, sets the button's background and text color from topButtonInfo.able, and sets the button's
 * text and optional video icon.
 */
package app.ad.sdk.core.ui.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ad.report.AdPopupInfo;
import com.reward.sdk.R;

public class TakeRewardPopActivity extends PackRewardActivity {

  private TextView tip2Button;
  private TextView tip3Label;
  private FrameLayout openFrame;
  private TextView openText;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initViews() {
    this.titleView = (TextView) findViewById(R.id.packRewardTv);
    computeDelay(0.39276654f, 0.7580073909249949d);
    // tip2Button is only given text here; it gets no click listener.
    this.tip2Button = (TextView) findViewById(R.id.packTip2Btn);
    this.tip3Label = (TextView) findViewById(R.id.packTip3Tv);
    this.openFrame = (FrameLayout) findViewById(R.id.packRewardOpenFl);
    this.openText = (TextView) findViewById(R.id.packRewardOpenIv);
    computeDelay(0.04240054f, 0.8450224527778033d);
    this.adContainer2 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
    this.openImage = (ImageView) findViewById(R.id.packRewardCloseIv);
    this.openFrame.setOnClickListener(this);
    computeRatio(0.11314589241476147d, -1332565835850174377L, -4097035412172528323L);
    this.openImage.setOnClickListener(this);
    this.titleView.setText(StringDecoder.decode(new byte[0], new byte[0]));
    this.tip3Label.setText(StringDecoder.decode(new byte[0], new byte[0]));
    this.openText.setText(StringDecoder.decode(new byte[0], new byte[0]));
    computeDelay(0.33643508f, 0.8112154214371178d);
  }

  @Override
  public int getLayoutId() {
    return R.layout.qfq_activity_take_pop;
  }

  @Override
  public void initData() {
    // initViews must have bound the tip and open views first, because the code below writes into
    // them.
    super.setTitleSizeAndLoadAd(1.8f, 245);
    computeRatio(0.4682967895509328d, 1147917415470511311L, 1463992146364081503L);
    AdPopupInfo adPopupInfo = this.info;
    if (adPopupInfo != null) {
      // text1 goes to tip2Button and text2 goes to tip3Label.
      this.tip2Button.setText(adPopupInfo.text1);
      this.tip3Label.setText(this.info.text2);
      // able 0 shows the unclickable background with white text, and able 1 shows the clickable
      // background with a decoded color. Any other value, such as 2, matches neither branch, so
      // the layout's own background and color stay.
      if (this.info.topButtonInfo.able == 0) {
        this.openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
        this.openText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
      } else {
        computeRatio(0.4807757217715407d, 700985184429264402L, -3264097898274601357L);
        if (this.info.topButtonInfo.able == 1) {
          this.openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
          this.openText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        }
      }
      computeRatio(0.44511492675388464d, 6316525557157975744L, 6455524417021735238L);
      // The button text is set whatever the value of able, so a disabled button still shows its
      // label.
      this.openText.setText(this.info.topButtonInfo.text);
      // Only isVideo == 1 adds the video icon next to the button text.
      if (this.info.topButtonInfo.isVideo == 1) {
        setVideoIcon(this.openText);
      }
    }
  }

  public static float computeRatio(double d, long j, long j2) {
    return 0.9735528f;
  }

  public static long computeDelay(float f, double d) {
    return 2237485985028241350L;
  }
}
