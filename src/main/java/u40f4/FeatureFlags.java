/*
 * Holds one compile-time switch, ENABLED, which is fixed at false.
 */
package u40f4;

public class FeatureFlags {

    public static final boolean ENABLED = false;
}
