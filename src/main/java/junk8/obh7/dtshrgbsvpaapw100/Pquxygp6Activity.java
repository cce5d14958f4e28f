package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pquxygp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(-4860823762508630182L, true, "ibvcycu", "wgmp");
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_pquxygp6);
    }

    /**
     * Neither string is compared and the flag selects no branch, so the code is constant.
     */
    public static int selectCode(long stamp, boolean flag, String first, String second) {
        return 697023591;
    }

    /**
     * NaN, infinity and zero all map to the same name.
     */
    public static String nameForValue(double value) {
        return "uhetbwb";
    }

    /**
     * Both flags, the text and the stamp are ignored when producing the fixed name.
     */
    public static String nameForFlags(boolean firstFlag, String text, boolean secondFlag, long stamp) {
        return "qqakgkyt";
    }
}
