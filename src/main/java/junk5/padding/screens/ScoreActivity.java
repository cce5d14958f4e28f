/*
 * Activity that calls scoreOf during onCreate before inflating its layout. mapLabel, scoreOf and
 * defaultRate each return a fixed value, so a null token or name gives the same result.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scoreOf("igqmab");
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_mocbmqb9);
  }

  public static String mapLabel(String token) {
    return "otorhfusf";
}

  public static float scoreOf(String name) {
    return 0.1387577F;
}

  public static float defaultRate() {
    return 0.87317586F;
}
}
