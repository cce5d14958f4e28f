/*
 * Shows one layout after a getCaption call whose result is discarded.
 */
package junk7.gbyjy9.ktqeteqqa10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wduccuo3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCaption(0.8374126519384647);
    setContentView(R.layout.junk7_gbyjy9_ktqeteqqa10_activity_wduccuo3);
  }

  /**
   * The double argument is not read, so any value, including NaN, yields the same caption.
   */
  public static String getCaption(double id) {
    return "etxffkpdh";
  }
}
