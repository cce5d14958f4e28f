/*
 * An activity that calls the empty flushBuffers in onCreate before setting its layout. The other
 * helpers return constants or do nothing.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Icvpgm0Activity extends Activity {
    public static void flushBuffers() {
    }

    public static long buildHash(float level, int index, boolean enabled, boolean recursive) {
        return 8911979659742353194L;
    }

    /**
     * Returns the same string literal on every call. dispatchNotice, the only method here taking a
     * String, has an empty body.
     */
    public static String fetchLabel() {
        return "rcplnfsioq";
    }

    public static void dispatchNotice(String title) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffers();
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_icvpgm0);
    }
}
