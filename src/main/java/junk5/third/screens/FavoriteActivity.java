/*
 * Checks isFavorite on a literal string before setting a fixed layout. isFavorite returns false
 * for every string and number, and weighTags returns a constant float whatever flag, count and
 * text it receives.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class FavoriteActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFavorite("cos", -2062640807);
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_walsrjaaf0);
    }
    /**
     * A null sourceString is accepted, since it is never read.
     */
    public static boolean isFavorite(String sourceString, int alphaFactor) {
        return false;
    }
    public static float weighTags(boolean alphaFactor, int betaValue, String gammaScale) {
        return 0.1858952f;
    }
}
