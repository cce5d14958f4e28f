package response;

import org.json.JSONObject;

/**
 * Answer of a cached JSON config request (null when neither the cache nor the server had one).
 */
public interface ResponseCallback {
    void onResponse(JSONObject json);
}
