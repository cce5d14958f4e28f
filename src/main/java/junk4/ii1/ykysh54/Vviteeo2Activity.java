/*
 * Activity that sets its layout and then calls lookupIndex, dropping the int it returns.
 * lookupIndex and computeWeight both return constants and never read their parameters.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vviteeo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ii1_ykysh54_activity_vviteeo2);
        lookupIndex(1321516251, "ebrhvnvba", -89587866);
    }

    public static int lookupIndex(int index, String name, int seed) {
        return 219640673;
    }

    public static float computeWeight(boolean flag, int weight) {
        return 0.58785444f;
    }
}
