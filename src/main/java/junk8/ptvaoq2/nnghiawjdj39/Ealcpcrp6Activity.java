/*
 * Activity that sets its layout and then calls buildLabel, dropping the returned string. The other
 * static helpers return fixed values, or for reset do nothing, and none of them reads its
 * parameters.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ealcpcrp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_ealcpcrp6);
        // buildLabel yields "okde" here whatever the count and factor are, and the value is not
        // stored.
        buildLabel(-2045720154, 0.47494382F);
    }

    public static double estimateRatio(float factor, int count, int count2, long amount) {
        return 0.23011863760658358;
    }

    public static String formatMessage(String text, String text2, boolean flag) {
        return "ijpkqwcr";
    }

    public static String buildLabel(int count, float factor) {
        return "okde";
    }

    public static void reset() {
    }

    public static int getMaxCount(float factor) {
        return 2138184823;
    }
}
