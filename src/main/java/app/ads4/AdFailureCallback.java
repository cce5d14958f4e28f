/*
 * Base-callback variant that reports an ad failure as an integer code plus a message string.
 */
package app.ads4;

public interface AdFailureCallback extends BaseAdCallback {
    void onError(int i, String s);

}
