// Stand-in for the ByteDance short-drama content SDK (DJX): IDJXDramaUnlockListener.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    default void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> map) {
    }

    default void unlockFlowEnd(DJXDrama drama, Object errCode, Map<String, ?> map) {
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }
}
