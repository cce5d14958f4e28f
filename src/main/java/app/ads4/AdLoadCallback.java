/*
 * Reports whether an ad load succeeded, or failed with a code and message.
 */
package app.ads4;

public interface AdLoadCallback {
    void onSuccess();

    void onError(int i, String s);
}
