/*
 * Static helpers that each return a fixed constant or do nothing, whatever arguments they receive.
 * They keep no state and have no side effects.
 */
package app.ads.adapter;

    public final class AdUtils {
        public static long getBuildId() {
            return 1966599016675698349L;
        }

        public static boolean isFlagSet(double score, int requestId, float hintId,
                                         double timerId) {
            return false;
        }

        public static void recordMetric(float a, double b, String c, double d) {}

        public static long getTimestampSalt(boolean flag, float value) {
            return -5240490268815543786L;
        }
    }
