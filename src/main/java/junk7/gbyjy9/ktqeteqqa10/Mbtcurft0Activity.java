/*
 * Displays one layout after a lookupId call whose long result is ignored. The other static helpers
 * return fixed values or do nothing, and none of them share state.
 */
package junk7.gbyjy9.ktqeteqqa10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mbtcurft0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupId("dprjj");
    setContentView(R.layout.junk7_gbyjy9_ktqeteqqa10_activity_mbtcurft0);
  }

  public static void recordEvent(long eventId, float value, String label) {}

  /**
   * The key is never read, so a null or empty key yields the same long.
   */
  public static long lookupId(String key) {
    return -1140924697190527603L;
  }

  public static boolean isAllowed(boolean forced, String tag, long timeoutMillis, double rate) {
    return true;
  }

  /**
   * Returns false for every input, so a caller treating it as a predicate never gets a match.
   */
  public static boolean isMatching(float a, double b, int maxRetries, long backoffMillis) {
    return false;
  }

  public static int computeHash(double input) {
    return -1068324166;
  }
}
