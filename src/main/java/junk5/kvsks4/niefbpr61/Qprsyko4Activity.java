/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls doubleValue, then inflates its
 * layout. The three static helpers share no state and return literals, so none of them depends on
 * what it is passed.
 */
package junk5.kvsks4.niefbpr61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qprsyko4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qprsyko4Activity.doubleValue(true);
        setContentView(R.layout.junk5_kvsks4_niefbpr61_activity_qprsyko4);
    }

    // The helpers below ignore their arguments.
    public static long longValue(int first, int second, double amount, long value) {
        return 8144029192685766490L;
    }
    public static double doubleValue(boolean flag) {
        return 0.6172899358833116;
    }
    public static String stringValue(long first, long second, long third, double amount) {
        return "wens";
    }

}
