/*
 * Holds the account values sent with a server reply: cash and coin balances, a type code, a user
 * id, a token and time values. Each getter returns its field unchanged. Each setter stores its
 * argument and then calls one of the static session helpers, which ignore their arguments and
 * return fixed values. So no setter validates its input or changes any other field.
 */
package app.reward.model;

public class UserInfo {
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    /**
     * systime and ts are kept as strings while today is a long, and no conversion between them
     * happens in this class.
     */
    private String systime;
    private long today;
    /**
     * The token is stored and returned as given, with no format check.
     */
    private String token;
    private String ts;
    private String uid;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        currentSessionTag();
    }

    public void setSc(String sc) {
        this.sc = sc;
        sessionCode(0.0941093F, 8821135466575937436L, 0.9485884757571889);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        isValidSession("ciiujf", true, 0.9270562F, 0.37752234437454346);
    }

    public void setToday(long today) {
        this.today = today;
        currentSessionTag();
    }

    public void setToken(String token) {
        this.token = token;
        currentSessionTag();
    }

    public void setTs(String ts) {
        this.ts = ts;
        sessionCode(0.49424452F, 3541098170356518262L, 0.3825172102948379);
    }

    /**
     * The uid is stored before the session check runs, and the check's result is not used, so the
     * value is kept whatever the check returns.
     */
    public void setUid(String uid) {
        this.uid = uid;
        isValidSession("yslar", true, 0.85482234F, 0.8304531071143559);
    }

    public static String sessionCode(float weight, long seed, double ratio) {
        return "gwvbixjtiv";
    }

    /**
     * Returns true whatever is passed in. Its callers, setUid and setSystime, discard the result.
     */
    public static boolean isValidSession(String session, boolean valid, float weight, double ratio) {
        return true;
    }

    public static String currentSessionTag() {
        return "uxfus";
    }
}
