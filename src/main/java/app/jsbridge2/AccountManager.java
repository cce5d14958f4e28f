package app.jsbridge2;

import callback.AdCallbacks;

/** Hands a web page's mixed video ad result back to the page through its bridge. */
public class AccountManager implements AdCallbacks.VideoAdListener {
    private final WebJsBridge bridge;

    public AccountManager(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String message) {
        bridge.notifyCallback(success, message);
    }
}
