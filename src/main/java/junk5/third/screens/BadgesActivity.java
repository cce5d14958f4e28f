/*
 * Calls refreshBadges, whose body is empty, and then inflates a fixed layout, so opening the
 * screen changes no badge state.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class BadgesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshBadges();
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_rxehcxha2);
    }
    public static void refreshBadges() {
    }
}
