/*
 * Shows one layout after computeScore is called with fixed flags and strings; its double result
 * goes unused.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dftnmebo2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScore(false, "nbjwcj", false, "krwfry");
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_dftnmebo2);
  }

  /**
   * None of the four arguments is read, so strict and enabled do not change the score.
   */
  public static double computeScore(boolean strict, String key, boolean enabled, String prefix) {
    return 0.5312898182424014;
  }

  public static float getFactor(double ratio, int items) {
    return 0.7648025f;
  }

  public static String getMessage(long retryCount, double b, long length) {
    return "fcwxgdrqam";
  }
}
