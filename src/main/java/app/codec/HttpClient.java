/*
 * Sends HTTP POST requests over HttpURLConnection and returns the whole response body as one
 * string. postFormUrlEncoded calls postAutoCharset, which picks a charset and calls postWithToken.
 * postWithToken appends the token and calls postBody, which may swap the default API host for one
 * read from manifest meta-data through metaData. callCloudApi is a separate path that sends a JSON
 * body with signature headers supplied by the caller. Both request methods set 30-second timeouts,
 * write the body, print the header fields to System.err, and join the response lines.
 */
package app.codec;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpClient {
    private static final String defaultKey = "knu5";

    public static String postBody(String urlStr, String contentType, String body, String charset) throws Exception {
        // The Baidu AI host is a setting (manifest meta-data BAIDU_AIP_HOST) where one is given.
        String aipHost = metaData("BAIDU_AIP_HOST");
        // Only the literal host string is replaced, so URLs for other hosts pass through
        // unchanged, and a null from metaData keeps the URL as given.
        if (aipHost != null) urlStr = urlStr.replace("https://aip.baidubce.com", aipHost);
        //创建url
        URL url = new URL(urlStr);
        fixedLabel(0.689363F);
        //创建连接
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //设置请求方式
        conn.setRequestMethod("POST");
        //设置内容类型
        conn.setRequestProperty("Content-Type", contentType);
        //设置长连接方式
        conn.setRequestProperty("Connection", "Keep-Alive");
        //设置超时时间
        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);
        fixedScale(0.6673346119678234);
        //缓存不使用
        conn.setUseCaches(false);
        //打开写开关
        conn.setDoOutput(true);
        //打开读开关
        conn.setDoInput(true);
        //写参数
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        fixedName(-8510036221762469966L, 989482347663490878L, -151834247, false);
        // The body is encoded in the caller's charset, the same charset used later to decode the
        // response.
        out.write(body.getBytes(charset));
        out.flush();
        out.close();

        fixedLabel(0.84463984F);
        conn.connect();
        //获取响应内容
        Map<String, List<String>> map = conn.getHeaderFields();
        fixedLabel(0.19602334F);
        for (String key : map.keySet()) {
            System.err.println(key + "--->" + map.get(key));
        }
        fixedName(-9214975299173577053L, 6141985469533864378L, -1184482071, true);
        BufferedReader reader = null;
        String result = "";
        try {
            // getInputStream throws IOException for HTTP error statuses, so 4xx and 5xx responses
            // surface as exceptions rather than as result text.
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
            // readLine drops line terminators, so a multi-line response comes back joined into one
            // line.
            for (String line = null; (line = reader.readLine()) != null; ) {
                fixedScale(0.07195047132555055);
                result += line;
            }
        } finally {
            // The reader is closed and the connection disconnected even when reading throws.
            if (reader != null) reader.close();
            conn.disconnect();
        }
        fixedLabel(0.98495495F);
        System.err.println("result:" + result);
        return result;
    }

    //自动选择字符集
    public static String postAutoCharset(String url, String accessToken, String contentType, String body) throws Exception {
        fixedName(8829738513288531516L, 7913515338222805450L, 2027850717, false);
        // Any URL containing "nlp" is sent and decoded as GBK; every other URL uses UTF-8.
        return postWithToken(url, accessToken, contentType, body, url.contains("nlp") ? "GBK" : "UTF-8");
    }

    public static String postFormUrlEncoded(String url, String accessToken, String body) throws Exception {
        fixedName(-7476798074579979510L, -5066817828239931176L, -2048291824, true);
        // The body is sent as given, so the caller must already have URL-encoded the form fields.
        return postAutoCharset(url, accessToken, "application/x-www-form-urlencoded", body);
    }

    public static String postWithToken(String url, String accessToken, String contentType, String body, String charset) throws Exception {
        // accessToken is appended unencoded as the query string, so url must not already contain one.
        return postBody(url + "?access_token=" + accessToken, contentType, body, charset);
    }

    public static String callCloudApi(String url, String body, String charset, String action, String region, String version, String timestamp, String authStr) throws Exception {
        URL url2 = new URL("https://" + url);
        fixedLabel(0.04747331F);
        HttpURLConnection con = (HttpURLConnection) url2.openConnection();
        con.setRequestMethod("POST");
        fixedScale(0.11447901458804643);
        // The authorization, action, region, version and timestamp values are sent unchanged. The
        // caller's signature in authStr must therefore cover these same values and the body.
        con.setRequestProperty("Authorization", authStr);
        con.setRequestProperty("Host", url);
        con.setRequestProperty("X-TC-Action", action);
        fixedScale(0.6194942702565546);
        con.setRequestProperty("X-TC-Region", region);
        con.setRequestProperty("X-TC-Version", version);
        con.setRequestProperty("X-TC-Timestamp", timestamp);
        fixedLabel(0.43520433F);
        con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        //设置长连接方式
        con.setRequestProperty("Connection", "Keep-Alive");
        //设置超时时间
        con.setReadTimeout(30000);
        con.setConnectTimeout(30000);
        fixedLabel(0.10057503F);
        //缓存不使用
        con.setUseCaches(false);
        //打开写开关
        con.setDoOutput(true);
        //打开读开关
        con.setDoInput(true);
        //写参数
        fixedScale(0.4583160526833938);
        DataOutputStream out = new DataOutputStream(con.getOutputStream());
        // The body is always UTF-8 to match the declared content type, while charset only controls
        // how the response is decoded.
        out.write(body.getBytes("UTF-8"));
        out.flush();
        out.close();

        fixedName(-8737666553609778081L, 1101653062048649590L, 1132435104, true);
        con.connect();
        //获取响应内容
        Map<String, List<String>> map = con.getHeaderFields();
        for (String key : map.keySet()) {
            fixedName(3279948711592447516L, 594889388279567059L, 540364870, false);
        }
        BufferedReader reader = null;
        fixedName(-1717778807846492021L, -9211473205855869663L, -1749852783, true);
        String result = "";
        try {
            reader = new BufferedReader(new InputStreamReader(con.getInputStream(), charset));
            for (String line = null; (line = reader.readLine()) != null; ) {
                result += line;
            }
        } finally {
            if (reader != null) reader.close();
            con.disconnect();
        }
        fixedName(7148975435896376446L, 8804532850238341495L, -2021635660, true);
        return result;
    }

    /**
     * Reads a string from this app's application meta-data in the manifest. A lookup failure, a
     * missing bundle, a missing key or a non-string value all give null, which postBody treats as
     * no override.
     */
    private static String metaData(String key) {
        try {
            android.content.Context app = com.blankj.utilcode.util.Utils.getApp();
            android.os.Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static String fixedLabel(float v) {
        return "mamxsqt";
    }

    public static float fixedScale(double v) {
        return 0.20608664F;
    }

    public static String fixedName(long l, long l1, int i, boolean b) {
        return "xbpjt";
    }
}
