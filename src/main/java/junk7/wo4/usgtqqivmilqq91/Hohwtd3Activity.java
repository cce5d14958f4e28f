/*
 * Screen that only inflates its layout; logEvent is a static method with no body that onCreate
 * does not call.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hohwtd3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_hohwtd3);
    }

    /**
     * The body is empty, so a null tag and any numeric values are accepted without effect.
     */
    public static void logEvent(double value, float scale, boolean flag, String tag) {

    }
}
