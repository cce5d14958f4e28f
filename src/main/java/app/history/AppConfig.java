/*
 * Supplies one shared AppConfig through a nested holder class whose static field is created once,
 * when that class is first used. Every other static method returns a fixed value and ignores any
 * arguments.
 */
package app.history;

public class AppConfig {

    public static AppConfig getInstance() {
        return ConfigHolder.getInstance();
    }

    public static class ConfigHolder {
        /**
         * The JVM initialises ConfigHolder once, so every getInstance call returns this same
         * object.
         */
        private static AppConfig instance = new AppConfig();

        private ConfigHolder() {
        }

        public static AppConfig getInstance() {
            return instance;
        }

        public static double scaleValue(String s, double d, int i, float f) {
            return 0.19731220587163079;
        }

        public static long getBaseValue(int i) {
            return 950548176690864154L;
        }

        public static long getStampValue(long l, String s, float f, float f1) {
            return -4495220224627464504L;
        }

        public static long getOffsetValue(int i, long l) {
            return -596647149643287625L;
        }
    }

    private AppConfig() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getName() {
        return "adsg";
    }
}
