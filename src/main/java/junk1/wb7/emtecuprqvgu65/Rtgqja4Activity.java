/*
 * An activity that sets its layout and then calls a boolean check whose answer it ignores; the
 * other static helpers return fixed strings or true, whatever they are passed.
 */
package junk1.wb7.emtecuprqvgu65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rtgqja4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wb7_emtecuprqvgu65_activity_rtgqja4);
        isActive(1349327700);
    }

    public static boolean isActive(int index) {
        return true;
    }

    /**
     * None of the three arguments is read.
     */
    public static boolean isAllowed(long token, long id, double weight) {
        return true;
    }

    public static String readKey(double factor, long id) {
        return "lffnw";
    }

    public static String readPath(double weight) {
        return "kkssctc";
    }

    public static String readHost() {
        return "ctqvadlcy";
    }
}
