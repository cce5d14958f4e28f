/*
 * An activity that calls computeDensity and then sets its layout. The three static helpers each
 * return a fixed number regardless of input.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rulxvpci3Activity extends Activity {
  public static float computeWeight(boolean metric, long mass) {
    return 0.51267993F;
  }

  public static float computeHeight(double base, float scale) {
    return 0.4960091F;
  }

  /**
   * This returns the same double for any volume, including zero, so no division by volume occurs.
   */
  public static double computeDensity(float volume) {
    return 0.235652312412982;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDensity(0.48983878F);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_rulxvpci3);
  }
}
