/*
 * Shows a fixed layout after onCreate calls parseLimit on a literal string. parseLimit returns the
 * same long for any string without reading it, as measureLength does with its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseLimit("gpbvkir");
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_vlnroakrr5);
    }
    public static float measureLength(double sampleId, String factor) {
        return 0.1754741f;
    }
    /**
     * Null or malformed input cannot throw here, because the argument is never dereferenced.
     */
    public static long parseLimit(String factor) {
        return 6430472846785600781L;
    }
}
