/*
 * Calls averageSamples before inflating the layout and discards its double. No sample range is
 * walked, because the method returns a constant whatever start, limit or scale is passed.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vsegdog10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageSamples(2644673451058372348L, 1646643265650994271L, "rmai", 0.3338862f);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_vsegdog10);
    }

    public static String describeItem() {
        return "kdmg";
    }

    public static double averageSamples(long start, long limit, String exporter, float scale) {
        return 0.8785286272460472D;
    }

    /**
     * Maps every score, including NaN, to the same int.
     */
    public static int quantizeLevel(double score) {
        return -2013071804;
    }
}
