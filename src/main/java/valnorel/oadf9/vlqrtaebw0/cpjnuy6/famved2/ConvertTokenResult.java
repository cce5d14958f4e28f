/*
 * Serializable response model for a token request. It holds a code, a message and a nested
 * TokenBean that carries the token string. Setters store their value first and then call static
 * helpers whose fixed return values are discarded, so call order between setters does not matter.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2;

import java.io.Serializable;

/**
 * token结果
 */
public class ConvertTokenResult implements Serializable {

    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        // The two setters that call this helper pass different first arguments, but the returned
        // string is thrown away either way.
        formatTokenStatus(581488893, false);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        // The returned factor is not stored, so msg is the only state this setter changes.
        tokenExpiryFactor();
    }

    public void setResult(TokenBean result) {
        this.result = result;
        formatTokenStatus(-1662930569, false);
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Ignores both arguments and always returns the same float.
     */
    public static float computeTokenRatio(double offset, int modCount) {
        return 0.76095515F;
    }

    public static double tokenExpiryFactor() {
        return 0.8042345808551719;
    }

    /**
     * Returns one fixed int regardless of its four arguments.
     */
    public static int tokenCodeOffset(boolean preferSearch, float offset, String salt, double ratio) {
        return 302141926;
    }

    public static float computeTokenScale(float scale, int baseHash) {
        return 0.8750306F;
    }

    /**
     * Returns one fixed string for every input.
     */
    public static String formatTokenStatus(int baseHash, boolean preferSearch) {
        return "xnlh";
    }

    /**
     * A non-static inner class, so a TokenBean needs an enclosing ConvertTokenResult instance to
     * be created.
     */
    public class TokenBean implements Serializable {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            // The computed hash is discarded, so the token is stored exactly as passed, including
            // null.
            computeTokenHash(0.300646597595394, 2250427441036712022L, 0.06021769293395052);
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static String formatTokenLabel(int baseHash, float offset) {
            return "dxdxn";
        }

        public static double computeTokenHash(double scale, long modCount, double offset) {
            return 0.43779282044804835;
        }
    }
}
