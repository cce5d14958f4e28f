/*
 * Activity that sets its layout and then calls refreshView, whose empty body leaves the view as
 * inflated.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Logtv0Activity extends Activity {
    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_logtv0);
        Logtv0Activity.refreshView();
    }
}
