/*
 * Declares what an ad loader offers: initialization with a context, loading and showing ads by
 * code ID on an Activity, enabled, ready and loading checks, event reporting and release.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

public interface AdLoader {

    /**
     * Reports an outcome as one of the three STATUS_ constants below.
     */
    interface ResultCallback {
        int STATUS_NONE = 0;
        int STATUS_SUCCESS = 1;
        int STATUS_FAILED = 2;

        void onResult(int status);
    }

    void reportEvent(boolean init, String action, String source);

    boolean canShow(boolean isEnabled);

    void loadAd(Activity activity, String codeId);

    void showAd(Activity activity, String codeId, boolean ignoreAdEnabled);

    boolean isEnabled();

    void showAdWithListener(Activity activity, String codeId, ResultCallback callback);

    boolean isReady();

    boolean isLoading();

    void release();

    void init2(Context context, ResultCallback callback);
}
