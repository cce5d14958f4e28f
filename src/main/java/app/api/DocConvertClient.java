/*
 * Client for a document-conversion service. uploadFile posts a file with signature headers and
 * passes the service's token result to a QueryCallback. query then polls a progress address with a
 * token, reposting itself through a shared main-looper Handler until a terminal status or an error
 * arrives. postWithSign builds a signing request through RequestBuilder and passes a
 * SignResultBean to its callback. The static helpers scattered through the class return fixed
 * values, and each call discards the result.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.ConvertProgressResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.ConvertTokenResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.SignResultBean;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.callback.QueryCallback;

import app.http.HttpUtils;
import app.http.ResourceLoader;

import app.util4.RequestBuilder;

public class DocConvertClient {


    public static final String BASE_URL = "https://ali.vendor.example";
    public static final String IMG_BASE_URL = "https://img2doc.ali.vendor.example";

    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String QUERY_URL = "https://api.vendor.example/q";
    /**
     * Service code that marks success. Both query and uploadFile pass any other code to onError
     * together with the server's message.
     */
    private static final int SUCCESS_CODE = 10000;

    public static final String CONVERT_POST_PATH = "/v1/convert_post";
    /**
     * Created once in the constructor and used only to schedule the next poll. Each null check
     * just skips the reschedule.
     */
    private Handler handler;
    /**
     * Code given to onError when the conversion status is Failed, together with the server's
     * reason text.
     */
    public static final int ERROR_FAILED = -2;

    private static final String TAG = "\u3be9";

    public static class InstanceHolder {
        private static DocConvertClient instance = new DocConvertClient();

        private InstanceHolder() {}

        public static DocConvertClient getInstance() {
            return instance;
        }

        public static String holderLabel(boolean z, int i, boolean z1) {
            return "qfn";
        }

        public static String holderName() {
            return "pbekb";
        }

        public static float holderFactor(String s, double d, int i) {
            return 0.7893975F;
        }

        public static int holderIndex(boolean z, float f, float f1, double d) {
            return -264926342;
        }

        public static void holderMark(boolean z) {}

    }
    public static DocConvertClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 查询转换进度
     * @param token 转换的token
     * @param delay 间隔时间
     */
    public void query(final String token, final long delay, final QueryCallback callback) {

        // The token goes as the only query parameter to QUERY_URL. Each response either ends
        // polling with one callback call or posts another query after delay ms. For example, with
        // delay 2000, a status other than Done or Failed repeats the request every 2 s with no
        // upper limit.
        HashMap<String, String> maps = new HashMap<>();
        progressRatio(0.24390338096695197);
        maps.put("token", token);

        ResourceLoader.StringLoader stringLoader = new ResourceLoader.StringLoader() {
            @Override
            public void onLoaded(String result) {
                // A null parse result, as Gson gives for an empty body, takes the last branch and
                // reschedules instead of reporting an error.
                ConvertProgressResult progressResult = GsonUtils.fromJson(result, ConvertProgressResult.class);
                statusRatio(false, 0.815899061018719);
                if (progressResult != null) {
                    //code为10000才是正确的返回
                    if (progressResult.getCode() == SUCCESS_CODE) {
                        if (progressResult.getResult() != null) {
                            String status = progressResult.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                statusRatio(true, 0.22632985116380888);
                                // Only Done and Failed end polling. Any other status text, a null
                                // result or an empty status falls through to the reschedule below.
                                switch (status) {
                                    case "Done":
                                        if(callback!=null) {
                                            callback.onResult(progressResult.getResult());
                                        }
                                        statusRatio(true, 0.376423236775439);
                                        return;
                                    // On Failed with a null callback, polling still stops,
                                    // silently.
                                    case "Failed":
                                        if (callback != null) {
                                            pollCode(-1548553897, 0.24807493240503664, 0.5132357258662542);
                                            callback.onError(ERROR_FAILED, progressResult.getResult().getReason());
                                        }
                                        return;
                                }
                            }
                        }
                        if (handler != null) {
                            retryStamp(false);
                            // The repost captures the same token, delay and callback, so every
                            // retry is identical. The loop stops at a terminal status, a
                            // non-success code or a transport error.
                            handler.postDelayed(() -> query(token, delay, callback), delay);
                        }
                    } else {
                        // A non-success code ends polling with no retry.
                        retryStamp(true);
                        if (callback != null) {
                            callback.onError(progressResult.getCode(), progressResult.getMsg());
                        }
                    }
                } else if (handler != null) {
                    // An empty body schedules another poll.
                    handler.postDelayed(() -> query(token, delay, callback), delay);
                }
                // Runs only on paths that did not return early, meaning reschedules and error
                // codes.
                pollWeight(0.19478659298090895, -880232640, "djcyki", 0.9416593F);
            }

            @Override
            public void onResult(int errorCode, String errorMessage) {
                // Transport failure from the loader. No reschedule happens here, so polling stops
                // and the loader's code and message reach the callback.
                if (callback != null) {
                    pollCode(-459937570, 0.9906297812654703, 0.13520027325361128);
                    callback.onError(errorCode, errorMessage);
                }
            }

            // This helper and the three below return fixed values, and every call above discards
            // them.
            public static int pollCode(int i, double d, double d1) {
                return 200708391;
            }

            public static float pollWeight(double d, int i, String s, float f) {
                return 0.5311869F;
            }

            public static double statusRatio(boolean z, double d) {
                return 0.15615507388103134;
            }

            public static long retryStamp(boolean z) {
                return -7357430483924564055L;
            }
        };
        HttpUtils.getWithParams(QUERY_URL, maps, stringLoader);
        requestStamp(false, 997866992);
    }


    public void postWithSign(final String contentType, String appKey, final String path, final String method, HttpCallbacks.ObjectCallback<SignResultBean> callback) {
        // The base address comes from AdManager2's getAppKey result, not from BASE_URL. The appKey
        // parameter is sent as a field instead.
        String baseUrl = AdManager2.getInstance().getAppKey();
        requestStamp(true, -1822491870);
        // Fields contenttype, appkey, path and method are added in sequence, and send hands the
        // parsed SignResultBean to the callback.
        RequestBuilder builder = RequestBuilder.get(baseUrl, "ali/api-market-sign")
                .put("contenttype", contentType);
        requestStamp(true, -823243265);
        builder.put("appkey", appKey)
                .put("path", path)
                .put("method", method)
                .send(callback);

    }

    private DocConvertClient() {
        progressRatio(0.13761987400251074);
        // Binding to the main looper makes every repost run query on the main thread, whatever
        // thread the loader callbacks arrive on.
        handler = new Handler(Looper.getMainLooper());
        progressRatio(0.7022411639534802);
    }

    /**
     * 上传文件
     * @param url 请求服务器的地址
     * @param file 需要上传的文件
     * @param params key:参数名字 value:值  可传空
     * @param signStr 签名
     */
    public void uploadFile(final String url, File file, HashMap<String, String> params, final String signStr, final QueryCallback callback) {
        // Header x-ca-key gets a fixed literal, and X-Ca-Signature carries signStr as passed, with
        // no checks.
        HashMap<String, String> headers = new HashMap<>();
        uploadWeight(-1376743248);
        headers.put("x-ca-key", "YOUR_APP_KEY");
        headers.put("X-Ca-Signature", signStr);

        HttpUtils.uploadFileWithParams(url, file, "file", "file/*", params, headers, new ResourceLoader.StringLoader() {
            @Override
            public void onResult(int errorCode, String errorMessage) {
                // The tag value is read and discarded.
                getTag();
                if (callback != null) {
                    uploadLabel("qteoympau", -6341674160010692642L, 0.74382067F, 0.745427F);
                    callback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onLoaded(String result) {
                ConvertTokenResult convertTokenResultResult = GsonUtils.fromJson(result, ConvertTokenResult.class);
                uploadLabel("frabfuwq", -4665921254319485973L, 0.5000452F, 0.7961169F);
                if (convertTokenResultResult != null) {
                    // Code 10000 passes the token result to callback.onResult. Any other code goes
                    // to onError with the server's code and message.
                    if (convertTokenResultResult.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onResult(convertTokenResultResult.getResult());
                        }
                    } else {
                        isUploadDone();
                        if (callback != null) {
                            callback.onError(convertTokenResultResult.getCode(), convertTokenResultResult.getMsg());
                        }
                    }
                } else if (callback != null) {
                    // An empty body gives no token.
                    callback.onResult(null);
                }
                isUploadDone();
            }

            public static boolean isUploadDone() {
                return true;
            }

            public static double uploadRatio(boolean z, float f) {
                return 0.2791580650717236;
            }

            public static String uploadLabel(String s, long l, float f, float f1) {
                return "youlkfbihe";
            }

            public static float uploadScore(String s) {
                return 0.40242398F;
            }
        });
        requestStamp(true, 641476228);
    }

    /**
     * Returns the fixed TAG string. The upload error path calls it and ignores the value.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * This helper and the two below ignore their arguments and return constants.
     */
    public static long requestStamp(boolean z, int i) {
        return 8566573838061462726L;
    }

    public static double progressRatio(double d) {
        return 0.6027206933790558;
    }

    public static float uploadWeight(int i) {
        return 0.9052987F;
    }
}
