/*
 * An activity with one static helper, computeRadius, which onCreate calls before inflating the
 * layout.
 */
package junk2.ud2.mhxqyt63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qwclnfhu3Activity extends Activity {
  /**
   * This returns a fixed float and reads none of segments, seed or the center coordinates, so the
   * call below always yields that value.
   */
  public static float computeRadius(int segments, long seed, float centerX, float centerY) {
    return 0.38223445F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRadius(594450695, -2868441514957662352L, 0.6576821F, 0.8080988F);
    setContentView(R.layout.junk2_ud2_mhxqyt63_activity_qwclnfhu3);
  }
}
