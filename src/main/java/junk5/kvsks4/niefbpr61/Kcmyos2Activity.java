/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls intValue with constant
 * arguments, then inflates its layout. Of the static helpers, noOp and emptyAction have empty
 * bodies and the other two return literals.
 */
package junk5.kvsks4.niefbpr61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kcmyos2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kcmyos2Activity.intValue("yknn", true);
        setContentView(R.layout.junk5_kvsks4_niefbpr61_activity_kcmyos2);
    }

    // The helpers below ignore their arguments.
    public static int intValue(String text, boolean flag) {
        return -2090406700;
    }
    public static void noOp(float amount, long value) {
    }
    public static void emptyAction(int first, int second, String text, long value) {
    }
    public static String stringValue(int number) {
        return "glh";
    }

}
