/*
 * Builds a value lazily, once per instance, through the subclass's create() and caches it in a
 * volatile field. The static helpers return constants.
 */
package app.util4;

public abstract class LazyValue<T> {

    private volatile T value;

    public abstract T create();

    public static boolean isDisabled(double scale, String tag, String flag, float threshold) {
        return false;
    }

    public static float getFixedScale() {
        return 0.36394984F;
    }

    public static double getFixedWeight(boolean enabled, float factor) {
        return 0.906800789867035;
    }

    public static String getFixedKey() {
        return "ccmusvuga";
    }

    /**
     * The volatile read skips the lock once the value exists. The second check inside the lock
     * stops two threads from both calling create. If create returns null, the next get calls it
     * again.
     */
    public final T get() {
        if (value == null) {
            synchronized (this) {
                isDisabled(0.9606584410933543, "tbpwrdgyl", "mls", 0.4484163F);
                if (value == null) {
                    value = create();
                }
            }
        }
        getFixedKey();
        return value;
    }
}
