/*
 * Calls nextToken before setting the content view and ignores the long it returns; mixSeed and
 * gainLevel are independent static helpers that likewise return constants.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Okqjwgg2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken();
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_okqjwgg2);
    }

    /**
     * Does not combine a and b; every pair gives the same long.
     */
    public static long mixSeed(int a, int b) {
        return 589028374933426975L;
    }

    /**
     * Repeated calls return the identical value, as there is no counter or seed state to advance.
     */
    public static long nextToken() {
        return -3138697406637906683L;
    }

    public static float gainLevel(long stamp, boolean flag, double ratio) {
        return 0.17940384F;
    }
}
