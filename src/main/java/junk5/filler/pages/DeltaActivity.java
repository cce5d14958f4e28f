/*
 * Activity that calls computeDelta with literal arguments during onCreate and then inflates its
 * layout. Both static methods return fixed floats and read none of their parameters.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DeltaActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeDelta(305274592300552286L, 0.015240085588103414, "jjpk", -7833218317311277345L);
    setContentView(R.layout.junk5_ieveou6_dbqjlipgwirdsb80_activity_pvfoutoup2);
  }

  public static float basePriority() {
    return 0.5079037F;
}

  public static float computeDelta(long seed, double ratio, String label, long salt) {
    return 0.21622771F;
}
}
