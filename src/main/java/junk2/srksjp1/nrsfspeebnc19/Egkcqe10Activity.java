/*
 * An activity that, on creation, calls isDisabled and then inflates its layout. Each static helper
 * returns a constant regardless of its arguments, and the class holds no fields or shared state.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Egkcqe10Activity extends Activity {
  public static boolean checkThreshold(float level, int limit, long timestamp) {
    return true;
  }

  public static long computeOffset(float scale, double position, String key) {
    return 1560248812309977775L;
  }

  public static boolean isDisabled() {
    return false;
  }

  public static double computeRatio(long total) {
    return 0.6057829849080649;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isDisabled always returns false and touches no state, so this call does not alter what
    // onCreate does next.
    isDisabled();
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_egkcqe10);
  }
}
