/*
 * Shows a single layout screen; before inflating it, onCreate calls the static checkEnabled
 * helper, which answers true whatever it is passed.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Eonsxpyv4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(true);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_eonsxpyv4);
    }

    /**
     * Ignores its argument and returns true, so passing false does not change the answer.
     */
    public static boolean checkEnabled(boolean enabled) {
        return true;
    }
}
