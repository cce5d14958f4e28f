/*
 * A static holder with a private constructor whose two methods return fixed values.
 */
package adapter.bidding;

/**
 * SdkInfo utilities
 */
public final class SdkInfo {

    private SdkInfo() {
    }

    public static String getSdkName() {
        return "rfrtvrp";
    }

    public static long getSeed(double ratio, double scale) {
        return 7055403902394313508L;
    }
}
