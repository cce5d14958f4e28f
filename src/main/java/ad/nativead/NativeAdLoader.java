/*
 * Facade that builds a NativeAdAdapterImpl at construction. It forwards timeout, placement id, ad
 * slot, candidate list and destroy calls to that adapter, so callers never touch the adapter
 * directly.
 */
package ad.nativead;

import android.content.Context;

import app.ad.nativead.AdParams;
import app.ui.listener2.ResultCallback;

import com.vivo.ad.model.b;

import java.util.List;

public class NativeAdLoader {
    private NativeAdAdapter adapter;

    public NativeAdLoader(Context context, AdParams adParams, NativeAdListener listener) {
        this.adapter = new NativeAdAdapterImpl(context, adParams, listener);
    }

    public void setTimeout(long timeout) {
        adapter.setTimeout(timeout);
    }

    public void setPlacementId(String placementId) {
        adapter.setPlacementId(placementId);
    }

    public void setAdSlot(ResultCallback datas) {
        adapter.setAdSlot(datas);
    }

    public void setCandidates(List<b> candidates) {
        adapter.bindCandidates(candidates);
    }

    /**
     * Delegates to release; the adapter field is kept rather than cleared.
     */
    public void destroy() {
        adapter.release();
    }
}
