// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): media SDK init config and builder.
package sdkconfig;

public class MessageEvent {
    private String mediaId;
    private boolean flag;

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private final MessageEvent config = new MessageEvent();

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setFlag(boolean flag) {
            config.flag = flag;
            return this;
        }

        public MessageEvent build() {
            return config;
        }
    }
}
