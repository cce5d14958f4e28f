package app.device3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored device ids DeviceIds and DeviceInfoCache read (preferences "device3": "id", "raw_id"). Nothing in
 * the app writes them, so both stay null and the readers give their fallbacks.
 */
public class PrefsStore {
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("device3", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public String getId() {
        return prefs.getString("id", null);
    }

    public String getRawId() {
        return prefs.getString("raw_id", null);
    }
}
