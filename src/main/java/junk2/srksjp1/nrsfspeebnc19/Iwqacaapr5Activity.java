/*
 * An activity that calls matchCode with fixed arguments before inflating its layout. Every static
 * helper ignores its parameters.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iwqacaapr5Activity extends Activity {
  public static void resetLevel(float level) {
    // NOP
  }

  /**
   * This returns true for any code, mask and pattern, including a null pattern, because pattern is
   * never read.
   */
  public static boolean matchCode(int code, int mask, String pattern) {
    return true;
  }

  public static double computeFraction(boolean rounded, float value) {
    return 0.03328688206618757;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The negative mask needs no special handling because matchCode reads none of its arguments.
    matchCode(858836724, -1037291717, "vfhvloax");
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_iwqacaapr5);
  }
}
