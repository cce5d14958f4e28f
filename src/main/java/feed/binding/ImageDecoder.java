package feed.binding;

/** A banner ad's result in its container: shown, clicked or failed. */
public interface ImageDecoder {
    default void onAdShow() {
    }

    default void onAdClicked() {
    }

    default void onError(int code, String message) {
    }
}
