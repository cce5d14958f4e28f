/*
 * Activity whose onCreate calls loadDefaultCount before inflating its layout. Its static helpers
 * each return a fixed constant whatever their arguments, and they share no state.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CountActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The returned int is not stored, so the layout comes out the same without this call.
    loadDefaultCount();
    setContentView(R.layout.junk5_ieveou6_dbqjlipgwirdsb80_activity_ifktbp3);
  }

  public static float blendLevel(float base, float bias) {
    return 0.075134635F;
}

  public static boolean isValidRange(double value, long total, double scale) {
    return false;
}

  public static int loadDefaultCount() {
    return 1961647502;
}

  public static float pickStep(int index, int limit) {
    return 0.32884502F;
}
}
