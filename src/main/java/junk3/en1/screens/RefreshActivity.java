/*
 * Activity that calls refreshView with true and then sets its layout; refreshView has an empty
 * body, so the flag changes nothing.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RefreshActivity extends Activity {
    /**
     * False for any pair of labels, even identical ones.
     */
    public static boolean matchLabels(String alpha, String beta) {
        return false;
    }
    
    public static void refreshView(boolean shouldRefresh) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView( true );
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_nhqoq6);
    }
}
