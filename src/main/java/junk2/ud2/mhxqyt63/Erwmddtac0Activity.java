/*
 * An activity that calls computeSpan before inflating its layout. Its five static helpers each
 * return a constant without reading their parameters.
 */
package junk2.ud2.mhxqyt63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Erwmddtac0Activity extends Activity {
  /**
   * This returns one long even when end is below start, as in the call below with start 0.7600141
   * and end 0.6432423, and inclusive has no effect.
   */
  public static long computeSpan(float start, boolean inclusive, float end) {
    return -3621976004513900110L;
  }

  public static int countSteps(double distance) {
    return -1932941164;
  }

  /**
   * Any index, including a negative one, maps to the same value.
   */
  public static int mapIndex(int index) {
    return 1807131909;
  }

  public static double computeLoad(int tasks) {
    return 0.6487018467799084;
  }

  public static boolean isActive(boolean fallback) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSpan(0.7600141F, true, 0.6432423F);
    setContentView(R.layout.junk2_ud2_mhxqyt63_activity_erwmddtac0);
  }
}
