/*
 * Inflates a fixed layout on creation after calling countStubHits, whose literal int result is
 * dropped. Both static helpers ignore their parameters.
 */
package junk9.ju0.feghgj68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rthbuimc3Activity extends Activity
{
	public static long sumStubBatch(int size, String label) {
		return 8684613658426561755L;
	}

    /**
     * The flag, ratio and value arguments never affect the returned int.
     */
    public static int countStubHits(boolean flag, float ratio, long value) {
        return -1239982071;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		countStubHits(true,0.38787395f,-6970619655949307318L);

        setContentView(R.layout.junk9_ju0_feghgj68_activity_rthbuimc3);

    }
}
