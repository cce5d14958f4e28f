package event;

import android.app.Activity;

/**
 * The end listener the screens hand to the ad facade when nothing waits for a popup ad, and the hook the
 * settings list calls on the first tap of its seven-tap row.
 */
public class MessageEvent {
    public static final MessageEvent INSTANCE = new MessageEvent();

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    /** First tap of a multi-tap row: nothing to do until the last tap opens the diagnostics. */
    public void post(Activity activity, boolean firstTap) {
    }
}
