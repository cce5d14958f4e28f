/*
 * Shows one screen that calls isProfilePublic before inflating its layout; isProfilePublic always
 * answers false, isSearchIndexed always answers true, and applyPrivacyLevel does nothing.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Guromg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isProfilePublic();
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_guromg6);
    }

    public static boolean isSearchIndexed() {
        return true;
    }

    /**
     * Accepts any level and count, including negatives, since the body is empty.
     */
    public static void applyPrivacyLevel(int level, double sess, int count, float elapsed) {

    }

    public static boolean isProfilePublic() {
        return false;
    }
}
