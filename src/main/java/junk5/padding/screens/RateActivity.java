/*
 * Activity that inflates its layout and then calls estimateRate with literal timestamps. Each of
 * the five static helpers returns a fixed constant and takes no input into account.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RateActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_xgcwlbjq11);
    estimateRate(-5045195016250483739L, 7892816039679660981L, "evhhagvfp");
  }

  /**
   * The two nanosecond values are never added or subtracted, so large or negative inputs cannot
   * cause an overflow.
   */
  public static float estimateRate(long baseNs, long deltaNs, String label) {
    return 0.028281033F;
}

  public static int bucketIndex(int total, double ratio, long limit, float boost) {
    return 1635100740;
}

  public static float startupDelay() {
    return 0.7637862F;
}

  public static long lastUpdateStamp() {
    return 3274655271702920955L;
}

  public static float maxOpacity() {
    return 0.5881174F;
}
}
