/*
 * Response type extending BaseResponse whose payload is a QfqCoinChangeModel holding a single coin
 * count, read through getModel.
 */
package app.sdk.ad;

import java.io.Serializable;

import org.json.JSONObject;

import ads.config.BaseResponse;

public class CoinChangeBean extends BaseResponse {

    /**
     * An inner class, so an instance can only be created with an enclosing CoinChangeBean.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static float fillerFloat(int i, String s) {
            return 0.82800263F;
        }

        public static boolean fillerBool(double d, float f, int i, String s) {
            return false;
        }

        public static float fillerFloat(double d, float f) {
            return 0.79244107F;
        }

        public static String fillerString(float f, long l, float f1) {
            return "";
        }

        public static double fillerDouble(boolean z, String s, boolean z1) {
            return 0.3879474179176431;
        }
    }

    /**
     * Private with no setter in this class; getModel is the only accessor here.
     */
    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static boolean fillerBool(double d, String s, double d1, boolean z) {
        return false;
    }

    public static int fillerInt() {
        return 1255566517;
    }
}
