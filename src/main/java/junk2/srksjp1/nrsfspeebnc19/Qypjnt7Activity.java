/*
 * An activity that calls checkRange and then inflates its layout. Both static helpers return
 * constants.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qypjnt7Activity extends Activity {
  /**
   * This returns true even when value lies outside min to max, as in the call below, where value
   * 1611937171 is far above max 0.4665751.
   */
  public static boolean checkRange(int value, float min, float max) {
    return true;
  }

  public static float readRatio(boolean inverted) {
    return 0.7816514F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkRange(1611937171, 0.17433155F, 0.4665751F);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_qypjnt7);
  }
}
