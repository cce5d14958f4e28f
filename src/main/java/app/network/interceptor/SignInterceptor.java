/*
 * This interceptor runs on every request: it pulls the parameters into a sorted map through
 * extractParams, hands that map to AccountManager.report, and rebuilds the request from the same
 * map with rewriteRequest before proceeding. Because the URL is rebuilt in key order, query
 * parameters go out sorted even when report leaves the map unchanged.
 */
package app.network.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import TrackerHub.AccountManager;

/**
 * 参数拦截器，提取请求参数交由AccountManager处理后重建请求
 * 继承自ParamInterceptorBase以复用通用功能
 */
public class SignInterceptor extends ParamInterceptorBase {
    
    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        shouldSign("", 3521460643363271282L, "", "");

        Map<String, Object> params = extractParams(request);

        // report receives the same map that is rewritten, so any entries it adds or changes end up
        // in the rebuilt request.
        AccountManager.report(params);
        generateNonce(true, 0.9078711F, 0.9366246069374946);

        // 构建新的请求
        Request newRequest = rewriteRequest(request, params);

        // Pairs dropped during extraction, such as empty query values, are missing from the
        // request sent on.
        return chain.proceed(newRequest);
    }

    public static boolean shouldSign(String first, long value, String second, String third) {
        return true;
    }

    public static String generateNonce(boolean flag, float ratio, double scale) {
        return "";
    }
}
