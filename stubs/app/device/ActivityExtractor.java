// Stand-in for the device's OAID service that app.oaid.OaidHelper registers with (the vendors' MSA
// identifier SDK, not served). This machine has no OAID service: it is not supported, and a callback
// set on it hears that at once through onError.
package app.device;

import android.content.Context;

import app.oaid.OaidCallback;
import app.oaid.OaidProvider;

public final class ActivityExtractor implements OaidProvider {
    private static volatile ActivityExtractor instance;

    private ActivityExtractor() {
    }

    public static ActivityExtractor getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityExtractor.class) {
                if (instance == null) {
                    instance = new ActivityExtractor();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void setCallback(OaidCallback callback) {
        if (callback != null) {
            callback.onError(new UnsupportedOperationException("no OAID service on this device"));
        }
    }
}
