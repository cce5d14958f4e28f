/*
 * Activity that calls computeMargin with literal values during onCreate and then inflates its
 * layout. pickIndex and computeMargin each return a fixed number without reading their parameters.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class MarginActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeMargin(-627522907, -794572586, 0.4361168454601213, 52372799);
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_wmguoc5);
  }

  public static int pickIndex(boolean wrap, long limit, String label, float step) {
    return -1641240205;
}

  public static float computeMargin(int score, int retry, double bias, int window) {
    return 0.54508907F;
}
}
