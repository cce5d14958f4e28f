/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls stringValue, then inflates its
 * layout; stringValue returns a literal, so a null argument is accepted.
 */
package junk5.odukdt2.yrjfnjlpsj84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kvkgcekr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kvkgcekr3Activity.stringValue("aglcr");
        setContentView(R.layout.junk5_odukdt2_yrjfnjlpsj84_activity_kvkgcekr3);
    }

    // Ignores its argument.
    public static String stringValue(String text) {
        return "pykxbdwrx";
    }

}
