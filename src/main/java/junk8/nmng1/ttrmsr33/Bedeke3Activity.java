/*
 * An activity that shows one fixed layout. onCreate first calls the static helper scaleFactor and
 * does not keep its result, then sets the content view. The helpers keep no state.
 */
package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bedeke3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.21381748f, true, true, true);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_bedeke3);
    }

    /**
     * Returns the same long for any text, null included, because the argument is never read.
     */
    public static long calcSeedLong(String text) {
        return 5659368222032325055L;
    }

    /**
     * Returns one constant double whatever the ratio and flags are, so the call in onCreate cannot
     * change what is shown.
     */
    public static double scaleFactor(float ratio, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        return 0.8321746155949472;
    }
}
