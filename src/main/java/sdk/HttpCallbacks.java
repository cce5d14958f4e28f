package sdk;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * The HTTP service plug-in (looked up with AdManager2.getService(HttpCallbacks.class)) and the callback its
 * requests answer to.
 */
public interface HttpCallbacks {
    String getName();

    String getVersion();

    <T> void postJson(String url, String path, String requestKey, JSONObject params, ObjectCallback<T> callback);

    <T> void getJson(String url, String path, JSONObject params, ObjectCallback<T> callback);

    <T> void postJsonKeyed(String url, String path, String requestKey, JSONObject params, ObjectCallback<T> callback);

    <T> void getJsonPlain(String url, String path, JSONObject params, ObjectCallback<T> callback);

    void cancelRequest(String requestKey);

    /**
     * One request's callback. The model is parsed into getClazz() or getType(). Failures come as onError(String)
     * and as onError(int,String,JSONObject) and onFailure(int,String,JSONObject), the two names callers override.
     */
    abstract class ObjectCallback<T> {
        public Class<T> getClazz() {
            return null;
        }

        public Type getType() {
            return null;
        }

        public abstract void onSuccess(T data);

        public void onError(String message) {
        }

        public void onError(int code, String message, JSONObject data) {
        }

        public void onFailure(int code, String message, JSONObject data) {
        }

        public void onFinish(boolean canceled) {
        }

        public void onResponse(JSONObject response) {
        }

        public void onExtResponse(JSONObject ext) {
        }

        public String getModelKeyName() {
            return null;
        }

        public String getStatusKeyName() {
            return null;
        }

        public boolean isOkHttp() {
            return true;
        }

        public boolean useProxy() {
            return false;
        }
    }
}
