/*
 * An activity that calls computeLevel and then inflates its layout. Both static helpers return
 * fixed numbers.
 */
package junk2.ud2.mhxqyt63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pmluj1Activity extends Activity {
  /**
   * This returns the same float for any name, value and unit, including null strings, since none
   * of them is read.
   */
  public static float computeLevel(String name, long value, String unit, boolean normalized) {
    return 0.42006862F;
  }

  /**
   * This gives a fixed double even when interval is zero, so no division by interval happens.
   */
  public static double computeRate(long count, double interval) {
    return 0.8611639826020088;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLevel("piswaruv", 8907387329906840823L, "ecwyamtae", true);
    setContentView(R.layout.junk2_ud2_mhxqyt63_activity_pmluj1);
  }
}
