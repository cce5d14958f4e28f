/*
 * Inflates one layout in onCreate after calling computeColumns, which ignores its seed and flag
 * and returns one fixed int.
 */
package junk8.epn2.pgvtm67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qomscenro0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeColumns(-5677403806320245436L, false);
		setContentView(R.layout.junk8_epn2_pgvtm67_activity_qomscenro0);
	}

	public static int computeColumns(long seed, boolean dense) {
		return 1865582598;
	}
}
