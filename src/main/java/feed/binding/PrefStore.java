package feed.binding;

/** A reward/video ad result that also wants the shown ad's source name. */
public interface PrefStore extends RequestHandler {
    default void onVideoShow(String source) {
    }
}
