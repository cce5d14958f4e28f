/*
 * Receives three playback events, error, show and completion, none carrying a payload.
 */
package ads.core;

public interface VideoPlaybackListener {
    void onVideoError();

    void onVideoShow();

    void onVideoComplete();
}
