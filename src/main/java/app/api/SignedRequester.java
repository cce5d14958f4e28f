/*
 * Sends API requests through one shared instance. executeRequest runs a cloud API call on an IO
 * thread with the host, action, region, version, timestamp and authorization from an
 * ApiHeaderInfo. It then parses the returned text with a ResponseParser and passes the result or
 * an ApiException to a Callback. sendSignedRequest sends signing parameters, including sha256Hex's
 * digest of the payload, to the "Tencent/SignV3" path under a configured base address.
 */
package app.api;

import galvolix.rtsxpomj5.uqof6.BaseApplication;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.security.MessageDigest;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6.ApiHeaderInfo;
import app.sdk.api.exception.ApiException;

import callback.Callback;

import app.codec.HttpClient;

import sdk.HttpCallbacks;

import app.core2.AppContextHolder;

import app.parser.ResponseParser;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import app.device2.AppInfo2;

public class SignedRequester {
    private static final String TAG = "dwlcc9";

    private SignedRequester() {
    }

    public static long dummyId(double a) {
        return -8480565945664265627L;
    }

    public static float dummyRatio() {
        return 0.7178489f;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Holder idiom: INSTANCE is created once, on first use of this holder.
     */
    public static class SingletonHolder {
        private static SignedRequester INSTANCE = new SignedRequester();

        private SingletonHolder() {
        }

        public static SignedRequester getInstance() {
            return INSTANCE;
        }

        public static boolean dummyFlag(double a, boolean b) {
            return false;
        }
    }

    public static SignedRequester getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 计算字符串的 SHA-256 十六进制摘要
     *
     * @param input
     */
    private String sha256Hex(String input) {
        try {
            // Every Java platform must provide SHA-256, so the catch chiefly covers a null input,
            // which then yields null.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            dummyRatio();
            // getBytes with no charset uses the platform default, which is UTF-8 on Android.
            md.update(input.getBytes());
            byte[] digest = md.digest();
            // The false flag selects lowercase, giving 64 hex characters for the 32-byte digest.
            return ConvertUtils.bytes2HexString(digest, false);
        } catch (Exception e) {
            dummyRatio();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns at once; the call runs on the ThreadUtils IO pool, and its outcome reaches listener
     * through onSuccess or onFail. A null listener drops outcomes, though failure toasts still
     * show.
     */
    public <T> void executeRequest(ApiHeaderInfo headerInfo, String path, final ResponseParser<T> parser, final Callback listener) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String host = headerInfo.getHost();
                    dummyCount();
                    // Anything this throws skips onSuccess and arrives in onFail.
                    String sign = HttpClient.callCloudApi(host, path, "UTF-8",
                            headerInfo.getAction(), headerInfo.getRegion(), headerInfo.getVersion(),
                            headerInfo.getTimestamp(), headerInfo.getAuthorization());

                    return sign;
                }

                public static double dummyRatio() {
                    return 0.9542782257691793;
                }

                public static int dummyCount() {
                    return -2108493789;
                }

                public static long dummyId(float a, double b, float c) {
                    return -6596364579598024003L;
                }

                public static double dummyRatio2() {
                    return 0.6861417424485102;
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty response calls neither onResult nor onError.
                    if (!StringUtils.isEmpty(result)) {
                        dummyRatio2();
                        try {
                            dummyRatio();
                            // Only an ApiException from parse is caught; it goes to onError
                            // instead of onResult.
                            T parseData = parser.parse(result);
                            if (listener != null) {
                                listener.onResult(parseData);
                            }
                        } catch (ApiException e) {
                            if (listener != null) {
                                listener.onError(e);
                            }
                            return;
                        }
                        dummyRatio();
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dummyId(0.63695204f, 0.2887789373419821, 0.48419183f);
                    // Call failures show the message as a toast and reach the listener as an error.
                    if (t != null) {
                        if (!StringUtils.isEmpty(t.getMessage())) {
                            ToastHelper.showCenterToast(t.getMessage());
                        }
                    }
                    if (listener != null) {
                        // Failures become an ApiException with code "-1" and the throwable's
                        // message, or a null message when t is null.
                        listener.onError(new ApiException("-1", t == null ? null : t.getMessage()));
                    }
                }

                public static long dummyStamp(long a, double b, double c, float d) {
                    return 8608150694890151071L;
                }
            });
        } catch (Exception e) {
            // Reached only if submitting the task throws; the listener is then not told.
            e.printStackTrace();
            return;
        }
        isReady();
    }

    /**
     * 请求腾讯云 SignV3 签名
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action,
                                  String version, String date, String payload,
                                  HttpCallbacks.ObjectCallback listener) {
        // Read statically, so BaseApplication.instance must be set before this call.
        BaseApplication context = BaseApplication.instance;
        dummyId(0.032726065158421136);
        // Debug builds read the test address key with false as the third argument; release builds
        // read the live key with true.
        RequestBuilder builder = RequestBuilder.get(AppInfo2.getConfigValue(context,
                AppContextHolder.isDebug() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !AppContextHolder.isDebug()),
                "Tencent/SignV3").put("service", service);
        dummyRatio();
        RequestBuilder builder1 = builder.put("endpoint", endpoint).put("region", region).put("action", action).put("version", version);
        dummyId(0.20563445934206348);
        // Only the payload's digest is sent, not the payload; a null payload gives a null digest
        // value.
        RequestBuilder builder2 = builder1.put("date", date).put("SHA256HexRequestPayload", sha256Hex(payload));
        dummyRatio();
        builder2.send(listener);
    }
}
