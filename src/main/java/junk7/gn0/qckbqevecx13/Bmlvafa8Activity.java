/*
 * Shows one layout; onCreate calls neither static helper, and each helper returns a constant.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bmlvafa8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_bmlvafa8);
  }

  /**
   * timeoutMillis is ignored, so zero or negative values give the same format string.
   */
  public static String getFormat(long timeoutMillis) {
    return "gif";
  }

  public static boolean isActive() {
    return true;
  }
}
