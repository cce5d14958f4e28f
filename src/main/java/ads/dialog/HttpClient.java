/*
 * Offers two blocking calls, a GET with optional headers and a JSON POST. Both share one OkHttp
 * client and funnel through execute, which turns every outcome into either body text or null.
 */
package ads.dialog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP for the captcha page's script (CaptchaActivity.CaptchaJsBridge doGet/doPost): the
 * answer's body as text, or null when the request fails. Runs on the script's thread.
 */
public final class HttpClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final HttpClient INSTANCE = new HttpClient();

    /**
     * A connect or read that stalls for more than 10 seconds throws inside execute, so the caller
     * gets null.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public String get(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url).get();
        // A null header map sends the GET with no extra headers.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return execute(builder.build());
    }

    public String post(String url, String jsonBody) {
        // A null body is sent as an empty JSON-typed body instead of failing.
        RequestBody body = RequestBody.create(jsonBody == null ? "" : jsonBody, JSON);
        return execute(new Request.Builder().url(url).post(body).build());
    }

    private String execute(Request request) {
        // HTTP error statuses do not throw, so a 404 or 500 still returns its body text. Only a
        // missing body or an exception (timeouts included) gives null, and try-with-resources
        // closes the response in every case.
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (Exception e) {
            return null;
        }
    }
}
