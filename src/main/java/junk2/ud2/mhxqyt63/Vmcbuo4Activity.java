/*
 * An activity that only sets its layout on creation. Its single static helper, resetTimer, has an
 * empty body.
 */
package junk2.ud2.mhxqyt63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vmcbuo4Activity extends Activity {
  /**
   * The body is empty, so no timer state is reset for any interval.
   */
  public static void resetTimer(double interval) {
    // NOP
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_ud2_mhxqyt63_activity_vmcbuo4);
  }
}
