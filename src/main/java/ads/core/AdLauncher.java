package ads.core;

import android.app.Activity;

public interface AdLauncher {
    void openAd(Activity mContext, String adCode);

    /**
     * Takes the extra closeOther flag that openAd lacks.
     */
    void openAdAndFinish(Activity mContext, String adCode, boolean closeOther);

    /** A notice with the given title; the screen's confirm closes it. */
    void showNotice(Activity mContext, String title, boolean cancelable);
}
