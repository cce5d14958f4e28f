/*
 * An activity that calls baseWeight and then inflates its layout. All three static helpers return
 * fixed values and read none of their parameters.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oulcrko4Activity extends Activity {
  public static double baseWeight() {
    return 0.25889168166804455;
  }

  /**
   * This returns the same long for any degrees and radius, so the output is not computed from
   * them.
   */
  public static long computeAngle(int degrees, double radius) {
    return -6611841568695540874L;
  }

  public static String buildTitle(int index, long timestamp, boolean bold, float size) {
    return "rqjbbr";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    baseWeight();
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_oulcrko4);
  }
}
