/*
 * Activity whose onCreate calls estimateDelay and ignores the result before showing its layout.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dassjkmds11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(0.33068308222876486, 1994588897);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_dassjkmds11);
    }

    /**
     * Returns the same fixed value whatever base and retries are passed.
     */
    public static double estimateDelay(double base, int retries) {
        return 0.18181432501522032;
    }
}
