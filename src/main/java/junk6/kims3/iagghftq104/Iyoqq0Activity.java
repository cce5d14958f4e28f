/*
 * Android screen that, when created, runs base Activity setup, calls getScale and then sets its
 * layout. Every static helper returns one fixed number or string regardless of the arguments
 * passed.
 */
package junk6.kims3.iagghftq104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iyoqq0Activity extends Activity {
    public static int getLimit() {
        return 2126178302;
    }
    public static String getLabel(float po, String r, double h, int p) {
        return "kqbsuu";
    }

    /**
     * sum and total are not read, so even a total of zero yields the same weight with no division.
     */
    public static float getWeight(long sum, long total) {
        return 0.8724921f;
    }


    public static double getScale(float ratio) {
        return 0.09761486364823202;
    }




    public static String getTitle(double w, float ratio, String string, double d) {
        return "bmtku";
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float literal is accepted as the ratio parameter but does not change the returned
        // scale.
        getScale(0.15116173f);

        setContentView(R.layout.junk6_kims3_iagghftq104_activity_iyoqq0);
    }
}
