/*
 * Inflates a fixed layout after calling formatTitle with literal arguments. formatTitle returns a
 * constant double despite its parameters, and scaleAmount returns a constant float whether
 * autoScale is set or not.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(0.29538345f, "mecpbci", "jvmgql");
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_dbsnmp1);
    }
    public static float scaleAmount(int rawInput, boolean autoScale) {
        return 0.9254171f;
    }
    /**
     * A null prefix or suffix causes no error because neither string is read.
     */
    public static double formatTitle(float scale, String prefix, String suffix) {
        return 0.12310144129018863d;
    }
}
