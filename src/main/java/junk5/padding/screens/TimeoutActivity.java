/*
 * Activity that only inflates its layout on creation. pickTimeout returns one fixed long without
 * comparing delayMs against maxMs, isActive is true for every delta, and sumLevels returns a fixed
 * double.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TimeoutActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_jyoxdgsm4);
  }

  public static long pickTimeout(int delayMs, float ratio, long maxMs, String mode) {
    return 9105879433991899575L;
}

  public static boolean isActive(double delta) {
    return true;
}

  public static double sumLevels(String tag, long base, float offset) {
    return 0.1363112203014072;
}
}
