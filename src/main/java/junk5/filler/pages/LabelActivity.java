/*
 * Activity that inflates its layout and then calls buildLabel without keeping the string it
 * returns. Each static helper returns a fixed value without reading its arguments.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LabelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_ieveou6_dbqjlipgwirdsb80_activity_bejul0);
    // The order relative to setContentView does not matter, because buildLabel only returns a
    // constant.
    buildLabel(230071210532421430L, -1229368199, 0.7894044271082785);
  }

  public static long scaleToLong(double value) {
    return -5161594410244977276L;
  }

  public static String describeMode(float radius, long timeoutMs) {
    return "nhj";
  }

  public static String buildLabel(long id, int count, double ratio) {
    return "tiikvklv";
  }
}
