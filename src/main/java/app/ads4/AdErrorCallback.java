/*
 * Marks a callback that receives an integer code and a message when an ad fails.
 */
package app.ads4;

public interface AdErrorCallback extends BaseAdCallback {
    void onError(int i, String s);
}
