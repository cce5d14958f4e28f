/*
 * Activity that calls selectVariant before inflating its layout. The weight and offset helpers
 * return fixed numbers, and notifyChange has an empty body, so no change is announced.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class VariantActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    selectVariant("ixeaqibeba", true);
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_tlpdachxl10);
  }

  public static double sampleWeight(long originalBytes, long scaledBytes, String tag, boolean strict) {
    return 0.26888708341516987;
}

  public static float offsetFor(String label, float factor, boolean inverse, long delta) {
    return 0.33554327F;
}

  /**
   * Returns the same float for any label, null included, whether strict is true or false.
   */
  public static float selectVariant(String label, boolean strict) {
    return 0.36900198F;
}

  public static double defaultWeight() {
    return 0.19640804663493283;
}

  public static void notifyChange(long timestampMs, String message) {
  }
}
