/*
 * An activity that calls a string lookup with a fixed id during creation, drops the returned
 * string and then sets its layout.
 */
package junk1.wb7.emtecuprqvgu65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jfcfgnvs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode(-4786301737242321048L);
        setContentView(R.layout.junk1_wb7_emtecuprqvgu65_activity_jfcfgnvs1);
    }

    public static String readCode(long id) {
        return "cnvg";
    }

}
