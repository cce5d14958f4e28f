/*
 * Shows one layout after saveRecord is called with fixed values.
 */
package junk7.gn0.qckbqevecx13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nijaoto3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    saveRecord("hljcktkns", 0.2752201f, -4605616443003601159L);
    setContentView(R.layout.junk7_gn0_qckbqevecx13_activity_nijaoto3);
  }

  /**
   * The body is empty, so no record is kept and repeated calls have no cumulative effect.
   */
  public static void saveRecord(String prefix, float threshold, long timestampMillis) {}
}
