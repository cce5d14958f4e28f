/*
 * Base class for RewardAdLoader.RewardAdListener implementations. The constructor and every
 * callback decrypt a string through StringDecryptor, and callbacks that receive arguments also
 * pass them to String.format with that string. Most callbacks then call either trackEvent with a
 * short label or ratio with a double; onDownloadFinished calls neither. Only the constructor keeps
 * a result, the decrypted logTag, so the callbacks change no state.
 */
package ad.listener;

import ads.core.RewardAdLoader;
import app.clean.StringDecryptor;

public abstract class AdListenerAdapter implements RewardAdLoader.RewardAdListener {
    /**
     * Final and assigned once in the constructor from a StringDecryptor.decrypt call.
     */
    private final String logTag;

    public AdListenerAdapter() {
        trackEvent("");
        logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(final String s) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        trackEvent("pemmsn");
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trackEvent("");
    }

    @Override
    public void onDownloadFinished() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onError(final int n, final String s) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), n, s);
        ratio(0.996016433574201);
    }

    @Override
    public void onInstalled() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trackEvent("");
    }

    @Override
    public void onRewardVerify() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        ratio(0.30623975055485);
    }

    @Override
    public void onSkippedVideo() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trackEvent("sigkoptr");
    }

    @Override
    public void onAdLoadFailed(final int n, final String s) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), n, s);
        trackEvent("ouaw");
    }

    @Override
    public void onAdLoaded(final String s) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        trackEvent("");
    }

    /**
     * Has an empty body, so every call returns at once with no effect, whatever label it is given.
     */
    public static void trackEvent(final String s) {
    }

    /**
     * Ignores its argument and always returns the same double constant.
     */
    public static double ratio(final double n) {
        return 0.9686398931926226;
    }
}
