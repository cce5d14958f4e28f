/*
 * Describes one SDK action event and flattens it into the JSON object inherited from BaseJsonObj,
 * which already holds the locale country and language. Its values include ids, class and method
 * names, parameter and return values, ecpm, and request and platform data. Setters only store
 * values, and all the work happens in toJsonObj. That method writes each field under a key from
 * StringDecoder, adds the device make and model, and merges caller-supplied collectInfo. It also
 * attaches a preset-properties object serialized as a string. For one method name it also consumes
 * a per-class flag kept in MMKV, so the output depends on earlier calls.
 */
package app.event.json;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.ads.SensorsTracker;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.JsonUtils;

/**
 * 事件类
 */
public class ActionEvent extends BaseJsonObj {
	//代码ID
	private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
//	是否再次播放
	private boolean playAgain;
    private String returnValue;
    private String ecpm;
    //请求ID
    private String requestId;
    private String code;
    private String platform;
    private String extValue;
    /**
     * Seconds value that toJsonObj writes only when it lies in 0 to 999. The int default 0 is
     * therefore written when the value was never set.
     */
    private int loadSecond;
    private String source;
    /**
     * Extra key-value pairs copied into the output last, so a key here replaces any same-named
     * field written before it.
     */
    private Map<String, Object> collectInfo;

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getClassName() {
        return className;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getSource() {
        return source;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public String getExtValue() {
        return extValue;
    }

    public void setActionId(String actionId) {
        this.actionId=actionId;
        markChanged();
    }

    public void setClassName(String className) {
        this.className = className;
        markChanged();
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        trackEvent(225105221168744362L, 1822334209, false, 0.19641478082544417);
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        trackEvent(-1973595184807089272L, 1376079670, false, 0.5917882566625161);
    }

    public void setSource(String source) {
        this.source = source;
        markUpdated(-137022469938433454L);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markChanged();
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        markChanged();
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        trackEvent(-7220965834914526660L, -2122902676, false, 0.5455637759750149);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        markUpdated(-3522158146846849800L);
    }

	public void setPlayAgain(boolean playAgain) {
		this.playAgain = playAgain;
		markChanged();
	}

    public void setPlatform(String platform) {
        this.platform = platform;
        markChanged();
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        markChanged();
    }

    public void setCode(String code) {
        this.code = code;
        markChanged();
    }

    public void setTaskId(String taskId) {
        this.taskId=taskId;
    }

    /**
     * markChanged, markUpdated and trackEvent return constants and ignore their arguments, so the
     * calls to them in setters and toJsonObj do not change the output.
     */
    public static String markChanged() {
        return "";
    }

    public static String markUpdated(long j) {
        return "";
    }

    public static boolean trackEvent(long j, int i, boolean flag, double d) {
        return true;
    }

    //====================    json格式转换    ====================

    @Override
    public JSONObject toJsonObj() {
        // Most fields follow one pattern: a value judged blank by JsonUtils.isBlank is written as
        // an empty string rather than omitted, so its key is present after every call.
        try {
//            jsObj继承BaseJsonObj.jsObj
            String key = JsonUtils.isBlank(codeId) ? "" : codeId;
            String k = StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k, key);

            key=JsonUtils.isBlank(actionId) ? "" : actionId;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            markUpdated(-2369346870303662614L);
            key=JsonUtils.isBlank(taskId) ? "" : taskId;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            key=JsonUtils.isBlank(className) ? "" : className;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            key=JsonUtils.isBlank(methodName) ? "" : methodName;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            // The parameter value is URL-encoded with a charset name from StringDecoder. If
            // encoding throws, the catch below returns jsObj holding only the fields written so
            // far.
            key=JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[0], new byte[0]));
            k=StringDecoder.decode(new byte[0], new byte[0]);

            this.jsObj.put(k,key);

            markUpdated(8229342824684794828L);

            key=JsonUtils.isBlank(returnValue)?"":returnValue;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            key=JsonUtils.isBlank(code)?"":code;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            key=JsonUtils.isBlank(platform)?"":platform;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            key=JsonUtils.isBlank(extValue)?"":extValue;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            key=JsonUtils.isBlank(source)?"":source;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            markUpdated(-2442431406827520926L);

            this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), this.playAgain);
            // Unlike the fields above, ecpm is omitted entirely when null or empty, and the flag
            // lookup below runs only when ecpm is present.
            if (!TextUtils.isEmpty(this.ecpm)) {
                key=ecpm;
                k=StringDecoder.decode(new byte[0], new byte[0]);
                this.jsObj.put(k,key);
                markUpdated(-5339098277802420432L);
                // For one specific method name, the stored flag for this className is read with a
                // default of true and then overwritten with false. The first such event per class
                // therefore reports true, and every later one reports false until that MMKV entry
                // is changed elsewhere.
                if (StringDecoder.decode(new byte[0], new byte[0]).equals(this.methodName)) {
                    // 读取该类的标记后将其置为false
                    this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]),
                            MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[0], new byte[0]) + this.className, true));

                    // The key is rebuilt from the same StringDecoder result plus className, so the
                    // write hits the entry that was just read. Changing either half alone would
                    // break the one-shot behaviour.
                    key=StringDecoder.decode(new byte[0], new byte[0]) + this.className;
                    MMKV.defaultMMKV().encode(key,false);
                }
            }
            markChanged();
            // Like ecpm, requestId is left out when empty instead of being written as an empty
            // string.
            if (!TextUtils.isEmpty(this.requestId)) {
                key=requestId;
                k=StringDecoder.decode(new byte[0], new byte[0]);
                this.jsObj.put(k,key);
            }

            markUpdated(8112771587509623647L);
//            制造商
            key= Build.MANUFACTURER;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

//            设备型号
            key= Build.MODEL;
            k=StringDecoder.decode(new byte[0], new byte[0]);
            this.jsObj.put(k,key);

            // Example: loadSecond 12 is written, while -1 or 1000 skip the key. A skipped key
            // keeps any value from an earlier call on this instance, because jsObj is reused.
            int n = this.loadSecond;
            if (n>=0&&n<1000){
                k=StringDecoder.decode(new byte[0], new byte[0]);
                this.jsObj.put(k,this.loadSecond);
            }

            if (this.collectInfo != null) {
                markChanged();
                // JSONObject.put replaces existing keys, so collectInfo can override codeId, the
                // device model or any earlier entry with the same name.
                for (Map.Entry<String, Object> entry : this.collectInfo.entrySet()) {
                    this.jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            trackEvent(-3745197644984465753L, 2129544254, false, 0.43363198689496907);
            // Preset properties from SensorsTracker are extended with SDK flags, label, version
            // code and session id, then stored as a single string value rather than as a nested
            // object.
            JSONObject obj = SensorsTracker.getPresetProperties2();
            obj.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().isSkipInstallCollect());
            obj.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getLabel());
            obj.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getVersionCode());
            trackEvent(-3963213360451272911L, 1850325553, false, 0.8033053224815142);
            String sessionId = AdSdkManager.getInstance().session.getSessionId();
            // A blank session id is still written, as an empty string, so this key is always
            // present in the preset object.
            if (!JsonUtils.isBlank(sessionId)) {
                key=sessionId;
                k=StringDecoder.decode(new byte[0], new byte[0]);
                obj.put(k,key);
            }else {
                key="";
                k=StringDecoder.decode(new byte[0], new byte[0]);
                obj.put(k,key);
            }
//            预置属性
            this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), obj.toString());
        } catch (Throwable th) {
            // Any failure, including JSON, encoding or SDK lookup errors, is printed and
            // swallowed. The caller then gets the partially filled jsObj instead of an exception.
            th.printStackTrace();
            return this.jsObj;
        }
        trackEvent(-4862048314619005650L, 18630612, true, 0.4116864312154245);
        return this.jsObj;
    }

}
