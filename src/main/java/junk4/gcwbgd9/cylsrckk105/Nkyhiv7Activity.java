/*
 * Activity that calls updateOffset before setting its layout; that method has an empty body, so
 * the offset is not stored.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nkyhiv7Activity extends Activity {
    public static void updateOffset(float offset) {
    }

    /**
     * Returns a fixed float for any timestamp.
     */
    public static float readDelta(long timestamp) {
        return 0.11233431F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nkyhiv7Activity.updateOffset(0.48719287F);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_nkyhiv7);
    }
}
