/*
 * Shows one screen that inflates its layout and then calls isContactVerified, which returns true
 * for every input. contactScore and contactDistance return fixed literals, and saveContact has an
 * empty body, so nothing is stored.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lugnta4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_big4_galqo60_activity_lugnta4);
        isContactVerified("luejui", 5269120662603510966L);
    }

    public static boolean isContactVerified(String baseUrl, long url) {
        return true;
    }

    public static float contactScore(String contact, double type) {
        return 0.3367833f;
    }

    public static void saveContact(String secret, int version, long id) {

    }

    public static long contactDistance(float contact, float secret) {
        return -8252421966272601642L;
    }
}
