/*
 * An activity that calls matchPattern with literal arguments in onCreate and then inflates its
 * layout.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Uvkqsdyty5Activity extends Activity {
    /**
     * Returns true without examining source, so a null or empty string matches as well.
     */
    public static boolean matchPattern(String source, float ratio, int count, float threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern("lpjwtsdj", 0.15575564F, 225327645, 0.41206032F);
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_uvkqsdyty5);
    }
}
