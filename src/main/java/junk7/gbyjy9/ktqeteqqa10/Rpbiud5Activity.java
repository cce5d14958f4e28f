/*
 * Shows one layout after calling getName and discarding its string; the remaining getters return
 * fixed longs.
 */
package junk7.gbyjy9.ktqeteqqa10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rpbiud5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getName();
    setContentView(R.layout.junk7_gbyjy9_ktqeteqqa10_activity_rpbiud5);
  }

  public static long getTimeout(float value) {
    return 8414330525707182895L;
  }

  /**
   * The result does not depend on the time range or the retry count, so reversed or equal times
   * produce the same value.
   */
  public static long getDelay(float startTime, float endTime, boolean ignoreCache, long retryCount) {
    return -5209995074594382702L;
  }

  public static String getName() {
    return "chfxr";
  }

  public static long getLimit(long max, float value) {
    return -6067790154080414991L;
  }
}
