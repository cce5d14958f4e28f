/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls stringValue with constant
 * arguments, then inflates its layout. None of the static helpers reads its inputs or touches
 * fields.
 */
package junk5.kvsks4.niefbpr61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Eckfbqbe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always yields the same string, so moving this call after setContentView would not change
        // the screen.
        Eckfbqbe3Activity.stringValue(0.416305F, 0.11223307048673636, "gljibuvb", 0.5157581F);
        setContentView(R.layout.junk5_kvsks4_niefbpr61_activity_eckfbqbe3);
    }

    // The helpers below ignore their arguments.
    public static float floatValue(float first, float second, float third) {
        return 0.9908975F;
    }
    public static float defaultFloat() {
        return 0.84256333F;
    }
    public static String stringValue(float first, double amount, String text, float second) {
        return "lemecqou";
    }
    public static boolean trueValue(double amount) {
        return true;
    }

}
