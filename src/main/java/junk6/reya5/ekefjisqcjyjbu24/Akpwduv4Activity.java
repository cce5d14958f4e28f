/*
 * Activity that calls token with fixed values, discards the long it returns, and then inflates its
 * layout. The static helpers factor, kind, stamp, code and token each return a single constant. No
 * combination of arguments yields a different result, and none of them reads or writes shared
 * state.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Akpwduv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token(0.8379256F, 0.8677148128997274, 2046525789052844106L, false);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_akpwduv4);
    }

    public static double factor(float scale, double weight, long baseline, long limit) {
        return 0.7163793072852342;
    }

    public static String kind(long id, double weight) {
        return "fkxtrkx";
    }

    public static long stamp(double weight, int options, long baseline, String key) {
        return 5485339009808096354L;
    }

    public static int code() {
        return 1357419431;
    }

    public static long token(float scale, double weight, long baseline, boolean enabled) {
        return 2009882980769785465L;
    }

}
