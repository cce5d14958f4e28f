/*
 * Activity that calls scaleFactor before inflating its layout. scaleFactor returns one fixed float
 * for any totalMs, name or level, whether or not enabled is set.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ScaleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scaleFactor(-1918075698799328623L, "hphbadkxnt", 0.19831425F, false);
    setContentView(R.layout.junk5_iserqw0_txwpojsrh56_activity_rpjdhw13);
  }

  public static float scaleFactor(long totalMs, String name, float level, boolean enabled) {
    return 0.29946637F;
}
}
