package callback;

import app.error.IdentifyError;

/**
 * Result of a recognition request.
 */
public interface ResponseCallback<T> {
    void onResult(T result);

    void onError(IdentifyError error);
}
