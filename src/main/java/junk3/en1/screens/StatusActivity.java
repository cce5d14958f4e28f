/*
 * Activity that passes a fixed message to announceStatus and then sets its layout; announceStatus
 * has an empty body, so nothing is shown or logged.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class StatusActivity extends Activity {
    public static void announceStatus(String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        announceStatus("bfahotsj");
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_abhfqbyif7);
    }
}
