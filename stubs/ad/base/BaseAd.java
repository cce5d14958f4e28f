// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// The base of the SDK's ads: the context and request parameters an ad is made with, its type code,
// and the request settings (timeout, placement, result callback) it is given.
package ad.base;

import android.content.Context;

import app.ad.nativead.AdParams;
import app.ui.listener2.ResultCallback;

public abstract class BaseAd {
    protected final Context context;
    protected final AdParams adParams;

    public BaseAd(Context context, AdParams adParams) {
        this.context = context;
        this.adParams = adParams;
    }

    protected long timeout;
    protected String placementId;
    protected ResultCallback resultCallback;

    public abstract String getAdType();

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdSlot(ResultCallback callback) {
        this.resultCallback = callback;
    }
}
