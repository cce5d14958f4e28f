/*
 * An activity that calls recordEvent and then sets its layout. recordEvent and clearState have
 * empty bodies, while defaultId and formatName return fixed values.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Juhlugdh0Activity extends Activity {
  /**
   * The body is empty, so nothing is recorded or persisted, whatever persist is set to.
   */
  public static void recordEvent(String name, boolean important, int count, boolean persist) {
    // NOP
  }

  public static void clearState() {
    // NOP
  }

  public static long defaultId() {
    return -6356339855848348058L;
  }

  /**
   * This gives the same string for any id, so distinct ids do not yield distinct names.
   */
  public static String formatName(long id) {
    return "efsgrb";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordEvent("obgaxx", true, 18817180, true);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_juhlugdh0);
  }
}
