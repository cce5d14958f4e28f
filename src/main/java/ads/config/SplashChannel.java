/*
 * Pairs a channel string with a splash string, both set in the constructor and changeable through
 * setters. The static helpers it calls return constants, and their results are discarded.
 */
package ads.config;

public class SplashChannel {

    private String channel;
    private String splash;

    public SplashChannel(String channel, String splash) {
        splashRatio(833852875, false, 0.60273033F, 5458769320828384473L);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        channelStamp(false);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static float splashRatio(int count, boolean enabled, float scale, long seed) {
        return 0.42406684F;
    }

    /**
     * Returns the same constant for both true and false.
     */
    public static long channelStamp(boolean enabled) {
        return 1361707518309838584L;
    }
}
