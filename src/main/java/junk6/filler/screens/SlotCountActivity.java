/*
 * Android screen that inflates its layout and then calls getSlotCount, which returns one fixed int
 * for any arguments; getWindow2 returns a constant and flush is empty.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SlotCountActivity extends Activity {
    public static double getWindow2() {
        return 0.13425705485159078;
    }

    public static int getSlotCount(String name, long threshold, boolean active, String code) {
        return 933820571;
    }

    public static void flush() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_qvbuuck3);
        getSlotCount("rfaquw", 2456808736996938095L, true, "qdqagdavlm");
    }
}
