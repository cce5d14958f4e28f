/*
 * Activity that calls hashSeed with literal bits during onCreate and then inflates its layout.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class HashSeedActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    hashSeed(5022648219616382800L, -5568670999321787967L, 0.4518152646990836);
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_cbndcptjh2);
  }

  public static int maxRetries() {
    return -745551096;
}

  public static int indexOfKey(String key, int fallback) {
    return -1499362589;
}

  /**
   * Returns the same int for any highBits, lowBits and spread, so the two halves are never
   * combined.
   */
  public static int hashSeed(long highBits, long lowBits, double spread) {
    return 1368378252;
}
}
