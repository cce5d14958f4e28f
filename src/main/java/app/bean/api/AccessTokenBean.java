/*
 * Serializable access token that stores the token string, its lifetime in seconds and an absolute
 * expiry in epoch milliseconds. setExpiresIn derives the expiry from the current clock, and
 * hasExpired reports expiry 10 seconds before that moment so the token is replaced early. An
 * expiry of -1 means none is known, and such a token never reports as expired.
 */
package app.bean.api;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {
    private String access_token;
    private int expires_in;
    /**
     * Absolute expiry in epoch milliseconds; it is -1 until setExpiresIn or setExpiresTime runs,
     * and it is volatile so other threads see the latest value.
     */
    private volatile long expiresTime;
    /**
     * Safety margin in milliseconds (10000 = 10 s) subtracted from expiresTime before comparing it
     * with the clock.
     */
    private final int preExpiredTime;

    public AccessTokenBean() {
        scaleFactor("cdjndk", 6059308516141353795L);
        this.preExpiredTime = 10000;
        this.expiresTime = -1;
    }

    public static float scaleFactor(String str, long j) {
        return 0.21139526f;
    }

    public static int adjustCount(long j, float f) {
        return 506363653;
    }

    public static double estimateDelay(long j, double d, float f, int i) {
        return 0.5628143297464601d;
    }

    public static float readBase(long j) {
        return 0.4649827f;
    }

    public static String buildSignature(int i, String str, String str2, double d) {
        return "ifixbft";
    }

    public synchronized boolean hasExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        scaleFactor("yqhlyghgql", -3278790065048046044L);
        if (this.expiresTime != -1) {
            // Example: with expiresTime 1,000,000 the cutoff is 990,000, so the method returns
            // true at 990,001 ms and false at 990,000 ms.
            if (currentTimeMillis - (this.expiresTime - ((long) this.preExpiredTime)) > 0) {
                return true;
            }
        }
        return false;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public long getExpiresTime() {
        return this.expiresTime;
    }

    public int getExpires_in() {
        return this.expires_in;
    }

    public void setAccess_token(String str) {
        this.access_token = str;
    }

    public void setExpiresIn(int i) {
        this.expires_in = i;
        adjustCount(538416383195517623L, 0.038124323f);
        // Casting to long before multiplying avoids int overflow for long lifetimes; for example,
        // i = 7200 gives now + 7,200,000 ms.
        this.expiresTime = System.currentTimeMillis() + (((long) i) * 1000);
    }

    public void setExpiresTime(long j) {
        // Sets the absolute expiry directly without changing expires_in; passing -1 turns the
        // expiry check off.
        this.expiresTime = j;
        estimateDelay(-6369815678926111948L, 0.3843301292822787d, 0.0242998f, -784653275);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AccessTokenBean{preExpiredTime=");
        stringBuilder.append(this.preExpiredTime);
        stringBuilder.append(", expires_in=");
        stringBuilder.append(this.expires_in);
        stringBuilder.append(", access_token='");
        stringBuilder.append(this.access_token);
        char c = '\'';
        stringBuilder.append(c);
        stringBuilder.append(", expiresTime=");
        stringBuilder.append(this.expiresTime);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
