/*
 * Activity that calls tagFor before inflating its layout. ratioFor, tagFor and weightScore return
 * fixed values whatever their inputs, and refreshCache has an empty body, so nothing is cached or
 * shared.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TagActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    tagFor(0.3403567351769008);
    setContentView(R.layout.junk5_ieveou6_dbqjlipgwirdsb80_activity_bumsukbr4);
  }

  public static float ratioFor(long left, long right) {
    return 0.1281873F;
  }

  public static String tagFor(double ratio) {
    return "shsnroio";
  }

  public static void refreshCache() {
  }

  public static double weightScore(double ratio, String tag, String mode) {
    return 0.27768560925152996;
  }
}
