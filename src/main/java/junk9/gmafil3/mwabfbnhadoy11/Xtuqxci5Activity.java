/*
 * Inflates a fixed layout on creation after calling getStubTick. That getter returns a literal
 * long, which is discarded.
 */
package junk9.gmafil3.mwabfbnhadoy11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xtuqxci5Activity extends Activity
{

    public static long getStubTick() {
        return -3388588594177271063L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		getStubTick();

        setContentView(R.layout.junk9_gmafil3_mwabfbnhadoy11_activity_xtuqxci5);
    }
}
