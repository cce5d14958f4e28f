// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// The base of the SDK's ads: the context and request parameters an ad is made with, and its type code.
package ad.base;

import android.content.Context;

import app.ad.nativead.AdParams;

public abstract class BaseAd {
    protected final Context context;
    protected final AdParams adParams;

    public BaseAd(Context context, AdParams adParams) {
        this.context = context;
        this.adParams = adParams;
    }

    public abstract String getAdType();
}
