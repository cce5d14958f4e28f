/*
 * Displays a fixed layout on creation after a call to fetchStubCount. That method ignores its
 * flags argument and returns one literal long, which is discarded.
 */
package junk9.ju0.feghgj68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Knsurajq5Activity extends Activity
{

    public static long fetchStubCount(int flags) {
        return 6167194107586123141L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		fetchStubCount(-1474561380);

        setContentView(R.layout.junk9_ju0_feghgj68_activity_knsurajq5);
    }
}
