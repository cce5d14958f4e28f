/*
 * Shows one screen that calls addFriend with fixed arguments before inflating its layout.
 * addFriend has an empty body, and the other helpers return fixed literals regardless of counts,
 * names or timeouts.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pqcfbo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFriend(-598522416669608848L, 0.7759684962650469, 0.5848064901425997);
        setContentView(R.layout.junk4_big4_galqo60_activity_pqcfbo8);
    }

    public static boolean isFriendOnline(double enabled, float count, double timeout) {
        return false;
    }

    public static void addFriend(long content, double accept, double request) {

    }

    public static String friendLabel(int count, String label) {
        return "mqwumslayi";
    }

    /**
     * A null name gives the same count.
     */
    public static int friendCount(String name) {
        return -2014567809;
    }
}
