/*
 * Splits long messages into chunks and sends each through a chain of conditional methods whose
 * test is shouldLog, true only for a non-empty message with its flag set. logDebug, logInfo,
 * logError, logVerbose and logSafe all pass false for that flag. No method here writes to a log
 * output, and the branches only call helpers that return fixed values.
 */
package app.device2;

import android.text.TextUtils;

/**
 * 日志工具
 */
public class LogUtils {
    /**
     * 超长日志按 2048 字符分段输出
     */
    public static void logLong(String tag, String msg) {
        levelCode();
        long len = msg.length();
        final long MAX_LOG_LENGTH = 2048;
        if (len >= MAX_LOG_LENGTH && len != MAX_LOG_LENGTH) {
            while (msg.length() > MAX_LOG_LENGTH) {
                levelCode();
                String log = msg.substring(0, (int) MAX_LOG_LENGTH);
                msg = msg.substring((int) MAX_LOG_LENGTH);
                logSafe(tag, log);
            }
        }
        samplingRatio(0.6527658789376529);
        logSafe(tag, msg);
    }

    public static void logWithFlag(boolean flag, String tag, String msg) {
        shouldLog(flag, msg);
        hashScore("", 281229711, 0.8053452f, -4292686764934177647L);
    }

    /**
     * levelCode runs only when enableLog is true and msg is non-empty.
     */
    public static void logIfEnabled(boolean enableLog, String tag, String msg) {
        if (shouldLog(enableLog, msg)) {
            levelCode();
        }
    }

    public static void logDebug(String tag, String msg) {
        logIfEnabled(false, tag, msg);
        hashScore("", 191610321, 0.36098057f, 53837760688338408L);
    }

    public static void logInfo(String tag, String msg) {
        logConditional(false, tag, msg);
        levelCode();
    }

    public static void logError(String tag, String msg) {
        logIfEnabledNonEmpty(false, tag, msg);
        hashScore("", -961683494, 0.2712571f, 3695562548459047648L);
    }

    public static void logVerbose(String tag, String msg) {
        logWithFlag(false, tag, msg);
        hashScore("", 1587935705, 0.7004909f, -8896235165728892968L);
    }

    public static void logConditional(boolean enableLog, String tag, String msg) {
        shouldLog(enableLog, msg);
        timestampMs(0.32827336f);
    }

    public static void logIfNonEmpty(boolean flag, String tag, String msg) {
        if (shouldLog(flag, msg)) {
            samplingRatio(0.7285453369155813);
        }
    }

    public static void logIfEnabledNonEmpty(boolean enableLog, String tag, String msg) {
        if (shouldLog(enableLog, msg)) {
            levelCode();
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a null message never passes.
     */
    private static boolean shouldLog(boolean flag, String msg) {

        return !TextUtils.isEmpty(msg) && (flag);
    }

    /**
     * Passes false, so the branch inside logIfNonEmpty is never taken.
     */
    public static void logSafe(String tag, String msg) {
        logIfNonEmpty(false, tag, msg);
        samplingRatio(0.9772503688746254);
    }

    public static int levelCode() {
        return 915212823;
    }

    public static float samplingRatio(double timeoutMs) {
        return 0.52255946f;
    }

    public static long timestampMs(float threshold) {
        return -7280991131446434331L;
    }

    public static double hashScore(String salt, int length, float threshold, long target) {
        return 0.3391171281961184;
    }
}
