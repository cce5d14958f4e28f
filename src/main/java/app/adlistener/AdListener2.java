/*
 * Serves as an AdManager.AdCallback that forwards response, show, error, click and skip events to
 * the matching static AdCallbacks method, passing itself as the source. The placeholder flag goes
 * straight to CountResultActivity.setPlaceholder instead.
 */
package app.adlistener;

import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult.CountResultActivity;

import ads.AdCallbacks;
import ads.AdManager;

public final class AdListener2 implements AdManager.AdCallback {

    @Override
    public void onResponse(boolean z, String message) {
        AdCallbacks.onResponse(this, z, message);
    }

    @Override
    public void onAdShow() {
        AdCallbacks.onAdShow(this);
    }

    @Override
    public void onError(int i, String str) {
        AdCallbacks.onError(this, i, str);
    }

    @Override
    public void onAdClicked() {
        AdCallbacks.onAdClicked(this);
    }

    @Override
    public void onSkip() {
        AdCallbacks.onSkip(this);
    }

    @Override
    public final void onPlaceholder(boolean b) {
        CountResultActivity.setPlaceholder(b);
    }

    /**
     * Shared instance; the implicit public constructor still lets other instances be created.
     */
    public static final AdListener2 INSTANCE = new AdListener2();

}
