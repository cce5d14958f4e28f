/*
 * An activity that calls applyPadding and then inflates its layout. setOpacity and applyPadding
 * have empty bodies, and the other helpers return constants.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kingdnu13Activity extends Activity {
  public static String buildCaption(double size, int lines, float spacing) {
    return "umnqaiol";
  }

  public static void setOpacity(float opacity) {
    // NOP
  }

  public static double baseRate() {
    return 0.5275651802729191;
  }

  /**
   * The body is empty, so no padding is stored or applied to any view.
   */
  public static void applyPadding(float padding) {
    // NOP
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Because applyPadding does nothing, this call changes no padding before the layout below is
    // set.
    applyPadding(0.1810574F);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_kingdnu13);
  }
}
