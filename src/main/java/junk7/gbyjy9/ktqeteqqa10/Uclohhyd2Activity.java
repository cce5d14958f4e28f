/*
 * Shows one layout after describeItem is called with fixed arguments and its string is dropped.
 */
package junk7.gbyjy9.ktqeteqqa10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Uclohhyd2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeItem(-4031509718744420724L, "yremkehg", 2040583620);
    setContentView(R.layout.junk7_gbyjy9_ktqeteqqa10_activity_uclohhyd2);
  }

  public static double getWeight() {
    return 0.40870034288094303;
  }

  public static long getSeed(double threshold, String key) {
    return 7674852873518329397L;
  }

  /**
   * Returns the same string whatever id, name or quantity is given; a null name is accepted
   * because it is never read.
   */
  public static String describeItem(long id, String name, int quantity) {
    return "lsatjquvk";
  }
}
