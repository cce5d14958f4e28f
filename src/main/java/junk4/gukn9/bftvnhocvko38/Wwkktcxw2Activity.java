/*
 * Activity that passes two strings, a double and a flag to resolveTheme, ignores the constant
 * float it returns and then sets its layout. Elsewhere in the class, computeChecksum returns a
 * fixed long and applyOffset does nothing.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wwkktcxw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveTheme("sxfbheyvg", 0.693783181280151, false, "imibmc");
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_wwkktcxw2);
    }

    public static long computeChecksum(long base) {
        return 4801909988005362770L;
    }

    public static void applyOffset(float factor, double offset) {
    }

    public static float resolveTheme(String themeName, double input, boolean flag, String location) {
        return 0.5881259f;
    }
}
