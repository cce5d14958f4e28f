// Stand-in for the ByteDance AppLog (DataRangers) SDK: InitConfig.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean autoStart;
    private boolean abEnable;
    private boolean logEnable;
    private ILogger logger;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public ILogger getLogger() {
        return logger;
    }

    public InitConfig setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
        return this;
    }

    /**
     * This setter ignores its flag in this stub, as do the other setters that only return this,
     * while the AppLog config records each one.
     */
    public InitConfig setImeiEnable(boolean enable) {
        return this;
    }

    public InitConfig setAutoTrackEnabled(boolean enable) {
        return this;
    }

    public InitConfig setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }

    public InitConfig setSerialNumberEnable(boolean enable) {
        return this;
    }

    public InitConfig setMacEnable(boolean enable) {
        return this;
    }

    public InitConfig setGaidEnabled(boolean enable) {
        return this;
    }

    public InitConfig setEnablePlay(boolean enable) {
        return this;
    }

    public InitConfig setAbEnable(boolean enable) {
        abEnable = enable;
        return this;
    }

    public InitConfig setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public InitConfig setLogger(ILogger logger) {
        this.logger = logger;
        return this;
    }
}
