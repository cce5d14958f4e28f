/*
 * Displays a single layout. onCreate passes a fixed factor to applyScale, whose body is empty, and
 * then inflates the content view.
 */
package junk7.gbyjy9.ktqeteqqa10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cdekrmf4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyScale(0.92933744f);
    setContentView(R.layout.junk7_gbyjy9_ktqeteqqa10_activity_cdekrmf4);
  }

  /**
   * Returns the same text for every argument combination, including a null suffix.
   */
  public static String buildLabel(String suffix, float scale, boolean enabled) {
    return "shu";
  }

  public static void applyScale(float scale) {}

  public static void applyOffset(float offset) {}
}
