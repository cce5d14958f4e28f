/*
 * An activity that sets its layout first and then calls defaultLimit. Its static helpers return
 * constants and read no parameters.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vrtte6Activity extends Activity {
  public static int defaultLimit() {
    return 596858618;
  }

  public static boolean isReady(long startTime, String state, long timeout, float progress) {
    return false;
  }

  public static String buildHint(boolean verbose, double value) {
    return "tjxloo";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_vrtte6);
    // defaultLimit only returns a constant, so running it after setContentView rather than before
    // changes nothing.
    defaultLimit();
  }
}
