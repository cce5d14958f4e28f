/*
 * Static no-op handlers for interaction ad error, show, click and skip events. Each handler takes
 * the callback and ignores every argument.
 */
package u2d8a;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

public final class InteractionAdCallbackDefaults {
    @MainThread
    public static void onError(IAdCallback.IInteractionAdCallback callback, boolean isTimeOut, String message) {}
    @MainThread
    public static void onAdShow(IAdCallback.IInteractionAdCallback callback, String bundle) {}
    @MainThread
    public static void onAdClicked(IAdCallback.IInteractionAdCallback callback) {}
    /**
     * Unlike the other three handlers, this one has no MainThread annotation.
     */
    public static void onSkip(IAdCallback.IInteractionAdCallback callback) {}

}
