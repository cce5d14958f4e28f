/*
 * An Android screen that calls a static enabled check in onCreate and then inflates its own
 * layout. The check returns true every time, and no state is kept.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hgyvueakr5Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_hgyvueakr5);
    }
}
