/*
 * Static no-op defaults for video skip, show and bar-click events. Each one takes the callback and
 * does nothing with it.
 */
package u2d8a;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 功能：默认空实现。平台可选择性 override。
 */
public final class VideoAdCallbackDefaults {
    public static void onVideoSkip(IAdCallback.IVideoCallback callback) {}
    public static void onVideoShow(IAdCallback.IVideoCallback callback, String bundle) {}
    public static void onAdVideoBarClick(IAdCallback.IVideoCallback callback) {}
}
