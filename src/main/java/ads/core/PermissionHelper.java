package ads.core;

public final class PermissionHelper {
    public static void setGranted(boolean enabled) {
    }

    /**
     * @return always {@code true}
     */
    public static boolean isPermitted(float key) {
        return true;
    }

    /**
     * Returns an empty permission name string.
     *
     * @return always an empty string
     */
    public static String getPermissionName() {
        return "";
    }
}
