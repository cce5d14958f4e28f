/*
 * Shows one screen that calls isFollowerHidden before inflating its layout. The follower helpers
 * take no account of their arguments: isFollowerHidden always returns false, setFollowerLimit does
 * nothing, and the rest return fixed literals.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Srftrc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFollowerHidden(-2053741408);
        setContentView(R.layout.junk4_big4_galqo60_activity_srftrc5);
    }

    public static long followerPage(int size, boolean read, String filter) {
        return 4837833626035690145L;
    }

    public static boolean isFollowerHidden(int timeout) {
        return false;
    }

    public static int getFollowerCount() {
        return 1961615381;
    }

    /**
     * No limit is stored, since the class has no field to hold it.
     */
    public static void setFollowerLimit(float warning) {

    }

    public static float followerScore(double entries, float source, double sync) {
        return 0.9061491f;
    }
}
