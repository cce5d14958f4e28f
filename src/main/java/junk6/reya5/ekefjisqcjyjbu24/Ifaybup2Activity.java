/*
 * Activity that calls threshold with fixed arguments before inflating its layout, and drops the
 * double it returns. pulse has an empty body, and threshold returns one constant for any input.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ifaybup2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold(-598818341, "dnxnbwqrd", -1887010641455392331L);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_ifaybup2);
    }

    public static void pulse(int index) {
    }

    public static double threshold(int baseline, String key, long baseline1) {
        return 0.35342175746392657;
    }

}
