/*
 * Counts ad shows per ad type per day in SharedPreferences, so each new day starts from zero.
 * Until init has run, counts read as 0 and add does nothing.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/** Ad show counts of the day, kept once the ad config has come in. */
public class AdCounter {
    private static final AdCounter INSTANCE = new AdCounter();
    private SharedPreferences prefs;

    public static AdCounter getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        prefs = application.getSharedPreferences("ad_counter", Context.MODE_PRIVATE);
    }

    public int getCount(int adType) {
        return prefs == null ? 0 : prefs.getInt(key(adType), 0);
    }

    public void add(int adType) {
        if (prefs != null) {
            prefs.edit().putInt(key(adType), getCount(adType) + 1).apply();
        }
    }

    private static String key(int adType) {
        // The day number is milliseconds since the epoch divided by 86,400,000, so days roll over
        // at UTC midnight; type 3 at 90,000,000 ms gives the key "3_1".
        return adType + "_" + (System.currentTimeMillis() / 86_400_000L);
    }
}
