/*
 * Shows one layout; updateState and resetState have empty bodies, and onCreate calls neither.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Syhfnkfd7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_syhfnkfd7);
  }

  /**
   * No state is stored here, so resetState has nothing to undo.
   */
  public static void updateState(int state, long timestampMillis, long value, String prefix) {}

  public static void resetState() {}
}
