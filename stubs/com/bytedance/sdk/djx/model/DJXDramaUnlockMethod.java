// Stand-in for the ByteDance short-drama content SDK (DJX): DJXDramaUnlockMethod.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD, METHOD_PAY
}
