/*
 * Base class for VideoAdLoader.VideoAdCallback implementations. The constructor and every callback
 * decrypt a string through StringDecryptor. Callbacks that receive arguments also pass that string
 * and the arguments to String.format, and all but onSkippedVideo then call computeRatio. Only the
 * constructor keeps a result, the decrypted logTag, so the callbacks change no state and
 * subclasses can override any of them independently.
 */
package ad.listener;

import ads.core.VideoAdLoader;
import app.clean.StringDecryptor;

public abstract class AdEventAdapter implements VideoAdLoader.VideoAdCallback {
    /**
     * Final and assigned once in the constructor, so it holds that decrypted string for the
     * object's whole life.
     */
    private final String logTag;

    public AdEventAdapter() {
        computeRatio(3517636380650349257L, 0.7196578F, true, 0.6612627006308073);
        logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(final String s) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        computeRatio(-845767105880377672L, 0.71415937F, false, 0.02081699873873799);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        computeRatio(116860374486873884L, 0.5182713F, true, 0.7748576189900105);
    }

    @Override
    public void onError(final int n, final String s) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), n, s);
        computeRatio(2945085537823886114L, 0.39918584F, false, 0.7923889071325294);
    }

    @Override
    public void onSkippedVideo() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onVideoLoaded(final String s) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        computeRatio(1772293567289934419L, 0.06321448F, true, 0.7201502116766312);
    }

    /**
     * Ignores all four arguments and returns the same float constant on every call, whatever
     * callers pass.
     */
    public static float computeRatio(final long n, final float n2, final boolean b, final double n3) {
        return 0.8372318F;
    }
}
