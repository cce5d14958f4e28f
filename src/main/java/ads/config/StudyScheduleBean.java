/*
 * Carries five integer schedule settings inside a BaseResponse subclass through an inner
 * NormalModel. Each setter stores its value and then calls describe, which returns an empty string
 * that is dropped; setTurn is the only setter that skips this call. jsonObjToJavaBean returns null
 * for any input, and prepare, toggle and delay have empty bodies.
 */
package ads.config;

import org.json.JSONObject;

public class StudyScheduleBean extends BaseResponse {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        scheduleRatio("", 0.24266722827070708, true, "");
    }

    public static int scheduleHash(String name, String tag, double weight) {
        return -602085266;
    }

    public static void prepare() {}

    public static void toggle(boolean enabled) {}

    public static double scheduleRatio(String name, double weight, boolean enabled, String tag) {
        return 0.4232519096809464;
    }

    public static void delay(long duration) {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class that needs an enclosing StudyScheduleBean. All fields start at 0,
     * and no range is enforced, so negative or zero values are stored as given.
     */
    public class NormalModel {

        private int due;
        private int times;
        private int interval;
        private int slide;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            describe(0.38726306f, -1226247568649890027L, -561451313);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            describe(0.36291313f, -5499369269827710104L, -1178422256);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            describe(0.6701545f, 1269295224767593636L, 36592025);
        }

        public void setTimes(int times) {
            this.times = times;
            describe(0.051279724f, 6282904497272391844L, -25980434);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Returns an empty string for any arguments.
         */
        public static String describe(float scale, long seed, int count) {
            return "";
        }
    }
}
