/*
 * Activity that calls countSlots, ignores the int it returns and shows its layout.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yaypqorio4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots(747767892, 0.33418387f, -5024715419172111524L);
        setContentView(R.layout.junk4_ii1_ykysh54_activity_yaypqorio4);
    }

    /**
     * Returns true for every combination of seed, beta, msg and gamma, including a null msg,
     * because none of them is read.
     */
    public static boolean checkAccess(long seed, double beta, String msg, double gamma) {
        return true;
    }

    public static int countSlots(int begin, float rate, long offset) {
        return -2118048925;
    }
}
