/*
 * Abstract base for native ad adapters. It keeps the listener passed at construction for
 * subclasses, makes them implement release and candidate binding, and reports ad type "4".
 */
package ad.nativead;

import android.content.Context;

import ad.base.BaseAd;
import app.ad.nativead.AdParams;

import com.vivo.ad.model.b;

import java.util.List;

public abstract class NativeAdAdapter extends BaseAd {
    public NativeAdListener listener;

    public NativeAdAdapter(Context context, AdParams adParams, NativeAdListener listener) {
        super(context, adParams);
        this.listener = listener;
    }

    public abstract void release();
    public abstract void bindCandidates(List<b> candidates);

    @Override
    public String getAdType() {
        return "4";
    }
}
