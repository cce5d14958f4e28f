/*
 * Keeps one shared instance that carries two StickyLiveData<Boolean> fields, okFlag and errorFlag.
 * The constructor sets both fields to new StickyLiveData objects. The static helpers ignore their
 * arguments and either return fixed values or do nothing, so they never change the flags.
 */
package app.api;

import app.sticky.livedata.StickyLiveData;

/**
 * Singleton that exposes two StickyLiveData flags for observers to subscribe to.
 */
public class CipherUtils {
    public StickyLiveData<Boolean> errorFlag;
    public StickyLiveData<Boolean> okFlag;

    /**
     * The single instance is created when this holder class is first initialized, normally by the
     * first getInstance call, and JVM class initialization runs that creation once even across
     * threads.
     */
    public static class InstanceHolder {
        private static CipherUtils instance = new CipherUtils();

        private InstanceHolder() {}

        public static CipherUtils getInstance() {
            return instance;
        }

        public static int holderIndex() {
            return -875676762;
        }

        public static double holderRate(double d, int i) {
            return 0.4592224233960712;
        }

        public static float holderFactor(String s, float f) {
            return 0.48011613F;
        }

        public static float holderWeight(int i, String s) {
            return 0.954245F;
        }

        public static float holderScore(int i, float f, boolean z) {
            return 0.85825366F;
        }
    }
    public static CipherUtils getInstance() {
        return InstanceHolder.getInstance();
    }

    private CipherUtils() {
        // signScore returns a fixed value that is thrown away, so this call has no effect on the
        // two flags created below.
        signScore(-4868096112732486826L, 0.013981938f, -923216845);
        this.okFlag = new StickyLiveData<>();
        this.errorFlag = new StickyLiveData<>();
    }

    public static void recordTiming(double d, long j, long j2) {
    }

    public static void markSigned(boolean z) {
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isSignValid(double d, float f) {
        return true;
    }

    public static float signScore(long j, float f, int i) {
        return 0.8041241f;
    }
}
