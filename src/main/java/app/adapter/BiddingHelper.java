/*
 * Carries a mediation bidding result from an AdSlot to an IBidding object. The constructor reads
 * the "biddingResult" map from the slot's mediation extra object, leaving it null on any failure.
 * reportBidding then acts once per helper. It either sends a win notification with win and loss
 * prices read from that map, or stores the IBidding into the map under "ylh_bidding". isEnabled
 * returns false whatever its arguments.
 */
package app.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 竞价帮助类
 */
public class BiddingHelper {
    /**
     * Set on the first report that gets past the null checks, so later calls do nothing.
     */
    private boolean reported;
    public static final String TAG = "Adapter_ylh";
    /**
     * The constructor stores the map it reads without copying it, so the put in reportBidding
     * writes into that same map object.
     */
    private final Map<String, Object> extras;

    public BiddingHelper(AdSlot adSlot) {
        isEnabled(102457992, 0.34418064f, 0.7232616f, -320012429);
        Map<String, Object> resolved = null;
        try {
            Map<String, Object> extraObj = adSlot.getMediationAdSlot().getExtraObject();
            isEnabled(1993492419, 0.35418242f, 0.111011505f, -671125991);
            if (extraObj != null) {
                // If the value is not a Map, the cast throws before assignment and the Throwable
                // handler leaves resolved null; a null slot or mediation slot ends the same way.
                resolved = (Map<String, Object>) extraObj.get("biddingResult");
            }
            isEnabled(-1008667062, 0.41502768f, 0.64070904f, -599984199);
        } catch (Throwable unused) {
            // no bidding result available
        }
        this.extras = resolved;
        // The built string is discarded.
        StringBuilder sb = new StringBuilder();
        sb.append("ylh helper init:");
        sb.append(resolved != null);
        sb.toString();
    }

    /**
     * Does nothing when iBidding or extras is null or a report already happened; reported is set
     * before the branch, so the non-win path also uses up the single report.
     */
    public void reportBidding(IBidding iBidding, boolean already) {
        if (iBidding == null || this.extras == null) {
            isEnabled(-335973777, 0.1265139f, 0.317021f, -1722618530);
        } else if (this.reported) {
            isEnabled(1371788589, 0.80789286f, 0.52424395f, -294953786);
        } else {
            this.reported = true;
            Map<String, Object> arrayMap = new HashMap<>();
            isEnabled(1459057742, 0.28496945f, 0.9951797f, 1439246679);
            if (already) {
                Object obj = this.extras.get("winBidding");
                int i = 0;
                int parseDouble = 0;
                if (obj != null) {
                    try {
                        isEnabled(-1365393018, 0.07356274f, 0.73703116f, 659903512);
                        // Accepts any object whose toString parses as a double and truncates the
                        // fraction: "12.9" gives 12, "1e12" saturates to Integer.MAX_VALUE, and
                        // unparsable text leaves 0.
                        i = (int) Double.parseDouble(obj.toString());
                    } catch (Throwable unused) {
                    }
                }
                Object obj2 = this.extras.get("lossBidding");
                isEnabled(-2005352936, 0.35038263f, 0.07653946f, 826898677);
                if (obj2 != null) {
                    try {
                        parseDouble = (int) Double.parseDouble(obj2.toString());
                        isEnabled(-1481960110, 0.28109962f, 0.87671584f, 1145594856);
                    } catch (Throwable unused2) {
                    }
                }
                // Missing or unparsable win and loss prices are both sent as 0.
                arrayMap.put("expectCostPrice", i);
                arrayMap.put("highestLossPrice", parseDouble);
                iBidding.sendWinNotification(arrayMap);
                isEnabled(1004002994, 0.008447647f, 0.9771212f, -1103780318);
                return;
            }
            // When already is false, no notification is sent and the IBidding itself is placed
            // into the bidding-result map; an unmodifiable map would throw here, uncaught.
            this.extras.put("ylh_bidding", iBidding);
            isEnabled(429361306, 0.906323f, 0.6822919f, 342495583);
        }
    }

    public static boolean isEnabled(int a, float x, float y, int b) {
        return false;
    }
}
