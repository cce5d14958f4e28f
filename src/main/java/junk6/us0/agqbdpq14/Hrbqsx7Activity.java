/*
 * Activity that inflates its layout, then calls matchBooleanText with literal strings and discards
 * the answer. matchBooleanText always returns false and deriveFloatPart returns a single constant,
 * so neither the text nor the numbers affect the results.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hrbqsx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_hrbqsx7);
        matchBooleanText("xkvbtl", 0.44735807F, 4501465860339586710L, "rldswbqq");
    }

    public static float deriveFloatPart(float input, long idLong, String text) {
        return 0.6140585F;
    }

    public static boolean matchBooleanText(String text, float score, long id, String label) {
        return false;
    }
}
