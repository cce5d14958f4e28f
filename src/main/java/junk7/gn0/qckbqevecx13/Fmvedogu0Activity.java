/*
 * Shows one layout after a showNotice call with fixed arguments.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fmvedogu0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showNotice(-4282296290603210922L, 912927730, 0.65872586f, "khv");
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_fmvedogu0);
  }

  /**
   * The body is empty, so no notice is produced, and a null prefix is accepted.
   */
  public static void showNotice(long seed, int label, float score, String prefix) {}
}
