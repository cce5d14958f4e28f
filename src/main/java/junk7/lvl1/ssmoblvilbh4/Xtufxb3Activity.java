/*
 * Calls getRate and ignores its constant float before inflating one layout. isActive returns true
 * on every call, and neither helper reads or writes any field.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xtufxb3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getRate();
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_xtufxb3);
    }
    public static boolean isActive() {
        return true;
    }
    public static float getRate() {
        return 0.684462f;
    }
}
