/*
 * Holds the channel, media id, and reward and splash slot ids for one ad source. Builder collects
 * the four strings and build copies them into a new AdSlotIds, whose own setters allow changes
 * afterwards. Nothing is validated, so any value never set stays null.
 */
package ads.config;

/**
 * Has only the default constructor, so an instance can also be made with new and filled through
 * its setters instead of Builder.
 */
public class AdSlotIds {
    private String channel;
    private String mediaId ;
    private String reward ;
    private String splash;

    /**
     * Each setter returns the builder for chaining; a builder can be reused, and each build gives
     * a separate object that later builder calls do not change.
     */
    public static class Builder {
        private String channel;
        private String mediaId ;
        private String reward ;
        private String splash;

        /**
         * Copies the four references held at call time; for example setChannel("a").build() then
         * setChannel("b").build() gives two objects with channel "a" and "b".
         */
        public AdSlotIds build(){
            AdSlotIds slotIds = new AdSlotIds();
            computeBuildScore(0.10799579199664244, 0.34250724F, 0.4823544176335751, 0.6563780048711023);
            slotIds.channel =channel;
            slotIds.mediaId =mediaId;
            slotIds.reward =reward;
            slotIds.splash =splash;
            return slotIds;
        }
        /**
         * Stores the value as given; null is accepted and passed on by build.
         */
        public Builder setChannel(String  channel){
            this.channel = channel;
            return this;
        }
        public Builder setMediaId(String  mediaId){
            this.mediaId = mediaId;
            validateMediaId("");
            return this;
        }

        public Builder setReward(String reward){
            this.reward = reward;
            return this;
        }
        public  Builder setSplash(String splash){
            this.splash = splash;
            validateMediaId("");
            return this;
        }

        public static int hashSlot(String key, double ratio, int count) {
            return 61639324;
        }

        public static double computeBuildScore(double ratio, float weight, double first, double second) {
            return 0.9161554944472425;
        }

        public static boolean validateMediaId(String id) {
            return true;
        }
    }

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    /**
     * Changes only this object; the Builder that made it is not affected.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        logMediaUpdate(false, 0.5699699136710779, -5037374242589323533L);
    }

    public void setReward(String reward) {
        this.reward = reward;
        computeSlotWindow(-954794979, 106821222, 0.12310183F, "");
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logMediaUpdate(false, 0.8788038534457426, 2324771814260258225L);
    }

    public static void logMediaUpdate(boolean flag, double ratio, long stamp) {}

    public static long computeSlotWindow(int count, int limit, float ratio, String label) {
        return -3724911636646625103L;
    }

    public static int defaultSlotCount() {
        return 1149388946;
    }

    public static long defaultSlotTimeout() {
        return 3339284888140318337L;
    }
}
