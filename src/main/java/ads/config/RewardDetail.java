/*
 * Holds a reward response whose payload is a nested QfqRewardInfoModel carrying a coin amount; the
 * model is attached with setModel and read back with getModel.
 */
package ads.config;

import org.json.JSONObject;

public class RewardDetail extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    public static int resolveCode(float value) {
        return -1553925850;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Non-static inner class, so each QfqRewardInfoModel instance can only be created through an
     * enclosing RewardDetail instance.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeToken("", true, -594666857332158443L, "");
        }

        public static double computeFactor(float value, int count) {
            return 0.7545026483238493;
        }

        public static long computeToken(String first, boolean flag, long stamp, String second) {
            return 7883631792347111065L;
        }
    }
}
