/*
 * Activity that calls readOffset with a fixed mode before setting its content view.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lsmly5Activity extends Activity {

    /**
     * Both helpers ignore their argument: convertAmount returns one fixed double for any code, and
     * readOffset returns one fixed long for any mode.
     */
    public static double convertAmount(String code) {
        return 0.4341351211489072;
    }

    public static long readOffset(int mode) {
        return 1375699845813227754L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(650278695);
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_lsmly5);
    }
}
