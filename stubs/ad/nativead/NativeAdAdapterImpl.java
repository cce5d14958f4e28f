// Stand-in for the vivo ad SDK's native-ad adapter (not served) that ad.nativead.NativeAdLoader
// builds: it keeps the candidates bound to it and lets them go on release. Nothing in the app
// reaches it.
package ad.nativead;

import android.content.Context;

import app.ad.nativead.AdParams;

import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

public class NativeAdAdapterImpl extends NativeAdAdapter {
    private final List<b> candidates = new ArrayList<>();

    public NativeAdAdapterImpl(Context context, AdParams adParams, NativeAdListener listener) {
        super(context, adParams, listener);
    }

    @Override
    public void release() {
        candidates.clear();
    }

    @Override
    public void bindCandidates(List<b> list) {
        candidates.clear();
        if (list != null) {
            candidates.addAll(list);
        }
    }
}
