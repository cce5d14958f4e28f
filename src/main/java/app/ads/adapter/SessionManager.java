/*
 * Handles a dialog request by starting a session with a random 10-character id and passing that id
 * to `AdSdkFacade`. At the same time it waits, through `ResourceLoader`, for a result stored under
 * the hex hash of the same id. Depending on the result, the listener gets either a close or the
 * result paired with the id. `dismissDialog` removes the pending entry and clears all session
 * state.
 */
package app.ads.adapter;

import android.app.Activity;

import java.util.Random;

import ads.core.DialogHandler;

import app.ads.AdSdkFacade;
import app.ads2.ResourceLoader;

import app.device2.HashUtils;
import app.device2.DeviceUtils2;

import codec.StringDecoder;

public class SessionManager implements DialogHandler {

    /**
     * Created lazily by `ensureSessionId`. `encodedId` is derived from it, so the two are always
     * cleared together.
     */
    private String randomId;

    private void resetSession() {
        randomId = null;
        encodedId = null;
    }

    private void startSession(DialogHandler.DialogCloseListener callback) {
        this.callback = callback;
        // Calling `getEncodedId` here creates `randomId`. `showDialog` then passes that same id to
        // `performAction`, so the load key and the action refer to one session.
        ResourceLoader.getInstance().load(getEncodedId(), new ResourceLoader.LoadCallback() {
            @Override
            public void onLoaded(String resultKey) {
                if (!DeviceUtils2.isNullOrEmpty(resultKey)) {
                    // A result equal to either of two fixed markers means the dialog was closed.
                    // Any other non-empty result is sent with the session id. A null or empty
                    // result triggers no callback.
                    if (resultKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || resultKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (SessionManager.this.callback != null) {
                            SessionManager.this.callback.onDialogClose();
                        }
                        return;
                    }
                    if (SessionManager.this.callback != null) {
                        SessionManager.this.callback.onDialogResult(randomId, resultKey);
                        return;
                    }
                }
            }
        });
    }

    private DialogHandler.DialogCloseListener callback;

    private void clearSession() {
        // After a reset `encodedId` is null, so `getEncodedId` first creates a new id before
        // removing it.
        if (getEncodedId() != null) {
            ResourceLoader.getInstance().remove(getEncodedId());
        }
        randomId = null;
        encodedId = null;
        callback = null;
    }

    @Override
    public void showDialog(Activity activity, int type, String data,
                           DialogHandler.DialogCloseListener listener) {
        resetSession();
        startSession(listener);
        // Must run after `startSession`, which already created the id this call reuses.
        AdSdkFacade.performAction(type, ensureSessionId(), activity, data);
    }

    @Override
    public void dismissDialog() {
        clearSession();
    }

    public String generateRandomString(int length) {
        String str = StringDecoder.decode(new byte[]{},
                new byte[]{});
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each character is picked independently and with equal odds from a fixed alphabet,
            // using a new, unseeded `Random` on every call.
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    public String getEncodedId() {
        // Cached until reset. The hash is taken of whatever id `ensureSessionId` returns, creating
        // one if needed.
        if (encodedId == null) {
            encodedId = HashUtils.hashToHex(ensureSessionId());
        }
        return encodedId;
    }

    private String encodedId;

    private String ensureSessionId() {
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        return randomId;
    }
}
