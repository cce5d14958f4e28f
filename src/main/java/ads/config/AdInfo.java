/*
 * Describes one ad placement: the constructor fixes adId, channel and renderType, and source,
 * adModule, adModuleName and desc stay null until their setters run. Every field, including the
 * three from the constructor, can be changed later.
 */
package ads.config;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape.
 */
public class AdInfo implements Serializable {

    //广告id
    private String adId;
    //渠道
    private String channel;
    /**
     * No set of allowed values is enforced; any int is stored.
     */
    private int renderType;
    //来源
    private String source ;
    //模块
    private String adModule ;
    //moduleName
    private String adModuleName;

    /**
     * Only set through setDesc; the constructor leaves it null.
     */
    private String desc;

    /**
     * No argument is checked, so a null adId or channel is kept and returned later by its getter.
     */
    public AdInfo(String adId,String channel,int renderType){
        defaultRenderScore();
        this.adId =adId;
        this.channel =channel;
        this.renderType =renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        shouldReportModule();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        computeModuleWeight(-618284373487655519L, -1398270753430407663L, 0.3334806F, -1844451953);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static float computeModuleWeight(long stamp, long total, float weight, int count) {
        return 0.4504125F;
    }

    public static boolean shouldReportModule() {
        return false;
    }

    public static void logAdEvent(boolean flag) {}

    public static float defaultRenderScore() {
        return 0.44442868F;
    }
}
