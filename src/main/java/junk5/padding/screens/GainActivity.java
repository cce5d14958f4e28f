/*
 * Activity that calls measureGain, which returns a fixed float, and then inflates its layout; the
 * gain value is not stored anywhere.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class GainActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    measureGain();
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_bbfsaeilq7);
  }

  public static float measureGain() {
    return 0.6456815F;
}
}
