/*
 * Sets the layout, then calls computeRate and drops its double; onCreate does not call scaleValue
 * or getTag.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tcdsw6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_tcdsw6);
    computeRate(0.08008186956659491, false, 0.3299408f, 0.75875366f);
  }

  /**
   * Returns the same float for any input rather than scaling it.
   */
  public static float scaleValue(float a) {
    return 0.65344673f;
  }

  public static String getTag(int index, double threshold, String prefix, long timestampMillis) {
    return "ibtswh";
  }

  /**
   * The arguments are not read, so strict and factor leave the rate unchanged.
   */
  public static double computeRate(double a, boolean strict, float b, float factor) {
    return 0.6049078145825345;
  }
}
