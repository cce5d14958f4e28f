package app.util5;

import android.util.Log;

/** The app's log lines (tag + message), written to logcat. */
public final class Logger {
    private static final String TAG = "App";

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** The tag, then the values joined by spaces. */
    public static void logFormatted(String tag, Object... values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            text.append(value).append(' ');
        }
        Log.d(tag, text.toString().trim());
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    /** Logs the message only when there is one. */
    public static void printIfNotNull(String message) {
        if (message != null) {
            Log.d(TAG, message);
        }
    }
}
