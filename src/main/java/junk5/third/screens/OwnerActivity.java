/*
 * Resolves an owner from a literal string and then shows a fixed layout. resolveOwner returns one
 * long for any string, pageLimit returns a constant int, and the two share no state.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class OwnerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveOwner("aucvujfoye");
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_pbfox8);
    }
    public static int pageLimit() {
        return -1085090463;
    }
    public static long resolveOwner(String sampleId) {
        return -866177547398889865L;
    }
}
