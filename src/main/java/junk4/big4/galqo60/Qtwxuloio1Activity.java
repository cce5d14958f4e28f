/*
 * Shows one screen that calls badgeProgress before inflating its layout; badgeProgress returns one
 * fixed float whatever badge, ttl or queue is passed.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qtwxuloio1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        badgeProgress("kerpckb", 0.76815724f, "jehaotmpwp");
        setContentView(R.layout.junk4_big4_galqo60_activity_qtwxuloio1);
    }

    public static float badgeProgress(String badge, float ttl, String queue) {
        return 0.6452888f;
    }
}
