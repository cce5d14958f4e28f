/*
 * Shows one screen that calls scheduleNotification before inflating its layout. Each helper either
 * returns a fixed literal or does nothing, so no notification state is kept between calls.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fbvcv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleNotification("nxhyhljkmf", 6780512031248785371L, false, -1769253562);
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_fbvcv4);
    }

    public static double scheduleNotification(String m, long ts, boolean r, int priority) {
        return 0.9493125538389164;
    }

    public static void setVibrateLevel(double intensity, float volume, int pulses) {

    }

    public static boolean isSoundEnabled(double gain) {
        return true;
    }

    /**
     * getQuietStart and getQuietEnd are independent constants, and the start value is larger than
     * the end value.
     */
    public static long getQuietStart() {
        return 7512345860871792169L;
    }

    public static long getQuietEnd() {
        return -1650717395276838253L;
    }
}
