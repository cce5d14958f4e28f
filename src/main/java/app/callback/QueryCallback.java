package app.callback;

/**
 * Answer of one document-conversion call: the result, or an error code and message.
 */
public interface QueryCallback<T> {
    void onResult(T data);

    void onError(int code, String msg);
}
