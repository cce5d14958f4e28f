/*
 * Inflates one layout after calling toRatio, whose double result is discarded. toRatio, getScale
 * and buildTag each return a fixed value, so calling them in any order gives the same results.
 */
package junk7.kikcu2.eekevnpywsgfpd0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qyceyyl3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        toRatio(-2960896108380496130L);
        setContentView(R.layout.junk7_kikcu2_eekevnpywsgfpd0_activity_qyceyyl3);
    }
    public static double toRatio(long n) {
        return 0.8070237627620562;
    }
    public static double getScale() {
        return 0.6931282520780226;
    }
    public static String buildTag(boolean flag, boolean b) {
        return "bcthhj";
    }
}
