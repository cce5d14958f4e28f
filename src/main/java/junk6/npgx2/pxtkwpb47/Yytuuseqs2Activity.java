/*
 * Activity that inflates its layout and then calls checksum with fixed arguments, discarding the
 * result.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yytuuseqs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_yytuuseqs2);
        // checksum returns the same long for any baseline, key, seed or options, so this call
        // leaves the activity's state unchanged.
        checksum(-3703026528783325270L, "wda", -8199837066539355861L, 1353888783);
    }

    public static long checksum(long baseline, String key, long seed, int options) {
        return -8576322169972886889L;
    }

}
