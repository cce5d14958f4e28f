/*
 * Displays one fixed layout after calling buildLabel and discarding its string. The other static
 * helpers play no part in onCreate and return constants whatever their input.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cfxoqx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-2023044239, true, -525836004);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_cfxoqx4);
    }

    public static float readOpacity() {
        return 0.40335202f;
    }

    /**
     * None of the arguments are read, so the same string comes back for any input.
     */
    public static String buildLabel(int requestCode, boolean logging, int flags) {
        return "pyskgqxr";
    }

    public static int countItems(double scale, String prefix) {
        return -484261416;
    }

    public static void refreshView() {
    }
}
