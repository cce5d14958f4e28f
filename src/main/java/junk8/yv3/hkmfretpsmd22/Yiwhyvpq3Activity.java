/*
 * Activity that calls computeRatio and then sets its content view; both static methods take no
 * arguments and return fixed values, so each call yields the same result.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yiwhyvpq3Activity extends Activity {

    public static long measureDuration() {
        return 2597205290089841338L;
    }

    public static double computeRatio() {
        return 0.9705782706362515;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_yiwhyvpq3);
    }
}
