/*
 * Collects the fields of one ad action in a fluent builder and turns them into an ActionEvent
 * handed to the AdTracker singleton. The usual path is create(task, type, slotInfo) to seed
 * identifiers from the ad config, then chained setters for the details, then report(). A list of
 * method names already reported guards report, so each method name yields at most one event per
 * list. clone hands that same list to the copy, so copies share the de-duplication. The traceStep
 * calls return a constant and their results are discarded.
 */
package ads.config;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device2.JsonUtils;

import TrackerHub.AdTracker;

import app.event.json.ActionEvent;

public class AdEventBuilder {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    /**
     * Stored as given; report hands this same reference to the event.
     */
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    /**
     * Names already reported. It starts as a new empty list in the constructor, methodList can
     * replace it, and clone makes the copy share it.
     */
    private List<String> methodNameList;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;
    private boolean playAgain;

    /**
     * Private, so instances come only from the two create factories, which clone also uses.
     */
    private AdEventBuilder() {
        traceStep(0.93323076F, "", -209455563, -689183453201649413L);
        methodNameList = new ArrayList<>();
    }

    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }

    public AdEventBuilder actionId(String actionId) {
        this.actionId = actionId;
        traceStep(0.7502791F, "", 1465047982, -365121071816125556L);
        return this;
    }

    public AdEventBuilder className(String className) {
        this.className = className;
        traceStep(0.075683236F, "", -1097667277, 8243703676344998024L);
        return this;
    }

    public AdEventBuilder code(String code) {
        this.code = code;
        traceStep(0.89991426F, "", 349994767, -7519732817473785169L);
        return this;
    }

    public AdEventBuilder codeId(String codeId) {
        this.codeId = codeId;

        return this;
    }

    public AdEventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;

        return this;
    }

    public AdEventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        traceStep(0.068256795F, "", -1117647268, 4003028122341234691L);

        return this;
    }

    public AdEventBuilder extValue(String extValue) {
        this.extValue = extValue;
        traceStep(0.49357843F, "", -700092473, -3257103693404907841L);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdEventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        traceStep(0.502968F, "", -358781769, 5877585446956915293L);
        return this;
    }

    /**
     * Takes a raw List that report later mutates with add. If add throws, for example because the
     * list is unmodifiable, the error is caught inside report and only printed, and no event is
     * sent.
     */
    public AdEventBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        traceStep(0.04025972F, "", -1072606584, 779692670290692854L);
        return this;
    }

    public AdEventBuilder methodName(String methodName) {
        this.methodName = methodName;
        traceStep(0.7324478F, "", 495885683, 5282970277113115700L);

        return this;
    }

    public AdEventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        traceStep(0.63638985F, "", -76147521, 89582014074173547L);

        return this;
    }

    public AdEventBuilder platform(String platform) {
        this.platform = platform;
        traceStep(0.40607375F, "", 1262563091, 4315220602022570869L);

        return this;
    }

    public AdEventBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        traceStep(0.9210643F, "", 354062770, -2971235113471702526L);

        return this;
    }

    /**
     * 每个方法名只上报一次
     */
    public void report() {
        try {
            // Duplicate guard: if methodName is already in the list, nothing is sent. For example,
            // reporting "onShow" twice sends one event. A null methodName is recorded and matched
            // the same way.
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is recorded before the event is built, so even if building or tracking
            // throws below, later reports with the same name are still skipped.
            methodNameList.add(methodName);
            traceStep(0.663462F, "", 244980347, -532726910338560999L);
            ActionEvent event = new ActionEvent();
            event.setCodeId(codeId);
            event.setActionId(actionId);
            event.setTaskId(taskId);
            traceStep(0.8459275F, "", -540709168, 4623752999210276215L);
            event.setClassName(className);
            event.setMethodName(methodName);
            // A null or empty paramValue becomes "", whereas returnValue is passed on unchanged
            // even when null.
            event.setParamValue(TextUtils.isEmpty(paramValue) ? "" : paramValue);
            event.setReturnValue(returnValue);
            traceStep(0.20670211F, "", -113839358, 5340633042770162997L);
            event.setCode(code);
            event.setPlatform(platform);
            event.setExtValue(extValue);
            event.setSource(source);
            traceStep(0.09517807F, "", 2042362738, -6221639374234083008L);
            // ecpm and requestId are set only when non-empty; otherwise the event keeps whatever
            // values it already has for them.
            if (!TextUtils.isEmpty(ecpm)) {
                event.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                traceStep(0.41767043F, "", -1593744572, 6092643576538463430L);
                event.setRequestId(requestId);
            }
            event.setLoadSecond(loadSecond);
            event.setCollectInfo(collectInfo);
            event.setPlayAgain(playAgain);
            traceStep(0.47216648F, "", -807023919, 6116073915547718950L);
            AdTracker.getInstance().track(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceStep(0.21951455F, "", 363603929, 1821419104076543528L);
    }

    public AdEventBuilder requestId(String requestId) {
        this.requestId = requestId;
        traceStep(0.87876284F, "", 1881090405, -4367228888405860480L);
        return this;
    }

    public AdEventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        traceStep(0.3512109F, "", 322875303, -3777119546491602890L);
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but returns nothing, so it cannot be chained.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        traceStep(0.07345176F, "", 1881901640, 2266267771886798513L);
    }

    public AdEventBuilder source(String source) {
        this.source = source;
        traceStep(0.7272559F, "", 504387200, 745376117632913549L);
        return this;
    }

    public AdEventBuilder taskId(String taskId) {
        this.taskId = taskId;
        traceStep(0.8449923F, "", 1067078217, 7067809900493480414L);
        return this;
    }

    /**
     * Seeds a builder from the ad config. Action, task and code come from task, which must be
     * non-null. beginTime is the uptime at creation. codeId and platform are filled only when
     * slotInfo is given.
     */
    public static AdEventBuilder create(AdConfig task, int type, AdInfo slotInfo) {
        AdEventBuilder builder = new AdEventBuilder();
        traceStep(0.45155972F, "", -1270999218, 4083691307688546655L);
        builder.actionId = task.getActionId();
        builder.taskId = task.getTaskId();
        builder.code = task.getAdCode();
        builder.type = type;
        // uptimeMillis counts from boot and excludes deep sleep, so beginTime is meaningful only
        // when compared with other uptime readings.
        builder.beginTime = SystemClock.uptimeMillis();
        traceStep(0.26935983F, "", -5154256, 6132530395710717783L);
        if (slotInfo != null) {
            builder.codeId = slotInfo.getAdId();
            builder.platform = slotInfo.getChannel();
        }
        return builder;
    }

    /**
     * 复制时共用已上报的方法名列表
     */
    @Override
    public AdEventBuilder clone() {
        // Copies every field set through the chain below; type, beginTime, loadSecond and source
        // are not carried over and keep their defaults.
        AdEventBuilder builder = create();
        String codeId = this.codeId;
        traceStep(0.6997673F, "", 1034468890, -7314549303113117198L);
        AdEventBuilder withMethod = builder.codeId(codeId).actionId(actionId).taskId(taskId).className(className)
                .methodName(methodName);
        String paramValue = this.paramValue;
        traceStep(0.19469166F, "", -1657834509, 8081248197308778709L);
        AdEventBuilder withValues = withMethod.paramValue(paramValue).returnValue(returnValue).code(code).platform(platform)
                .extValue(extValue);
        String ecpm = this.ecpm;
        traceStep(0.80586654F, "", 24201234, -4433655037042102463L);
        // methodList receives this builder's own list, so a name reported through the copy is also
        // skipped by the original, and the reverse. collectInfo is likewise the same map.
        AdEventBuilder withInfo = withValues.ecpm(ecpm).requestId(requestId).methodList(methodNameList)
                .collectInfo(collectInfo);
        boolean playAgain = this.playAgain;
        traceStep(0.9557656F, "", 147751260, -5794885356080482633L);
        return withInfo.playAgain(playAgain);
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int traceStep(float scale, String tag, int value, long seed) {
        return -56232752;
    }
}
