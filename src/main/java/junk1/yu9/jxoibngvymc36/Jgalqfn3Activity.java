/*
 * An activity that calls nextTimestamp in onCreate, keeps nothing, and sets its layout.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jgalqfn3Activity extends Activity {
    /**
     * No clock is read: each call returns the same long literal.
     */
    public static long nextTimestamp() {
        return 751040889558961638L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextTimestamp();
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_jgalqfn3);
    }
}
