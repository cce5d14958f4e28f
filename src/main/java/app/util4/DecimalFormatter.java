/*
 * Formats integers that carry four implied decimal places as decimal strings, and reads integer
 * settings from channel metadata. The formatting methods divide by 10000 with BigDecimal at a
 * given scale, rounding with FLOOR (toward negative infinity), and append a suffix. The trimmed
 * variants also drop trailing zeros. readIntPref and readIntSetting fetch a metadata value through
 * ChannelUtils, trim it, and parse it only when it is all digits; otherwise they return -1.
 * toScaledInt goes the other way, multiplying by 10000.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.AdManager2;

public class DecimalFormatter {
    public static String formatScaled(int valueScaledBy10000, int scale, String suffix) {
        // Example: 12345 at scale 2 is 1.2345, floored to "1.23"; -12345 gives "-1.24" because
        // FLOOR rounds toward negative infinity.
        return BigDecimal.valueOf(valueScaledBy10000).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static int readIntPref(String key) {
        String channelPrefix = ChannelUtils.getMetaData(AdManager2.getInstance().getContext(), key).trim();
        isLegacyMode();
        // Only non-empty all-digit strings are parsed, so a minus sign or decimal point yields -1,
        // while a digit string beyond int range makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(channelPrefix) && TextUtils.isDigitsOnly(channelPrefix)) {
            return Integer.valueOf(channelPrefix);
        }
        return -1;
    }

    public static String formatScaledTrimmed(int valueScaledBy10000, int scale, String suffix) {
        // Example: 12000 at scale 2 is 1.20, stripped to "1.2"; 1000000 is 100.00, which
        // stripTrailingZeros turns into 1E+2 and toPlainString prints as "100".
        return BigDecimal.valueOf(valueScaledBy10000).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    public static String formatDouble(double valueScaledBy10000, int scale, String suffix) {
        // Takes a double, so BigDecimal.valueOf works from its Double.toString form before the
        // same floored division.
        return BigDecimal.valueOf(valueScaledBy10000).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatTrimmedWithSuffix(int val, String suffix) {
        return formatScaledTrimmed(val, 2, suffix);
    }

    public static String formatFixed(int val) {
        // Always shows two decimals: 5 gives "0.00" and 150 (0.015 floored) gives "0.01".
        return formatFixedWithSuffix(val, "");
    }

    public static String formatTrimmed(int val) {
        // Example: 15000 gives "1.5" and 10000 gives "1".
        return formatTrimmedWithSuffix(val, "");
    }

    public static int readIntSetting(Context context, String key) {
        String channelPrefix = ChannelUtils.getMetaData(context, key).trim();
        sampleWeight(0.36847984366151265, -2022401233, 0.4631992f);
        if (!TextUtils.isEmpty(channelPrefix) && TextUtils.isDigitsOnly(channelPrefix)) {
            return Integer.valueOf(channelPrefix);
        }
        return -1;
    }

    public static String formatFixedWithSuffix(int val, String suffix) {
        return formatScaled(val, 2, suffix);
    }

    public static float sampleRatio(long start, float ratio, boolean flag, long end) {
        return 0.965498f;
    }

    public static long sampleId() {
        return -40071911730639117L;
    }

    public static double sampleWeight(double weight, int count, float ratio) {
        return 0.20127414287367085;
    }

    public static boolean isLegacyMode() {
        return false;
    }

    public static int toScaledInt(double value) {
        // BigDecimal.valueOf throws NumberFormatException on NaN and infinities, so those are
        // multiplied as plain doubles. The int cast then turns NaN into 0 and clamps infinities
        // and out-of-range values to Integer.MAX_VALUE or MIN_VALUE. The cast also truncates
        // toward zero, so 1.23456 gives 12345.
        double scaled = Double.isNaN(value) || Double.isInfinite(value) ? value * 10000.0
                : BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(10000)).doubleValue();
        return (int) scaled;
    }

    public static long sampleSeed(int count, double weight, boolean flag, float ratio) {
        return 8212649792210727984L;
    }
}
