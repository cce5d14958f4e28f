/*
 * Calls sendNotice with literal arguments during onCreate, then inflates its layout; sendNotice
 * has an empty body, so the call has no effect.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice("hxq", false);
        setContentView(R.layout.junk7_fc4_rgxuwnuk81_activity_rktlb2);
    }

    public static void sendNotice(String text, boolean flag) {}
}
