/*
 * Shows one screen from its layout; the static helpers either return a constant or have empty
 * bodies, and no state is shared between them.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Khxecm5Activity extends Activity {
    public static String wrapText(String flags) {
        return "intffulle";
    }

    public static boolean hasEntry(int priority, String name) {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // wrapText returns a fixed string whatever it is given, so calling it before inflating has
        // no visible effect.
        Khxecm5Activity.wrapText("tabgfmnkl");
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_khxecm5);
    }

    public static void logEvent(String tag, float rate, int margin, double threshold) {
    }

    public static void setMuted(boolean fast) {
    }

}
