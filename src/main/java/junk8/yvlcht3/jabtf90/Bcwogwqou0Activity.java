/*
 * Activity that calls scoreTag with a fixed key before inflating its layout; scoreTag returns the
 * same float whatever key is given.
 */
package junk8.yvlcht3.jabtf90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bcwogwqou0Activity extends Activity {

    public static float scoreTag(String key) {
        return 0.5645769f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreTag("hiuvf");
        setContentView(R.layout.junk8_yvlcht3_jabtf90_activity_bcwogwqou0);
    }
}
