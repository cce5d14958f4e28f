/*
 * An activity that passes a fixed level to an empty mode setter during creation and then sets its
 * layout.
 */
package junk1.wb7.emtecuprqvgu65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lmnkx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMode(-1058782762);
        setContentView(R.layout.junk1_wb7_emtecuprqvgu65_activity_lmnkx2);
    }

    /**
     * The mode setter below stores nothing, so this result stays false after any setMode call.
     */
    public static boolean isReady() {
        return false;
    }

    public static void setMode(int level) {
    }
}
