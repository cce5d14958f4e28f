// Stand-in for the Pangle/CSJ (GroMore) ad SDK: TTFeedAd.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
