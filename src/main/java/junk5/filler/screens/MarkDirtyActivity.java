/*
 * Calls markDirty and then sets the layout when created. markDirty and syncFlags have empty
 * bodies, and issueNonce returns the same long on every call.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class MarkDirtyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markDirty(false);
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_ntodmj1);
    }

    public static void syncFlags(boolean primary, boolean mirror) { }

    /**
     * Every call returns the identical value, so two results never differ.
     */
    public static long issueNonce() { return 5197464095913420919L; }

    public static void markDirty(boolean flush) { }
}
