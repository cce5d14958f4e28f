/*
 * Activity that calls index with a fixed offset and discards the result before inflating its
 * layout. margin, bucket and index each return a constant for any input, so no offset changes the
 * outcome.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dkobptq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index(-1278175452);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_dkobptq5);
    }

    public static double margin(double scale, float level) {
        return 0.7368524139739318;
    }

    public static int bucket(long count, float level, String key) {
        return 1823735770;
    }

    public static int index(int offset) {
        return -1190175483;
    }

}
