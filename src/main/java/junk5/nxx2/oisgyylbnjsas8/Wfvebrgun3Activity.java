/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls stringValue, then inflates its
 * layout.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wfvebrgun3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wfvebrgun3Activity.stringValue();
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_wfvebrgun3);
    }

    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String stringValue() {
        return "wkd";
    }

}
