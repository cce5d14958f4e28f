/*
 * Keeps one extras map per ad holder: create and of return the same MediationExtras for a holder,
 * setEcpm and record fill its map, and build or toExtra hand out that very map, so later writes
 * show up in a map already given to the mediation.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The bidding extras of one mediated ad request (held per ad holder): the map handed to the
 * mediation as its extra object, where custom networks read the winning price ("winBidding").
 */
public class MediationExtras {
    /**
     * Weak keys: an entry goes away once its holder is no longer strongly reachable elsewhere.
     */
    private static final Map<Object, MediationExtras> BY_HOLDER = new WeakHashMap<>();
    private final Map<String, Object> extra = new HashMap<>();

    public static synchronized MediationExtras create(Object holder) {
        MediationExtras extras = BY_HOLDER.get(holder);
        if (extras == null) {
            extras = new MediationExtras();
            BY_HOLDER.put(holder, extras);
        }
        return extras;
    }

    public static MediationExtras of(Object holder) {
        return create(holder);
    }

    public Map<String, Object> build() {
        return extra;
    }

    public Map<String, Object> toExtra() {
        return extra;
    }

    /**
     * Truncates the parsed price, so "123.9" stores 123; a null or unparseable value removes any
     * earlier winBidding instead of leaving the old price in place.
     */
    public void setEcpm(String ecpm) {
        try {
            extra.put("winBidding", (int) Double.parseDouble(ecpm));
        } catch (Exception e) {
            extra.remove("winBidding");
        }
    }

    public void reportEcpm(String ecpm) {
        setEcpm(ecpm);
    }

    /**
     * Each call overwrites the four keys; a null best stores a null bestEcpm and a null list
     * counts as size 0.
     */
    public void record(String adId, int adType, MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
        extra.put("adId", adId);
        extra.put("adType", adType);
        extra.put("bestEcpm", best == null ? null : best.getEcpm());
        extra.put("cacheSize", cacheList == null ? 0 : cacheList.size());
    }

    public void reportCache(String adId, int adType, MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
        record(adId, adType, best, cacheList);
    }
}
