package feed.binding;

/** The result of a reward/video ad the screen asked AdDisplayHelper to show: rewarded or not, skipped. */
public interface RequestHandler {
    void onResponse(boolean success, String message);

    default void onVideoSkip() {
    }

    default void onVideoShow() {
    }
}
