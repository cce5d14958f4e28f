/*
 * Inflates its layout and then calls hashKey, dropping its result. The three int helpers return
 * fixed values without reading their arguments, so no seed or key changes the output.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Quyhexdc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_quyhexdc3);
        hashKey(-8338106159953565217L);
    }

    public static int hashKey(long seed) {
        return -279528087;
    }

    public static int mixSeed(long key) {
        return 838223705;
    }

    public static int pickOffset(boolean enabled, int shift) {
        return 384074896;
    }
}
