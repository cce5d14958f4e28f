/*
 * Activity that calls buildStringToken with literal arguments, ignores the returned string, and
 * then inflates its layout. buildStringToken returns one fixed string, and a null or empty input
 * changes nothing.
 */
package junk6.rspfi1.msmhrgnmy101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wpeig6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildStringToken("necb", 2516860633049019482L, -6800699710655576334L, 0.01611304712878392);
        setContentView(R.layout.junk6_rspfi1_msmhrgnmy101_activity_wpeig6);
    }

    public static String buildStringToken(String input, long stepLong, long anotherLong, double h) {
        return "tvbxkv";
    }
}
