package app.login;

import app.util2.AccountListener;

/**
 * What web.bridge.JsBridge reports to its page: a video ad's result (its data and whether it was
 * skipped first), a cancelled one, and the request to close (the round red packet call); as a
 * WebJsBridge callback it also takes that bridge's requests (AccountListener).
 */
public interface LoginCallback extends AccountListener {
    void onSuccess(String data, boolean skipped);

    void onCancel();

    void onClose();
}
