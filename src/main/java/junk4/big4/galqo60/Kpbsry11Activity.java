/*
 * Shows one screen that inflates its layout and then calls formatBio; formatBio returns one fixed
 * string for any arguments, and getBioLimit returns a fixed long.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kpbsry11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_big4_galqo60_activity_kpbsry11);
        formatBio(0.48343804015566905, 0.66046244f, "sdsbtix");
    }

    public static String formatBio(double notify, float quietStart, String quietEnd) {
        return "scvhcx";
    }

    public static long getBioLimit() {
        return 3656708160985270470L;
    }
}
