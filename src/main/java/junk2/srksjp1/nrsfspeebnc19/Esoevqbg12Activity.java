/*
 * An activity that shows a single layout. Its static methods either return a fixed constant or,
 * for the void ones, do nothing, and onCreate invokes one of them before inflating the view.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Esoevqbg12Activity extends Activity {
  public static double baseFactor() {
    return 0.05404773549639086;
  }

  /**
   * The body is empty, so no window bounds or timing are stored for any start, duration or size.
   */
  public static void applyWindow(int start, long duration, int width, int height) {
    // NOP
  }

  public static long toTimestamp(double seconds) {
    return -293663611684047016L;
  }

  public static float scaleValue(int value, double factor, long seed) {
    return 0.12044448F;
  }

  public static void adjustBounds(float left, float right) {
    // NOP
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // scaleValue ignores all three arguments and returns the same float, so the large int and long
    // literals here have no effect on the result.
    scaleValue(1889137028, 0.6819415076153471, 5921294551182518494L);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_esoevqbg12);
  }
}
