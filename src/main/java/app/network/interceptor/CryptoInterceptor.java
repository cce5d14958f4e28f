/*
 * This OkHttp interceptor handles requests whose URL the tracker selects: it adds a marker header
 * and, when the method matches a decoded name, replaces the body with an encrypted copy sent as
 * JSON. The request then goes on down the chain. If the response carries a decoded header with a
 * matching decoded value, its body is read whole, decrypted and swapped into a rebuilt response.
 * JSON_MEDIA_TYPE comes from ParamInterceptorBase.
 */
package app.network.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.device2.CipherUtils;
import codec.StringDecoder;
import TrackerHub.AdTracker;

/**
 * 数据加密拦截器，用于对网络请求和响应进行加密和解密
 * 继承自ParamInterceptorBase以复用通用功能
 */
public class CryptoInterceptor extends ParamInterceptorBase {
    
    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        
        String url = originalRequest.url().toString();
        // Copying into a builder keeps the method, headers and body unless the branches below
        // replace them, so URLs the tracker does not select pass through unchanged.
        Request.Builder requestBuilder = originalRequest.newBuilder();
        
        // 判断是否需要加密
        if (AdTracker.getInstance().shouldTrack(url)) {
            // 添加标识自定义头
            requestBuilder.addHeader(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            String method = originalRequest.method();
            
            // 处理POST请求的加密
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody requestBody = originalRequest.body();
                if (requestBody != null) {
                    Buffer buffer = new Buffer();
                    // A write failure is swallowed, so the buffer may hold a partial or empty
                    // body, and that is then encrypted as is.
                    try {
                        requestBody.writeTo(buffer);
                    } catch (Exception e) {
                        // 忽略异常，继续处理
                    }
                    
                    // The body's own charset is used when its content type names one; otherwise
                    // UTF-8 is used, so a JSON type with no charset parameter is read as UTF-8.
                    Charset charset = null;
                    MediaType mediaType = requestBody.contentType();
                    if (mediaType != null) {
                        charset = mediaType.charset();
                    }
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                    }
                    
                    String body = buffer.readString(charset);
                    // 使用AesCipher进行加密
                    String encryptedBody = CipherUtils.encryptWithSecondaryKey(body);
                    
                    // 创建新的加密请求体
                    RequestBody encryptedRequestBody = RequestBody.create(
                            encryptedBody, JSON_MEDIA_TYPE);
                    // post() swaps in the encrypted body and sets the method to POST, and the
                    // original content type is replaced by JSON_MEDIA_TYPE.
                    requestBuilder.post(encryptedRequestBody);
                }
            }
        }
        
        // 处理响应解密
        Response response = chain.proceed(requestBuilder.build());
        
        // 检查响应是否加密
        String encryptHeader = response.header(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        // A response without the header gives null, and equals against null is false, so such
        // responses are returned untouched.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(encryptHeader)) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // string() consumes the original body, so the response has to be rebuilt with a
                // fresh body afterwards.
                String responseStr = responseBody.string();
                // 使用AesCipher进行解密
                String decryptedResponse = CipherUtils.decryptWithCharset(
                        responseStr, StandardCharsets.UTF_8);
                
                // An empty or null decryption result is replaced with a decoded fallback string,
                // so a failed decryption still yields body text.
                if (TextUtils.isEmpty(decryptedResponse)) {
                    decryptedResponse = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                
                // 创建新的解密响应
                ResponseBody newResponseBody = ResponseBody.create(
                        responseBody.contentType(), decryptedResponse);
                // Only the body changes; the status and headers, including the encryption marker,
                // carry over to the caller.
                response = response.newBuilder()
                        .body(newResponseBody)
                        .build();
            }
        }
        
        return response;
    }

    public static String trace(long start, String tag, long end) {
        return "";
    }
}
