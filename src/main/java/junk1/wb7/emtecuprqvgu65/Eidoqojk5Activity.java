/*
 * An activity that hands a fixed token to an empty setter during creation, then loads its layout;
 * its other static helpers either return a constant or have empty bodies, so calling them in any
 * order has the same effect.
 */
package junk1.wb7.emtecuprqvgu65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Eidoqojk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnabled(-2275001771190222824L, true);
        setContentView(R.layout.junk1_wb7_emtecuprqvgu65_activity_eidoqojk5);
    }

    public static void setEnabled(long token, boolean flag) {
    }

    /**
     * Returns a fixed double regardless of id, factor or scale.
     */
    public static double computeRatio(long id, double factor, float scale) {
        return 0.4636861769510977;
    }

    public static void storeRecord(long id, long stamp, String label) {
    }

    public static void applyMargin(int index, float weight, int limit) {
    }

    public static String readPrefix() {
        return "ojoxbps";
    }
}
