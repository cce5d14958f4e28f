/*
 * Inflates a fixed layout and then calls tabTitle, which returns a constant string. The string is
 * not applied to any view, so the screen shows whatever the layout defines.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TabTitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_ebdmjlue6);
        tabTitle();
    }
    public static String tabTitle() {
        return "khjse";
    }
}
