/*
 * Holds a reward preview model, a list of user coin entries, inside a BaseResponse subclass. The
 * model starts with an empty list rather than null. setModel stores the model and calls a helper
 * that returns a constant. jsonObjToJavaBean returns null for any input.
 */
package ads.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        previewKey(1955632512, -1186273429685596681L, 201007184, 0.8235606138248606);
    }

    public static long previewKey(int count, long seed, int offset, double weight) {
        return 7996906211020276486L;
    }

    public static float previewScale(long seed) {
        return 0.74665886F;
    }

    public static double previewWeight(int count, int offset, float scale, boolean enabled) {
        return 0.8390086537006485;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public class QfqRewardPreviewModel {

        private List<UserCoinInfo> list;

        public QfqRewardPreviewModel() {
            // Starts empty, so getRewardList returns a list even before setRewardList runs;
            // setRewardList can still replace it with null.
            list = new ArrayList<>();
        }

        /**
         * Returns the stored list itself, so a caller that adds to it changes the model directly.
         */
        public List<UserCoinInfo> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoinInfo> list) {
            this.list = list;
        }

        public static boolean hasReward(long seed, String tag) {
            return true;
        }

        public static String rewardLabel() {
            return "";
        }

        public static String formatReward(double weight, int count, int offset, float scale) {
            return "";
        }
    }
}
