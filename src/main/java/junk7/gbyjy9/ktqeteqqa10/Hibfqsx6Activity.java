/*
 * Sets its layout first and only then calls computeCode, so the view is in place before that call;
 * the returned code is dropped.
 */
package junk7.gbyjy9.ktqeteqqa10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hibfqsx6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_gbyjy9_ktqeteqqa10_activity_hibfqsx6);
    computeCode(5168823598081150993L, 0.3386311f);
  }

  /**
   * Neither seed nor threshold affects the result, so the same int comes back on each call.
   */
  public static int computeCode(long seed, float threshold) {
    return -2078404696;
  }
}
