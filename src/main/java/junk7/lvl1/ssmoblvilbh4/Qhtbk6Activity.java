/*
 * Calls getBaseTime with two negative ints, ignores the fixed long it returns, and then inflates a
 * single layout. The arguments do not affect the result.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qhtbk6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getBaseTime(-2105956472, -2063177507);
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_qhtbk6);
    }
    public static long getBaseTime(int n, int m) {
        return 5482100824790474291L;
    }
}
