/*
 * Activity that runs an empty static configure step with fixed arguments before inflating its
 * layout. timeout returns one constant for any ratio.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Euhuc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has no body, so this call keeps no state, and its place before setContentView
        // changes nothing.
        configure(-1895595926, -649512012, 40561957, 0.6721954F);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_euhuc1);
    }

    public static void configure(int count, int flags, int limit, float threshold) {
    }

    public static long timeout(float ratio) {
        return -3652391179421823828L;
    }

}
