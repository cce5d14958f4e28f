package callback;

/** Listener of the splash ad manager: an ad event of the splash, and the end of the splash. */
public interface PrefStore {
    default void onAdEvent(String adCode, String info, String extra) {
    }

    void onSplashFinished(int code);
}
