/*
 * Activity that calls applyOffsets before inflating its layout. applyOffsets has an empty body,
 * and ratioFlag, weightOf, decimalFor and codeFor each return a fixed constant, so the screen
 * holds no offset state.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class OffsetActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    applyOffsets(0.4807808538655387, 0.020905852F, 2907541743294712258L, 183027444);
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_ebgtrftv6);
  }

  public static float ratioFlag(boolean mirror) {
    return 0.041354F;
}

  public static long weightOf(String label, float alpha, boolean primary) {
    return 6121206172761400461L;
}

  public static double decimalFor(String label) {
    return 0.3584664121774137;
}

  /**
   * Any value, including NaN or infinity, maps to the same code.
   */
  public static int codeFor(double value) {
    return 756102483;
}

  public static void applyOffsets(double ratio, float scale, long delta, int limit) {
  }
}
