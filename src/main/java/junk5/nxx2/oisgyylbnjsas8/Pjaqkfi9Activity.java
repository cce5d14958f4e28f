/*
 * Shows one fixed screen: onCreate runs base Activity setup, then inflates its layout. The static
 * noOp helper has an empty body.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pjaqkfi9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_pjaqkfi9);
    }

    // Ignores its arguments.
    public static void noOp(String first, String second, boolean flag, String third) {
    }

}
