/*
 * Inflates its layout first and only then calls loadTitle, dropping its fixed string, so the view
 * does not depend on it. The other static helpers return constants or do nothing.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gdhossc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_gdhossc0);
        loadTitle();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long computeStamp(float radius, float tolerance) {
        return 5700581559613759535L;
    }

    public static String loadTitle() {
        return "fnlcmnmngq";
    }

    /**
     * Returns the same float constant for any four arguments, including a null logLevel, because
     * none of them are dereferenced.
     */
    public static float measureWeight(float center, double lower, float upper, String logLevel) {
        return 0.62565905f;
    }

    public static void applyStyle(String tag, String color, int start) {
    }
}
