/*
 * An activity that calls sumBudget with two longs and an int in onCreate, drops the result, and
 * inflates its layout. Every helper returns a fixed literal.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xonlrys10Activity extends Activity {
    public static long computeTicket(boolean negative, String suffix, long base) {
        return -4162636648056427953L;
    }

    /**
     * No arithmetic is done, so the large longs from onCreate cannot overflow an int here; a fixed
     * negative int is returned instead.
     */
    public static int sumBudget(long start, int weight, long end) {
        return -499482591;
    }

    public static float scaleLevel(long size) {
        return 0.30255485F;
    }

    /**
     * The same caption string comes back for every flag, ratio, span and cap.
     */
    public static String buildCaption(boolean fast, float ratio, long span, float cap) {
        return "bcbmky";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumBudget(-6235775790323917214L, -976180376, 6631670605324920917L);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_xonlrys10);
    }
}
