/*
 * Holds constants that identify the adapter build: its build type, SDK name, version string and a
 * debug switch that is off.
 */
package adapter.bidding;

/**
 * Adapter config
 */
public final class AdapterConfig {

    /**
     * Adapter build type
     */
    public static final String BUILD_TYPE = "release";

    /**
     * SDK name.
     */
    public static final String SDK_NAME = "vip.sdk.bd_adapter";

    /**
     * Version.
     */
    public static final String VERSION = "3.0.0";

    /**
     * 是否调试
     */
    public static final boolean DEBUG = false;

    public static String getMode(double ratio, boolean seed) {
        return "mnj";
    }
}
