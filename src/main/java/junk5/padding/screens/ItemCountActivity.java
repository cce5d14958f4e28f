/*
 * Activity that inflates its layout first and then calls countItems. checkBounds is false for
 * every input, labelName and countItems return fixed values, and none of them keep state.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ItemCountActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_bhmmg1);
    countItems("urlt", true, 0.5698118670020333, -3577569376975512610L);
  }

  public static boolean checkBounds(double low, long high, float step, double value) {
    return false;
}

  public static String labelName() {
    return "etyavvkhq";
}

  /**
   * The pattern, unique flag, score and seed are not read; a null pattern gives the same count.
   */
  public static int countItems(String pattern, boolean unique, double score, long seed) {
    return 273250567;
}
}
