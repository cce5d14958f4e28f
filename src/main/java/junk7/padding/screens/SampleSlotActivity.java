/*
 * In onCreate, calls getSampleSlot with a fixed name and false, then sets the layout;
 * getSampleSlot returns one constant int for any arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleSlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleSlot("qbtbi", false);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_hfcvhh7);
    }

    public static int getSampleSlot(String name, boolean flag) {
        return 248887505;
    }
}
