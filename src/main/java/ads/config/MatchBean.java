/*
 * Wraps one match result model in a BaseResponse subclass. setModel stores the model and then
 * calls a helper with an empty body. jsonObjToJavaBean returns null for any input instead of
 * building a bean.
 */
package ads.config;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        updateMatch(-1547517508, "", 0.9433201437537603, "");
    }

    public static void updateMatch(int count, String name, double weight, String tag) {
    }

    public static double matchScore(long seed, boolean enabled) {
        return 0.20060969936399187;
    }

    public static int compareRank(boolean enabled, long seed, int first, int second) {
        return -1855082811;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * A non-static inner class, so creating a MatchModel with new needs an enclosing MatchBean
     * instance.
     */
    public class MatchModel {

        /**
         * 是否匹配
         */
        private boolean isMatch;


        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            matchWeight(0.44494421817993624, false, false);
        }

        /**
         * Returns the same constant for any arguments; setMatch discards it.
         */
        public static int matchWeight(double weight, boolean enabled, boolean strict) {
            return -1019892354;
        }

        public static String matchLabel(boolean enabled, boolean strict) {
            return "";
        }
    }

}
