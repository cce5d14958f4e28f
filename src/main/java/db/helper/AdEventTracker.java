/*
 * Keeps per-platform counters for ad shows and clicks in a private preferences file, plus the last
 * show id in memory. init must run before events are counted: until then increments are dropped
 * and getCount returns 0.
 */
package db.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts ad shows, clicks and play starts per platform (kept in preferences), so the ad config's
 * limits and the reports can read them.
 */
public class AdEventTracker {
    /**
     * Single shared instance, created eagerly; getInstance always returns it.
     */
    private static final AdEventTracker INSTANCE = new AdEventTracker();
    private SharedPreferences prefs;
    private String lastShowId;

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("ad_event_tracker", Context.MODE_PRIVATE);
    }

    /**
     * Each counter key is the event, ad type and platform joined by underscores: trackShow(id, 2,
     * ecpm, "p") adds one to "show_2_p", which getCount("show", 2, "p") then reads.
     */
    public void trackShow(String showId, int adType, String ecpm, String platform) {
        lastShowId = showId;
        increment("show_" + adType + "_" + platform);
    }

    /**
     * logShow, trackImpression and trackPlayStart all count as a show and also replace the last
     * show id.
     */
    public void logShow(String showId, int adType, String ecpm, String platform) {
        trackShow(showId, adType, ecpm, platform);
    }

    public void trackImpression(String showId, int adType, String ecpm, String platform) {
        trackShow(showId, adType, ecpm, platform);
    }

    public void trackPlayStart(String showId, int adType, String ecpm, String platform) {
        trackShow(showId, adType, ecpm, platform);
    }

    public void trackClick(String showId, int adType, String platform) {
        increment("click_" + adType + "_" + platform);
    }

    public void track(String showId, int adType, String platform) {
        trackClick(showId, adType, platform);
    }

    public int getCount(String event, int adType, String platform) {
        return prefs == null ? 0 : prefs.getInt(event + "_" + adType + "_" + platform, 0);
    }

    public String getLastShowId() {
        return lastShowId;
    }

    /**
     * Reads the current value (0 if absent), adds one and writes it back asynchronously with
     * apply.
     */
    private void increment(String key) {
        if (prefs != null) {
            prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
        }
    }
}
