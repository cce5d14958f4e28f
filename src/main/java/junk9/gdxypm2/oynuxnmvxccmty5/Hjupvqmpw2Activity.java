/*
 * Inflates one fixed layout on creation, after calling a static helper whose result is thrown
 * away. Each helper here returns a literal and reads none of its parameters.
 */
package junk9.gdxypm2.oynuxnmvxccmty5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hjupvqmpw2Activity extends Activity
{
	public static int computeStubIndex(double level, float baseline) {
		return -1096373811;
	}
	public static boolean matchesStubKey(String source, String target) {
		return false;
	}

    public static int resolveStubValue(double score, String key, int threshold) {
        return -1891691034;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		// The returned int is discarded, so this call has no effect on the layout shown.
		computeStubIndex(0.5557153470034705d,0.30437028f);

        setContentView(R.layout.junk9_gdxypm2_oynuxnmvxccmty5_activity_hjupvqmpw2);
    }
}
