package callback;

import app.login.LoginCallback;

import u40b7.AdItem;

/**
 * What a web page's script bridge asks of the screen that shows the page. The bridges report
 * through their own shapes (WebJsBridge through AccountListener, JsBridge through LoginCallback);
 * each of those calls is one of these requests.
 */
public interface JsCallback extends LoginCallback {
    void onFinish();

    void onBack();

    void onLoadUrl(String url);

    void onRefresh();

    void onRedPacket();

    void onMessage(AdItem adItem);

    void onVideoAdClose(String id, boolean hasReward);

    /** WebJsBridge hands an ad to show or to close. */
    @Override
    default void onSuccess(AdItem user) {
        onMessage(user);
    }

    /** WebJsBridge hands a script to run in the page. */
    @Override
    default void onFailure(String error) {
        onLoadUrl(error);
    }

    /** WebJsBridge's back request, and JsBridge's cancelled video. */
    @Override
    default void onCancel() {
        onBack();
    }

    /** WebJsBridge's close request. */
    @Override
    default void onLogout() {
        onFinish();
    }

    /** JsBridge's video result: the page hears whether the video ran to its end. */
    @Override
    default void onSuccess(String data, boolean skipped) {
        onVideoAdClose(data, !skipped);
    }

    /** JsBridge's round red packet request. */
    @Override
    default void onClose() {
        onRedPacket();
    }
}
