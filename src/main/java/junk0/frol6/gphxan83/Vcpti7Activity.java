/*
 * Displays one fixed layout on creation, after a call to getWeight whose float is dropped;
 * getWeight and getCaption each return a fixed literal.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vcpti7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWeight();
        setContentView(R.layout.junk0_frol6_gphxan83_activity_vcpti7);
    }

    public static float getWeight() {
        return 0.013471365F;
    }

    public static String getCaption() {
        return "bmrvlwda";
    }
}
