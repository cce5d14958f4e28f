/*
 * requestOaid hands the caller's callback to the app.device.ActivityExtractor instance for the
 * context; this class's own callback methods do nothing with what they receive.
 */
package app.oaid;

import android.content.Context;

import app.device.ActivityExtractor;

/**
 * Registers OAID callbacks.
 */
public final class OaidHelper implements OaidCallback {

    public static void requestOaid(Context context, OaidCallback callback) {
        ActivityExtractor.getInstance(context).setCallback(callback);
    }

    @Override
    public void onIdAvailable(String identityId) { }

    @Override
    public void onError(Exception error) { }
}
