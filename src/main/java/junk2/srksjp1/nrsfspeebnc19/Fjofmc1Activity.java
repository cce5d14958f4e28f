/*
 * An activity that inflates its layout after calling buildKey. The static helpers return fixed
 * strings, a fixed boolean or a fixed double, none derived from their parameters.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fjofmc1Activity extends Activity {
  public static String buildKey(boolean secure, int length, boolean padded) {
    return "mlwpbe";
  }

  public static String buildToken(boolean secure, double entropy, float weight) {
    return "bvxgmkyr";
  }

  /**
   * This reports false for every timestamp and ttl, including zero or negative values.
   */
  public static boolean isExpired(long timestamp, int ttl) {
    return false;
  }

  public static double computeScore(boolean normalized, float weight, double base, String label) {
    return 0.1082957029784476;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // buildKey returns the same string whatever length is passed, so the length argument does not
    // bound the result.
    buildKey(true, 1200757503, true);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_fjofmc1);
  }
}
