// Stand-in for the push SDK's configuration object push.IPushConfig (the maker's push wrapper around Umeng push,
// not served): the values the app builds in MainApplication.buildPushConfig, kept as given.
package push;

import org.json.JSONObject;

public class IPushConfig {
    public String appId;
    public String appKey;
    public String appSecret;
    public boolean logEnabled;
    public boolean debug;
    public boolean autoInit;
    public boolean sendEnabled;
    public String channel;
    public JSONObject channelResource;
    public boolean offline;
    public String processName;

    public static class Builder {
        private final IPushConfig config = new IPushConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setAutoInit(boolean autoInit) {
            config.autoInit = autoInit;
            return this;
        }

        public Builder setSendEnabled(boolean sendEnabled) {
            config.sendEnabled = sendEnabled;
            return this;
        }

        public Builder setChannel(String channel, JSONObject resource) {
            config.channel = channel;
            config.channelResource = resource;
            return this;
        }

        public Builder setOffline(boolean offline) {
            config.offline = offline;
            return this;
        }

        public Builder setProcessName(String processName) {
            config.processName = processName;
            return this;
        }

        public IPushConfig build() {
            return config;
        }
    }
}
