// Stand-in for the ByteDance short-drama content SDK (DJX): DJXDramaUnlockAdMode.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
