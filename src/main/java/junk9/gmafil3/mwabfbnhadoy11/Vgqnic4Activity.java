/*
 * Sets one fixed layout on creation after a discarded call to the salt getter. All four static
 * helpers return literals, and mixStubValue ignores its encoded string, rotation and weight.
 */
package junk9.gmafil3.mwabfbnhadoy11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vgqnic4Activity extends Activity {

    public static long getStubSalt() {
        return -3028220035755392194L;
    }

    public static long mixStubValue(String encoded, long rotation, float weight) {
        return 7960223181799987935L;
    }

    public static long getStubBase() {
        return 1063802465954840879L;
    }

    public static String labelStubMode(boolean primary, boolean verified) {
        return "njfcg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// This is the only helper onCreate calls, and its value is unused.
		getStubSalt();

        setContentView(R.layout.junk9_gmafil3_mwabfbnhadoy11_activity_vgqnic4);
    }
}
