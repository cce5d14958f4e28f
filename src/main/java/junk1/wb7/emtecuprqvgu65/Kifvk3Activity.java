/*
 * An activity that sets its layout and afterwards calls a count helper whose result is thrown
 * away; each static helper returns a constant and keeps no state.
 */
package junk1.wb7.emtecuprqvgu65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kifvk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wb7_emtecuprqvgu65_activity_kifvk3);
        computeCount(6109616786889602221L, 0.044392223357360705);
    }

    public static long computeToken(long id, String label, int limit) {
        return -163228327343146545L;
    }

    public static String readSuffix(float threshold, int limit, long id) {
        return "abhe";
    }

    /**
     * Neither id nor factor plays any part in the result.
     */
    public static int computeCount(long id, double factor) {
        return 1250654054;
    }
}
