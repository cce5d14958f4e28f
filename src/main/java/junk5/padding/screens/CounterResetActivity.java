/*
 * Activity whose onCreate calls resetCounters and then inflates its layout. resetCounters has an
 * empty body, so no counter changes; isLocked always returns false and averageOf returns a fixed
 * double.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CounterResetActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    resetCounters(0.5581737880165047, -7401810519003750950L);
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_epxqy0);
  }

  public static boolean isLocked() {
    return false;
}

  public static void resetCounters(double index, long total) {
  }

  public static double averageOf(boolean high, boolean safe, String label, double scale) {
    return 0.9281074873007251;
}
}
