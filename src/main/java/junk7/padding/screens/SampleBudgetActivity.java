/*
 * Calls getSampleBudget, which returns one fixed negative long, before setting the activity's
 * layout in onCreate; nothing is stored between calls.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleBudgetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleBudget();
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_jsqkkt8);
    }

    public static long getSampleBudget() {
        return -287196303560817748L;
    }
}
