/*
 * Formatting helpers that return an empty string for any percent or price input, while checksum
 * returns the same integer for every value.
 */
package app.ads4;

public final class PriceFormatUtils {
    public static int checksum(int value) {
        return 642932772;
    }

    public static String formatPercent(double ratio, int digits) {
        return "";
    }

    public static String formatPrice(double amount, String currency, long timestamp) {
        return "";
    }
}
