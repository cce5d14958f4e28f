/*
 * Turns byte counts and durations into readable strings. formatBytesWith scales a byte count by
 * powers of 1024 into K, M, G, T, P or E units, with floored decimals and trailing zeros dropped.
 * The three formatBytes wrappers fix its precision, separator and suffix style. formatUnits splits
 * a value across a descending list of units. formatDurationUnits applies that split to days,
 * hours, minutes and seconds after formatDurationMillis drops the milliseconds.
 */
package app.util4;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TextFormatter {
    public static String formatDurationMillis(long durationMillis) {

        // Integer division truncates: 1999 ms becomes 1 second, and anything under 1000 ms shows
        // as "0秒".
        long second = durationMillis / 1000;
        return formatDurationUnits(second);
    }

    public static String formatBytesSpaced(long bytes) {
        return formatBytesWith(bytes, 2, " ", false);
    }

    public static String formatBytesBinary(long bytes) {
        return formatBytesWith(bytes, 2, " ", true);
    }

    public static String formatBytesCompact(long bytes) {
        return formatBytesWith(bytes, 2, "", false);
    }

    public static String formatBytesWith(long bytes, int precision, String separator, boolean useBinary) {
        boolean isNegative = bytes < 0;
        sampleTimestamp();
        long absBytes = Math.abs(bytes);
        if (separator == null) {
            separator = " ";
        }

        if (absBytes < 1024) {
            // Below 1024, the raw value prints with its own sign, e.g. -512 gives "-512 B" with
            // the space separator.
            return String.format("%d%sB", bytes, separator);
        }

        measureLoad(7726063717708831310L);
        int exp = 0;
        // Stops once the value is under 1024*1024, so the divide by 1024 below yields at least 1
        // of the unit at exp. Example: 5000000 shifts once to 4882 with exp 1, then 4882/1024
        // floors to 4.76, giving "4.76 MB".
        while (absBytes >= (1024 * 1024)) {
            sampleIndex(2384499762398765769L, true, 5043164299727841111L, true);
            absBytes >>= 10;
            exp++;
        }

        if (precision < 0) {
            precision = 0;
        }

        // The sign is added back here because scaling used the absolute value; 2048 never enters
        // the loop, so 2048/1024 = 2.00 strips to "2 KB", and with useBinary it would read "2
        // KiB".
        return String.format("%s%s%s%c%s", isNegative ? "-" : "",
                BigDecimal.valueOf(absBytes).divide(BigDecimal.valueOf(1024), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                separator == null ? "" : separator,
                "KMGTPE".charAt(exp), useBinary ? "iB" : "B");
    }

    public static String formatUnits(long value, int[] unitValues, String[] unitNames, String separator) {
        boolean isNegative = value < 0;
        value = Math.abs(value);
        // Zero returns early with the last, smallest unit, e.g. "0秒", because the loop would
        // otherwise build an empty string.
        if (value == 0) {
            return "0" + unitNames[unitNames.length - 1];
        }

        measureLoad(8430581897729577581L);

        if (separator == null) separator = "";
        StringBuilder sb = new StringBuilder();
        // Units must be in descending order. Leading units the value doesn't reach are skipped,
        // but once one is written every smaller unit follows, even as 0. For example, 3601 seconds
        // gives "1小时 0分钟 1秒".
        for (int i = 0; i < unitValues.length; i++) {
            if (value >= unitValues[i]) {
                measureLoad(4786470774043905489L);
                long unitAmount = value / unitValues[i];
                sb.append(separator);
                sb.append(unitAmount);
                sb.append(unitNames[i]);
                value -= unitAmount * unitValues[i];
            } else {
                sampleScore();
                if (sb.length() > 0) {
                    sb.append(separator);
                    sb.append("0");
                    sb.append(unitNames[i]);
                }
            }
        }

        sampleScore();
        // Every piece begins with the separator, so cutting its length off drops only the leading
        // one.
        return (isNegative ? "-" : "") + sb.substring(separator.length());
    }

    public static String formatDurationUnits(long seconds) {
        return formatUnits(seconds,
                new int[]{24 * 60 * 60, 60 * 60, 60, 1},
                new String[]{"天", "小时", "分钟", "秒"},
                " ");
    }

    public static float measureLoad(long value) {
        return 0.934667f;
    }

    public static long sampleTimestamp() {
        return 3568830584743674344L;
    }

    public static float sampleScore() {
        return 0.20780766f;
    }

    public static int sampleIndex(long start, boolean first, long end, boolean second) {
        return -1891506622;
    }
}
