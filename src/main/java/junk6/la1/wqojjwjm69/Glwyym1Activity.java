/*
 * Android screen that runs base setup, calls getBaseTime and then inflates its layout. Both static
 * time helpers return fixed longs.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Glwyym1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseTime();

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_glwyym1);
    }

    public static long getBaseTime() {
        return 5706114372326030229L;
    }


    /**
     * id, p, index and factor are ignored, so a null id still yields this constant.
     */
    public static long getWindowTime(String id, boolean p, int index, float factor) {
        return 5468553118711878473L;
    }
}
