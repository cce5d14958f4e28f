/*
 * Shows one layout after calling getSummary, which returns fixed text that onCreate discards.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cutkxa1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSummary();
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_cutkxa1);
  }

  public static String getSummary() {
    return "rxyv";
  }
}
