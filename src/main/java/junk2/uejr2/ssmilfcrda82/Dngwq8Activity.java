/*
 * Displays a fixed layout. The static helpers hold no state and return constants, so calling check
 * after setContentView leaves the screen as inflated.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dngwq8Activity extends Activity {

    /**
     * Returns false for any inputs, including NaN floats or a null tag.
     */
    public static boolean check(float r, float a, int sc, String tag) { return false; }

    /**
     * Returns the same float for every msg and c.
     */
    public static float measure(long msg, int c) { return 0.6049857F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_dngwq8);

        check(0.7849848F, 0.83624727F, -1111889198, "xyvd");
    }
}
