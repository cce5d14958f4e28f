/*
 * Shows one layout after calling getCount, which returns a fixed int that is discarded.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yllyi10Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCount();
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_yllyi10);
  }

  public static int getCount() {
    return 1311179396;
  }
}
