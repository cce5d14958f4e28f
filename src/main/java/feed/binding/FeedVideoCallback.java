package feed.binding;

import ad.listener.AdEventAdapter;

/** A full-screen video's events; the video's end (the loader's onVideoLoaded) is reported as onVideoFinish. */
public abstract class FeedVideoCallback extends AdEventAdapter {
    @Override
    public void onVideoLoaded(String source) {
        super.onVideoLoaded(source);
        onVideoFinish(source);
    }

    public void onVideoFinish(String token) {
    }
}
