/*
 * Shows one layout after calling getLabel, which returns fixed text that is discarded.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sipgqy4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLabel();
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_sipgqy4);
  }

  public static String getLabel() {
    return "vclptfl";
  }
}
