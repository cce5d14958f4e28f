/*
 * Shows a fixed layout when created, after reading a literal float rate that is never used.
 */
package junk9.ju0.feghgj68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Honpuqwl0Activity extends Activity
{

    public static float getStubRate() {
        return 0.06676853f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		getStubRate();

        setContentView(R.layout.junk9_ju0_feghgj68_activity_honpuqwl0);

    }
}
