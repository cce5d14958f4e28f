/*
 * Calls getName, which always returns the same string, then inflates one layout. onCreate ignores
 * the returned name.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oprvln6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getName();
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_oprvln6);
    }
    public static String getName() {
        return "vxfyu";
    }
}
