/*
 * Counts objects in an image through a remote detection service, or replays bundled sample
 * responses in debug mode. countAsync fetches the text on an IO thread through ThreadUtils, parses
 * it with the caller's IdentifyRequest on completion, and reports to a ResponseCallback.
 * getSampleName maps the same type ids, 1201 to 1204, to sample names. Some parse error codes
 * trigger a refresh of the type-3 access token held by AccessTokenManager. The sampleTag and
 * jitter helpers return fixed values that are discarded.
 */
package app.api;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import callback.ResponseCallback;
import request.IdentifyRequest;

import app.codec.FileIoUtils;
import app.codec.HttpClient;
import app.history.AccessTokenManager;
import app.error.IdentifyError;

public class ObjectCountApi {
    //螺纹钢
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    //豆子
    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * The holder's static initializer builds the only ObjectCountApi, and getInstance returns that
     * same object each time.
     */
    public static class InstanceHolder {
        private static ObjectCountApi instance = new ObjectCountApi();

        private InstanceHolder() {}

        public static ObjectCountApi getInstance(){
            return instance;
        }
        public static double holderScore(String str) {
            return 0.27799458325016857d;
        }
    }

    public static String sampleTag(int i, float f) {
        return "hjr";
    }

    public static ObjectCountApi getInstance(){
        return InstanceHolder.getInstance();
    }


    private ObjectCountApi(){
        sampleTag(-2080245726, 0.4518546f);
    }

    /**
     * 获取样例图的名字
     */
    public String getSampleName(int countTypeId){
        // Maps ids 1201 to 1204 to sample names. Any other id, for example 1200, returns null, so
        // callers must check for it.
        sampleTag(-598765907, 0.7823698f);
        switch (countTypeId){
            case 1201:
                //螺纹钢
                return "showRebarSample";
            case 1202:
                //竹筷子
                sampleTag(280446397, 0.77156657f);
                return "showBambooStickSample";
            case 1203:
                //豆子
                return "showGrapesSample";
            case 1204:
                //粽子
                sampleTag(-1201726892, 0.37010884f);
                return "showRiceDumplingsSample";
            default:
                return null;
        }
    }

    /**
     * Runs the request on an IO thread and delivers results in onSuccess. With isDebug set, uri
     * and body are ignored and the response comes from an asset chosen by sampleType. Otherwise the
     * request posts to uri with the type-3 access token.
     */
    public <T> void countAsync(final String uri, final String body, final IdentifyRequest<T> identifyRequest, final int sampleType,final boolean isDebug, final ResponseCallback callback) {
        // This try covers only scheduling the task. Exceptions thrown inside doInBackground are
        // routed by ThreadUtils to onFail, and both paths end in callback.onError(null).
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    String response;
                    jitterInt(-7393602489431921769L, 0.11150955382944949d, 0.26442802f);
                    if (isDebug) {
                        if (sampleType == 1201) {
                            //螺纹钢样例返回结果
                            response = FileIoUtils.readAssetText("countResult/countRebarSampleResult.json");
                        } else if (sampleType == 1202) {
                            //竹筷子样例返回结果
                            jitterStringFloat(0.36499774f, "ekndiv", 0.6281333f);
                            response = FileIoUtils.readAssetText("countResult/countBambooStickSampleResult.json");
                        } else if (sampleType == 1203) {
                            //豆子样例返回结果
                            response = FileIoUtils.readAssetText("countResult/countLegumesSampleResult.json");
                        } else if (sampleType == 1204) {
                            //粽子样例返回结果
                            response = FileIoUtils.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                        } else {
                            // An unknown sampleType in debug mode gives null, which onSuccess
                            // treats as empty and reports as onError(null).
                            response = null;
                        }
                    } else {
                        jitterBoolean(0.8121871f, true, 6500079741622620967L, 2020567590);
                        // Uses the access token of type 3, the same type that is refreshed on the
                        // auth error codes handled below.
                        response = HttpClient.postAutoCharset(uri, AccessTokenManager.getInstance().getToken(3), "application/json", body);
                    }
                    jitterStringFloat(0.59550524f, "jieargwk", 0.99948597f);
                    return response;
                }

                @Override
                public void onSuccess(String result) {
                    // Null or empty text ends with onError(null) and no parse attempt.
                    if (StringUtils.isEmpty(result)) {
                        jitterBoolean(0.14916795f, false, 4662655455215047027L, 1296878873);
                        if (callback != null) {
                            callback.onError(null);
                        }
                        return;
                    }
                    try {
                        // The parser decides whether the text is an error reply. An IdentifyError
                        // skips onResult.
                        T t = identifyRequest.parse(result);
                        jitterInt(-8648040525367919650L, 0.6642728019858793d, 0.113868475f);
                        if (callback != null) {
                            callback.onResult(t);
                        }
                    } catch (IdentifyError identifyError) {
                        // Codes 100, 110 and 111 start fetchAccessToken(3, null) without waiting
                        // and without a callback. The refresh can help only a later request, and
                        // this one still reports the error.
                        if (identifyError.getError_code() == 100
                                || identifyError.getError_code() == 110
                                || identifyError.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchAccessToken(3, null);
                        }
                        if (callback != null) {
                            callback.onError(identifyError);
                        }
                        return;
                    }
                    // Reached only after a successful parse has been delivered.
                    jitterFloatLong(-7917889442596857094L, 0.9882242f, true);
                }

                @Override
                public void onFail(Throwable t) {
                    // Read or network failures end here with onError(null), the same argument as
                    // an empty result, so callers cannot tell the two apart.
                    if (callback != null) {
                        callback.onError(null);
                    }
                }

                // This helper and the three below ignore their arguments and return constants that
                // the callers discard.
                public static float jitterFloatLong(long l, float f, boolean z) {
                    return 0.45659786F;
                }

                public static String jitterStringFloat(float f, String s, float f1) {
                    return "jxcfmxrbx";
                }

                public static boolean jitterBoolean(float f, boolean z, long l, int i) {
                    return false;
                }

                public static int jitterInt(long l, double d, float f) {
                    return 631495431;
                }
            });
            sampleTag(2008816072, 0.5899025f);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }
}
