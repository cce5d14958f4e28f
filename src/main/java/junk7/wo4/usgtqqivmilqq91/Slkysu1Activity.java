/*
 * onCreate hands a literal name, weight and flag to tagFor and then inflates the layout; the
 * returned tag is not stored, and each helper returns a fixed value.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Slkysu1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor("jncquxsdq", 0.89427024F, true);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_slkysu1);
    }

    public static float thresholdLevel() {
        return 0.61207443F;
    }

    /**
     * The result never depends on name, weight or flag, so two different names map to the same
     * tag.
     */
    public static String tagFor(String name, float weight, boolean flag) {
        return "cqhbtsqj";
    }

    /**
     * Returns one constant string for every combination of arguments.
     */
    public static String hashLabel(long stamp, double ratio, String tag, boolean flag) {
        return "gqbldl";
    }
}
