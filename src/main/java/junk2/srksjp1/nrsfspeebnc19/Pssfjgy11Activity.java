/*
 * An activity that calls computeMean before setting its layout. Its five static helpers each
 * return a constant or do nothing, without reading any parameter.
 */
package junk2.srksjp1.nrsfspeebnc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pssfjgy11Activity extends Activity {
  public static boolean matchPattern(int start, int end, String pattern, double tolerance) {
    return true;
  }

  public static int countItems(long groupId) {
    return 177961055;
  }

  /**
   * The result does not depend on first or second, so no arithmetic on them takes place, and even
   * the two large longs passed below cannot overflow.
   */
  public static double computeMean(boolean weighted, long first, long second) {
    return 0.26553285849416475;
  }

  public static String buildSummary(long id, double score, long timestamp, String title) {
    return "dhtptw";
  }

  /**
   * The body is empty, so no entry is logged for any level, message or timestamp.
   */
  public static void logEntry(float value, int level, String message, long timestamp) {
    // NOP
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeMean(false, -7220208547458436606L, 8615091014599623437L);
    setContentView(R.layout.junk2_srksjp1_nrsfspeebnc19_activity_pssfjgy11);
  }
}
