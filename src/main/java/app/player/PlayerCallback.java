/*
 * Receives player lifecycle events, errors as what/extra codes, and progress as current and total
 * milliseconds.
 */
package app.player;

/**
 * 播放器回调事件
 */
public interface PlayerCallback {
    void onStart();
    void onPrepared();
    void onPause();
    void onStop();
    void onBuffering();
    void onRelease();
    void onCompletion();
    void onSeekComplete();
    void onError(int what,int extra);
    void onProgress(int timeMs,int totalTimeMs);
}
