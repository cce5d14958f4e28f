package net;

/**
 * Plain-text answer of an {@link ApiClient} request.
 */
public interface RequestCallback {
    void onSuccess(String responseBody);

    void onError(int errorCode, String message, String url);
}
