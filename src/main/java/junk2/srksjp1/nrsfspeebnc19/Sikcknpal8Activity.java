/*
 * An activity with one static helper, computeCode, which onCreate calls before inflating the
 * layout.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sikcknpal8Activity extends Activity {
  /**
   * This returns one fixed int for every x, y and scale, so the call below gets that same value.
   */
  public static int computeCode(float x, float y, double scale) {
    return -1110364136;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCode(0.6715438F, 0.20685631F, 0.0272666677112946);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_sikcknpal8);
  }
}
