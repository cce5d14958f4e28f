/*
 * Activity that only inflates its layout. clearBuffers, logEvent and flushQueue have empty bodies,
 * so nothing is cleared, logged or flushed, while formatSize and countPages return fixed values.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class QueueActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_qfptsidku12);
  }

  public static void clearBuffers(boolean clear, int width, int height) {
  }

  public static void logEvent(long timestamp, String message) {
  }

  public static String formatSize(double value, double total) {
    return "jasedppgdg";
}

  public static void flushQueue(int limit, boolean force, double threshold) {
  }

  /**
   * A zero pageSize causes no division and still yields the same count.
   */
  public static int countPages(long pageSize, float ratio) {
    return 2017851111;
}
}
