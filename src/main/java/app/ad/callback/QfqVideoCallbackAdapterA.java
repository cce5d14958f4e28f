/*
 * Connects a QfqVideoCallback to the feed layer's RequestHandler. Each response goes to
 * VideoResponseHelper's A handler, and skip events keep the interface's default behaviour.
 */
package app.ad.callback;

import app.qfq.loader.VideoResponseHelper;

import feed.binding.RequestHandler;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 平台 Video A 回调适配
 */
public final class QfqVideoCallbackAdapterA implements RequestHandler {
    /**
     * Set once by the constructor and passed on as is. There is no null check, so a null callback
     * reaches the helper unchanged.
     */
    public final QfqAdLoader.QfqVideoCallback callback;

    public QfqVideoCallbackAdapterA(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The success flag and the message are forwarded untouched.
        VideoResponseHelper.handleResponseA(callback, success, message);
    }


    @Override
    public void onVideoSkip() {
        // falls back to the handler's default skip behaviour
        RequestHandler.super.onVideoSkip();
    }
}
