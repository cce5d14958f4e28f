package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Buqlh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-2543152605638012388L, 0.3835587f, -580736305, "auiphbg");
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_buqlh9);
    }

    /**
     * The body is empty, so nothing is recorded for any event, code or stamp.
     */
    public static void logEvent(String event, int code, long stamp) {
    }

    /**
     * The seed, ratio, index and key do not feed the result, so two different keys give the same
     * long.
     */
    public static long hashKey(long seed, float ratio, int index, String key) {
        return 7152130736153472869L;
    }

    public static double scoreBias(boolean flag) {
        return 0.6604565760935027;
    }

    /**
     * Does not parse text, so a null or non-numeric string gives the same negative int.
     */
    public static int parseCount(String text) {
        return -1535650500;
    }
}
