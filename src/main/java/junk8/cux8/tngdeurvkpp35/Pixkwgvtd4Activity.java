/*
 * onCreate calls averageOf on two literals and drops the float it returns, then inflates the
 * layout; toggleOption is an empty static method.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pixkwgvtd4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageOf(0.48102860287853644, 0.8454957938779901);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_pixkwgvtd4);
    }

    /**
     * Does not average a and b: for 0.481 and 0.845 it still returns its fixed float rather than
     * their mean of about 0.663.
     */
    public static float averageOf(double a, double b) {
        return 0.2760417F;
    }

    public static void toggleOption(String name, boolean flag) {
    }
}
