/*
 * An activity that calls scaleMetric and then inflates its layout. logToken does nothing, and the
 * remaining helpers return fixed values without reading their parameters.
 */
package junk2.ud2.mhxqyt63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Agvumacsn2Activity extends Activity {
  public static void logToken(long token) {
    // NOP
  }

  public static float computeShift(int steps, long offset) {
    return 0.8485411F;
  }

  public static String buildSignature(double first, double second, long seed) {
    return "eisbjl";
  }

  /**
   * This returns one float for any metric and factor, so no multiplication takes place and the
   * long metric causes no overflow.
   */
  public static float scaleMetric(long metric, float factor) {
    return 0.040581763F;
  }

  public static double computeArea(double width, double height, int columns, int rows) {
    return 0.5265747223832269;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The metric literal near the top of the long range causes no overflow here because
    // scaleMetric never reads it.
    scaleMetric(8770832042729960445L, 0.17494982F);
    setContentView(R.layout.junk2_ud2_mhxqyt63_activity_agvumacsn2);
  }
}
