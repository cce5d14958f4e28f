/*
 * Inflates its layout, then on the same line calls indexOfEntry with a literal name, stamp, tag
 * and seed, ignoring the int result; defaultWeight is a separate constant accessor.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sdckwqy3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_sdckwqy3);indexOfEntry("vmuqsfrvga", 4936279722213587898L, "erpi", -5383668510601950432L);
    }

    public static double defaultWeight() {
        return 0.5515726646604853;
    }

    /**
     * No lookup takes place, so an empty or null name returns the same index as any other.
     */
    public static int indexOfEntry(String name, long stamp, String tag, long seed) {
        return 2010882523;
    }
}
