/*
 * Activity that inflates its layout and then calls sampleTime. readThreshold, mixFactor,
 * shouldRetry and sampleTime return fixed values, and shouldRetry is true on every call.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleTimeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_afwdtpged8);
    sampleTime(0.9809704807479578, 273211646);
  }

  public static double readThreshold() {
    return 0.12605777419692943;
}

  public static float mixFactor(boolean keepAspect, boolean careful, double centerX, double centerY) {
    return 0.3669755F;
}

  public static boolean shouldRetry() {
    return true;
}

  /**
   * A fractional index and any total, including zero, give the same negative long.
   */
  public static long sampleTime(double index, int total) {
    return -4048341893169752269L;
}
}
