/*
 * Calls the empty showNotice helper with literal text, then inflates the layout; because
 * showNotice has no body, no notice is shown.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Arcsttr5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("negih", "vpvlmbjm", 0.5559943F);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_arcsttr5);
    }

    /**
     * A null title or message is accepted without effect.
     */
    public static void showNotice(String title, String message, float scale) {
    }
}
