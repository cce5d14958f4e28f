/*
 * Sets its layout and then calls computeCount, discarding the int. onCreate does not call the
 * predicates or computeLevel, and each of them returns a constant.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hgmtba5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_hgmtba5);
    computeCount(0.2858754059543176, "wikjiw", -2966478890307276843L, 0.09995800755564432);
  }

  /**
   * Returns false for every combination of flags and rate.
   */
  public static boolean isEligible(float rate, boolean strict, boolean b) {
    return false;
  }

  /**
   * Returns true even for a null key, since the key is never read.
   */
  public static boolean isValid(String key, double threshold, boolean b) {
    return true;
  }

  public static int computeCount(double ratio, String key, long value, double factor) {
    return 2065608902;
  }

  public static int computeLevel(boolean strict, boolean reset, int start) {
    return -1830393224;
  }
}
