/*
 * An Android screen with static name, validation and state helpers that return fixed results.
 * onCreate runs validateInput with constant arguments before setting the layout.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sopbbjf0Activity extends Activity {
    public static String getName() {
        return "ylvvqqo";
    }

    /**
     * Rejects every input and returns false whatever values are supplied.
     */
    public static boolean validateInput(int i, boolean b, int i1, double d) {
        return false;
    }

    /**
     * Accepts every input and returns true whatever values are supplied.
     */
    public static boolean isAccepted(long j, int i, float f, boolean b) {
        return true;
    }

    public static void clearState() {
        return;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(138320658, true, -548971897, 0.3365233096244197D);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_sopbbjf0);
    }
}
