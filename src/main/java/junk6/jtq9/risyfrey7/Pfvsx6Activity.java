/*
 * Inflates one layout after calling notifyVolume in onCreate. The four notify helpers keep no
 * state and ignore every argument, so their results never vary.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pfvsx6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        notifyVolume(0.4475653270630885, 0.16759279000016614, 0.013463581349078768, "xhl");
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_pfvsx6);
    }

    /**
     * Always true, whatever levels are passed.
     */
    public static boolean isNotifyQuiet(double out, int level, long level1) {
        return true;
    }

    public static float notifyVolume(double count, double rowCount, double factor, String tag) {
        return 0.80259436F;
    }

    /**
     * Returns the same fraction for any max and size.
     */
    public static double notifyDelayMinutes(long max, int size) {
        return 0.8227281740535138;
    }

    /**
     * The long returned does not depend on lineCount or any other argument.
     */
    public static long notifySnoozeUntil(int style, float streamRate, boolean fileName, long lineCount) {
        return 7626778912704559440L;
    }
}
