/*
 * An activity that calls isEnabled and then sets its layout. Its static helpers ignore their
 * inputs and either return constants or do nothing.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hcypvh9Activity extends Activity {
  /**
   * This returns false for any flags value and for either fallback, so fallback does not feed the
   * result.
   */
  public static boolean isEnabled(int flags, boolean fallback) {
    return false;
  }

  public static void logSample(double sample, int index) {
    // NOP
  }

  public static int defaultCount() {
    return 1385305280;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabled(1823644419, false);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_hcypvh9);
  }
}
