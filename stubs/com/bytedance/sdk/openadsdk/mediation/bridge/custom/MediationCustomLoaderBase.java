// Stand-in for the Pangle/CSJ (GroMore) ad SDK: the state every custom-network loader reports back to the mediation (load result, bid, events).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MediationCustomLoaderBase {
    /** Callbacks the custom network made, in order (e.g. "loadSuccess", "show", "click"). */
    public final List<String> events = new ArrayList<>();
    protected double loadEcpm;
    protected int loadFailCode;

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        events.add(win ? "bidWin" : "bidLose");
    }

    public void onDestroy() {
        events.add("destroy");
    }

    public final void callLoadFail(int code, String message) {
        loadFailCode = code;
        events.add("loadFail");
    }

    public double getLoadEcpm() {
        return loadEcpm;
    }
}
