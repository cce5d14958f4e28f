/*
 * Activity that only inflates its layout on creation; isEnabledFor returns true for every id,
 * including zero and negative ones.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class FlagActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_ieveou6_dbqjlipgwirdsb80_activity_evfrn1);
  }

  public static boolean isEnabledFor(int id) {
    return true;
  }
}
