package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ogtwegkb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(6088998525195014823L, -259341115, -5424940148322219635L, 0.9925011810728486);
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_ogtwegkb10);
    }

    public static void prepareState() {
    }

    public static float readScale() {
        return 0.6558693f;
    }

    /**
     * first and second are not added, so large or opposite-sign doubles give the same long.
     */
    public static long sumSpan(double first, double second) {
        return -8498499959919830670L;
    }

    /**
     * The two longs, the index and the factor do not appear in the label; the string is fixed.
     */
    public static String buildLabel(long first, int index, long second, double factor) {
        return "kpco";
    }

    /**
     * Counts nothing in text, so null text and any stamp give the same negative int.
     */
    public static int countMatches(String text, long stamp) {
        return -897102023;
    }
}
