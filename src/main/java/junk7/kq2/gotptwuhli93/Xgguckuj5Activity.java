/*
 * Calls getStartTime and drops its value before inflating a single layout. The helpers hold no
 * state: recordSample is empty, and computeIndex, getOffset, getCount and getStartTime each return
 * a fixed number whatever is passed.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xgguckuj5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getStartTime();
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_xgguckuj5);
    }
    public static void recordSample(long n, String s, long m, double x) {
    }
    public static int computeIndex(float f) {
        return -1542925458;
    }
    public static float getOffset() {
        return 0.19024223f;
    }
    public static int getCount() {
        return 467046505;
    }
    public static long getStartTime() {
        return -3863749777934964106L;
    }
}
