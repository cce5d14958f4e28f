/*
 * Displays a single layout after calling checkIndex; onCreate discards the boolean it returns.
 */
package junk7.gbyjy9.ktqeteqqa10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cudcrlu1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkIndex(-1127798591);
    setContentView(R.layout.junk7_gbyjy9_ktqeteqqa10_activity_cudcrlu1);
  }

  /**
   * Ignores confidence and reports true for every value, NaN included.
   */
  public static boolean isEnabled(float confidence) {
    return true;
  }

  public static String getHeading() {
    return "ppg";
  }

  /**
   * Accepts any int, negative ones too, and returns true without inspecting it.
   */
  public static boolean checkIndex(int idx) {
    return true;
  }

  public static float getRatio() {
    return 0.49792147f;
  }
}
