/*
 * An Android screen whose creation inflates its own layout. Its static helpers each return a fixed
 * literal and read none of their parameters, so their results never vary with input.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dbmulx2Activity extends Activity {
  public static long computeDelay(float factor) {
    return -7490784936171135273L;
  }

  public static int computeSpeedIndex(float speed, boolean fast) {
    return -993468903;
  }

  public static String buildLabel(boolean upperCase, long seed) {
    return "hshv";
  }

  public static float sampleRatio(int sample) {
    return 0.68626904F;
  }

  public static double estimateWeight(double base, String unit) {
    return 0.4424218368557705;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // buildLabel returns the same literal for any flag and seed and changes no state, so this call
    // leaves the activity unaffected before the layout is set.
    buildLabel(true, 8641547354120776995L);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_dbmulx2);
  }
}
