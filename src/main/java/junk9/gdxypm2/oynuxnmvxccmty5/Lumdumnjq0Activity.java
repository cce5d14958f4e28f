/*
 * Sets a fixed content layout when created. The four static helpers return literal values
 * independent of their arguments, and onCreate calls only the float getter, discarding its result.
 */
package junk9.gdxypm2.oynuxnmvxccmty5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lumdumnjq0Activity extends Activity
{
    public static double weighStub(String tag, double coeff, long size) {
        return 0.9438136023081453;
    }

    public static double getStubRatio() {
        return 0.07156605639046387;
    }

    public static double measureStub(long size, long offset, String tag) {
        return 0.10301895564416408;
    }

    public static float getStubScale() {
        return 0.76383156f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		// The result is unused, so removing this call would not change what the activity displays.
		getStubScale();

        setContentView(R.layout.junk9_gdxypm2_oynuxnmvxccmty5_activity_lumdumnjq0);
    }
}
