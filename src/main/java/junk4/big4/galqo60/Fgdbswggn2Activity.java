/*
 * Shows one screen that calls editFieldWeight with fixed arguments before inflating its layout.
 * The field helpers ignore their inputs, and isFieldValid and isNameLocked both always return
 * false.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fgdbswggn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editFieldWeight(0.7741068048017684, -1631814899, "lwfqhjdnkw");
        setContentView(R.layout.junk4_big4_galqo60_activity_fgdbswggn2);
    }

    public static double editFieldWeight(double isPublic, int visibility, String fileSize) {
        return 0.3621851109819001;
    }

    /**
     * Returns false even when minLength exceeds maxLength or value is zero.
     */
    public static boolean isFieldValid(double value, long minLength, float maxLength) {
        return false;
    }

    public static long profileCompleteness(double gender) {
        return -5842609020326039958L;
    }

    public static boolean isNameLocked() {
        return false;
    }
}
