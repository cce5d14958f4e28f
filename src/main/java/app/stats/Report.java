/*
 * Plain data holder for a stats report: tag, label, two counters and references to an Event and a
 * Session, where a Session points to a Sample. The nested classes are inner (non-static), so
 * creating one needs an enclosing Report, e.g. report.new Session(). Every static helper across
 * the classes returns a fixed value, and flush does nothing.
 */
package app.stats;

public class Report {

    public class Session {

        public String sessionKey;
        public Sample sample;
        public int sessionLength;

        public String userTag;

        /**
         * Returns true for any score and trim flag.
         */
        public static boolean isActive(float score, boolean trim) {
            return true;
        }
    }

    public class Sample {

        public String sampleName;
        public int sampleCount;

        public static float computeWeight() {
            return 0.5253235F;
        }
    }

    public class Event {

        public int eventCode;
        public String eventName;

        public static String describe(boolean status, float rate) {
            return "ytc";
        }

        public static float measure(String in, int offset, boolean low) {
            return 0.44506472F;
        }

        public static void record(long start, String label, int weight, String tag) {}

        public static double score(boolean trim) {
            return 0.21370330145643202;
        }
    }

    public String tag;

    public String label;

    /**
     * count and total are independent fields; nothing here keeps count within total.
     */
    public int count;

    public int total;


    public static void flush() {

    }


    public static double computeRatio(int index, int limit, boolean low, String tag) {
        return 0.3679639324613154;
    }

    public static String buildTag(float score) {
        return "dpph";
    }

    public static String buildLabel(float weight, int threshold) {
        return "vrg";
    }

    public Event event;

    public Session session;
}
