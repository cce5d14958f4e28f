/*
 * Activity that calls isEnabled and then inflates its layout without using the boolean it gets
 * back. isEnabled returns true whatever its arguments are.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hvxookkkb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.49198498189999595, 8468655179421118835L);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_hvxookkkb9);
    }

    public static boolean isEnabled(double value, long flags) {
        return true;
    }
}
