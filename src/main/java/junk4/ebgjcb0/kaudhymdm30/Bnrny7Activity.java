/*
 * Activity that inflates its layout on creation; its static helpers each return a fixed value that
 * does not depend on their arguments.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bnrny7Activity extends Activity {
    public static boolean isReady(long timestamp) {
        return true;
    }

    public static String describeState(int value, boolean flag) {
        return "areikns";
    }

    public static boolean validateInput(float ratio, boolean enabled,
            int count, boolean strict) {
        return true;
    }

    /**
     * Returns the same int constant for any base, weight or factor; onCreate calls it and drops
     * the result before setting the layout.
     */
    public static int computeScore(int base, float weight, float factor) {
        return 2095651217;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bnrny7Activity.computeScore(1774538148, 0.19217253F,
                0.4873498F);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_bnrny7);
    }
}
