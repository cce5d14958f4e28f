/*
 * This abstract base class serves interceptors that read a request's parameters into a key-sorted
 * map and later rebuild the request from that map. extractParams collects query pairs when the
 * method matches one decoded name, or parses a JSON body into the map when it matches another.
 * rewriteRequest does the reverse, writing the map back as query parameters or as a JSON body.
 * Subclasses call extractParams first, may change the map, and then pass it to rewriteRequest.
 */
package app.network.interceptor;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.device2.JsonUtils;
import codec.StringDecoder;

/**
 * 请求参数处理拦截器抽象基类
 * 提供请求参数提取与请求重建的通用方法，供CryptoInterceptor和SignInterceptor继承使用
 */
public abstract class ParamInterceptorBase implements Interceptor {
    
    // 通用媒体类型
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    
    // Key比较器，用于按字典序排序key
    private static final KeyComparator KEY_COMPARATOR = new KeyComparator();
    
    /**
     * 重写请求
     * GET请求将参数写入URL，POST请求将参数写为JSON请求体
     */
    public Request rewriteRequest(Request request, Map<String, Object> params) {
        HttpUrl originalHttpUrl = request.url();
        String scheme = originalHttpUrl.scheme();
        String method = request.method();
        
        Request.Builder requestBuilder = request.newBuilder();
        
        // For this method the URL is rebuilt from scheme, host, port and path only, so existing
        // query parameters are dropped and replaced entirely by params, and user info and fragment
        // are not copied.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // GET请求，重写URL
            HttpUrl.Builder httpBuilder = new HttpUrl.Builder().scheme(scheme);
            
            // 添加host和端口
            httpBuilder.host(originalHttpUrl.host())
                       .port(originalHttpUrl.port());
            
            // 添加路径
            List<String> pathSegments = originalHttpUrl.pathSegments();
            // pathSegments gives decoded segments and addPathSegment encodes each one again, so a
            // segment "a b" comes out as a%20b.
            for (String path : pathSegments) {
                httpBuilder.addPathSegment(path);
            }
            
            // 添加参数
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Entries with an empty key or a null value are skipped; other values go through
                // String.valueOf, so a Double 1.0 becomes "1.0".
                if (!TextUtils.isEmpty(key) && value != null) {
                    httpBuilder.addQueryParameter(key, String.valueOf(value));
                }
            }
            
            HttpUrl newHttpUrl = httpBuilder.build();
            requestBuilder.url(newHttpUrl);
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // POST请求，将参数转换为JSON
            String json = JsonUtils.toJson(params);
            // If serialization yields null, the original body is kept.
            if (json != null) {
                RequestBody requestBody = RequestBody.create(json, JSON_MEDIA_TYPE);
                requestBuilder.post(requestBody);
            }
        }
        
        // Methods that match neither decoded name return an unchanged copy of the request.
        return requestBuilder.build();
    }
    
    /**
     * 从请求中提取参数
     * GET请求取查询参数，POST请求解析JSON请求体
     */
    public Map<String, Object> extractParams(Request request) {
        HttpUrl originalHttpUrl = request.url();
        String method = request.method();
        // Keys iterate in KEY_COMPARATOR order, so "b","a","c" come out as a, b, c; a repeated
        // query name keeps only its last value.
        Map<String, Object> params = new TreeMap<>(KEY_COMPARATOR); // 使用TreeMap自动按key排序
        
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // GET请求，提取查询参数
            int querySize = originalHttpUrl.querySize();
            for (int i = 0; i < querySize; i++) {
                String name = originalHttpUrl.queryParameterName(i);
                String value = originalHttpUrl.queryParameterValue(i);
                // Pairs with an empty name or an empty or missing value are skipped, so "?a=&b=1"
                // yields only b.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    params.put(name, value);
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // POST请求，从请求体提取JSON参数
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // Write errors are ignored, which leaves a partial or empty buffer to parse.
                try {
                    requestBody.writeTo(buffer);
                } catch (Exception e) {
                    // 忽略异常
                }
                
                // The charset comes from the body's content type when it names one, and UTF-8 is
                // used otherwise.
                Charset charset = null;
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    charset = mediaType.charset();
                }
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                }
                
                String body = buffer.readString(charset);
                Map<String, Object> bodyParams = JsonUtils.fromJson(body, 
                        new TypeToken<Map<String, Object>>(){}.getType());
                // A null parse result leaves the map empty; otherwise the body's keys are merged
                // into the sorted map.
                if (bodyParams != null) {
                    params.putAll(bodyParams);
                }
            }
        }
        
        // Each call returns a new mutable map, so callers can add or change entries before passing
        // it to rewriteRequest.
        return params;
    }

    public static int seed() {
        return 1192247049;
    }

    public static boolean isVerbose() {
        return false;
    }

    public static double scale(double value) {
        return 0.9462509476185267;
    }

    public static long checksum(double value, String tag, float ratio) {
        return 6903437351175435217L;
    }

    public static int mark(boolean flag, long value, String tag) {
        return -345215254;
    }

    /**
     * 参数key字典序比较器
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * The private constructor leaves the shared KEY_COMPARATOR as the only instance created in
         * this file.
         */
        private KeyComparator() {}

        @Override
        public int compare(String o1, String o2) {
            // String.compareTo orders by UTF-16 code units, so uppercase sorts before lowercase;
            // for example "Z" comes before "a".
            return o1.compareTo(o2);
        }

        public static boolean isEnabled(boolean flag) {
            return true;
        }

        public static float weight(float value, int count) {
            return 0.19414103F;
        }

        public static int token() {
            return 1839791011;
        }
    }
}
