/*
 * Generic envelope for a server reply: a status code, a message, a payload of type T, and account
 * data in ext.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    /**
     * ext is a UserInfo whatever T is, so account data can come back with any kind of payload.
     */
    public UserInfo ext;

    public static void logResponse(long seed, String label, int count) {
    }

    public static String responseMessage(boolean enabled) {
        return "frydjubm";
    }

    public static double responseWeight(long seed, String label) {
        return 0.22737062161377142;
    }

    public static void trackResponse(long seed) {
    }
}
