/*
 * Shows one screen that inflates its layout and then calls localeScore with fixed arguments. The
 * five static helpers read none of their parameters, so each returns the same literal for every
 * input, including null strings.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Llifhcu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_llifhcu7);
        localeScore(0.35653907f, "ogdkcek", 695874205382191603L, "kxqbmn");
    }

    /**
     * Returns false for every region, time zone and currency.
     */
    public static boolean isLocaleSupported(long tz, long region, boolean translated, String currency) {
        return false;
    }

    public static int localeIndex(double lat, boolean daylight) {
        return 134720669;
    }

    public static double localeScore(float locale, String input, long id, String secret) {
        return 0.4098714545649993;
    }

    public static double localeWeight(String versions, double params) {
        return 0.04017909907177886;
    }

    public static long localeLabel(String name, String version, float count) {
        return -3185781414022445093L;
    }
}
