/*
 * Shows one layout after logEntry is called with a fixed timestamp and message.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dqcyfcybi9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEntry(-3114455301924976338L, "ipiygcxtf");
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_dqcyfcybi9);
  }

  /**
   * The body is empty, so nothing is written or stored and the arguments have no effect.
   */
  public static void logEntry(long timestampMillis, String message) {}
}
