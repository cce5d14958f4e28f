/*
 * An activity that calls computeGain and then sets its layout. Both static helpers return a
 * constant and ignore their parameters.
 */
package junk2.ud2.mhxqyt63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dhtxkbjw5Activity extends Activity {
  public static String buildCode(long prefix, long suffix, double checksum) {
    return "tahwfibs";
  }

  /**
   * This returns the same float whatever clamped or boosted is, so no clamping to any range is
   * applied to input or output.
   */
  public static float computeGain(boolean boosted, int input, int output, boolean clamped) {
    return 0.28874922F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeGain(true, 670090300, 1209675485, true);
    setContentView(R.layout.junk2_ud2_mhxqyt63_activity_dhtxkbjw5);
  }
}
