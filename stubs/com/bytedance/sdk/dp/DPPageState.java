// Stand-in for the ByteDance content (DP) SDK: DPPageState.
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
