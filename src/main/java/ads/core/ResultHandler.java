/*
 * A single callback that hands the caller a non-null AdLoadCallback.
 */
package ads.core;

import app.ads4.AdLoadCallback;

import androidx.annotation.NonNull;

public interface ResultHandler {
    void onResult(@NonNull AdLoadCallback callback);
}
