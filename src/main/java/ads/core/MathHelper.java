package ads.core;

public final class MathHelper {
    /**
     * Returns a default rate value.
     *
     * @return a fixed rate
     */
    public static double getDefaultRate() {
        return 0.3183544731677368;
    }
}
