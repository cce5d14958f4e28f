/*
 * Callback that receives only an error message string.
 */
package app.util2;

// 通用业务回调接口
public interface ErrorCallback {
    void onError(String msg);
}
