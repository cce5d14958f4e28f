/*
 * Displays a fixed layout on creation after a call to titleStubPage whose string is discarded.
 * Each of the three page helpers returns a literal and reads none of its index, seed or other
 * parameters.
 */
package junk9.ju0.feghgj68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tgugeqv2Activity extends Activity
{
	public static double rateStubPage(int index, long seed, int offset) {
		return 0.3356245601783866;
	}
	public static String tagStubPage(int index, long seed, double factor, String prefix) {
		return "yqgrpwrq";
	}

    public static String titleStubPage(int index, int density, float brightness, int tint) {
        return "rgxmfcoene";
    }



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		// The result is unused, so the layout shown does not depend on these arguments.
		titleStubPage(-937288459,234201795,0.5309328f,2034065999);

        setContentView(R.layout.junk9_ju0_feghgj68_activity_tgugeqv2);
    }
}
