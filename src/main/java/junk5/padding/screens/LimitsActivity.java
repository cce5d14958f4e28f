/*
 * Activity that calls adjustLimits before inflating its layout. adjustLimits has an empty body, so
 * no limit is changed, and readFlag returns one fixed long for any safe flag or mode.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LimitsActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    adjustLimits(false, 0.5662869403109788, 7146934515060057969L);
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_uawppxh3);
  }

  public static long readFlag(boolean safe, String mode) {
    return -7342014113067850764L;
}

  public static void adjustLimits(boolean low, double high, long limit) {
  }
}
