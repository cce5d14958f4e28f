package app.log;

import android.util.Log;

/** The shared logger (CandidateSelector logs its filter steps through it). */
public class LogUtils {
    public static final Logger logger = new Logger();

    public static class Logger {
        public void warn(String tag, String msg) {
            Log.w(tag, msg);
        }
    }
}
