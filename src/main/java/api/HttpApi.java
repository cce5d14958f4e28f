/*
 * Async calls report through a ResponseCallback, and the sync ones return body text. The two
 * stream openers take an EventRecord instead.
 */
package api;

import org.json.JSONObject;

import sse.EventRecord;
import trackerhub.ResponseCallback;

/** The JSON-over-HTTP calls UploadClient makes; app.upload.OkHttpService implements them with OkHttp. */
public interface HttpApi {
    void getAsync(String url, JSONObject json, ResponseCallback callback);

    void postAsync(String url, String postBody, ResponseCallback callback);

    String postSync(String url, String postBody);

    void putAsync(String url, String postBody, ResponseCallback callback);

    void openGetEventStream(String url, JSONObject json, EventRecord reporter);

    void openPostEventStream(String url, JSONObject json, EventRecord reporter);

    String getSync(String url, JSONObject json);
}
