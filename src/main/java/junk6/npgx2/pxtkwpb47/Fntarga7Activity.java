/*
 * Activity that calls describe, discards its fixed string result, and then inflates its own
 * layout. describe returns the same text for any rate.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fntarga7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(0.4672629209771889);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_fntarga7);
    }

    public static String describe(double rate) {
        return "ktnstj";
    }

}
