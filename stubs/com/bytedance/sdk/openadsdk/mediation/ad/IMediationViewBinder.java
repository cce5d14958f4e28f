// Stand-in for the Pangle/CSJ (GroMore) ad SDK: IMediationViewBinder.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
