package feed.binding;

/** A reward/video ad result that also wants to know when the video shows. */
public interface AdCallback extends RequestHandler {
    default void onVideoShow() {
    }
}
