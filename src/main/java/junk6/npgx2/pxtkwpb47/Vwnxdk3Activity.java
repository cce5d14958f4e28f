/*
 * Activity that calls summary, ignores the fixed string it returns, and then inflates its layout.
 * rate, summary, isEnabled and footer each return a constant, and isEnabled answers true for any
 * id and flags.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vwnxdk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summary();
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_vwnxdk3);
    }

    public static double rate() {
        return 0.3460404247649249;
    }

    public static String summary() {
        return "fetsjdtt";
    }

    public static boolean isEnabled(long id, int flags) {
        return true;
    }

    public static String footer() {
        return "kowmfpi";
    }

}
