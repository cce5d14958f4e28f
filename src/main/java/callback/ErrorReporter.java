package callback;

import android.util.Log;

/**
 * Logs a failed step (e.g. an access token that could not be fetched) with the reporting object.
 */
public class ErrorReporter {
    public static void report(Object source) {
        Log.w("ErrorReporter", "error reported by " + source);
    }
}
