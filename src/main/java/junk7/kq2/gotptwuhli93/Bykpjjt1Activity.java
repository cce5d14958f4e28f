/*
 * onCreate only inflates one layout. computeCount and getTimeout return fixed numbers, and
 * computeCount ignores all three of its arguments.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bykpjjt1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_bykpjjt1);
    }
    public static int computeCount(boolean flag, float f, long n) {
        return 16864646;
    }
    public static long getTimeout() {
        return 4221583854671824953L;
    }
}
