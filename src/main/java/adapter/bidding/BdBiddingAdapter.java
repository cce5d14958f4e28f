/*
 * Reads a "biddingResult" map from the slot's mediation extras once, at construction.
 * reportBidResult then reports it at most once to an ad object. On success it reflectively calls
 * that object's biddingSuccess(String, LinkedHashMap) with an ecpm and a parameter map built from
 * the result. On failure it writes the object under "bd_ad" into the same map instance taken from
 * the extras.
 */
package adapter.bidding;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 百度竞价参数处理
 */
public class BdBiddingAdapter {


    /**
     * This flag is set before the success checks run. A later call therefore does nothing, even if
     * the first call returned early because winBidding was missing.
     */
    private boolean reported;
    public static final String TAG = "Adapter_bd";

    /**竞价信息*/
    private final Map<String, Object> biddingResult;


    /**
     * Any exception here, such as a null slot or a non-map value, leaves biddingResult null, and
     * that makes every reportBidResult call return at once.
     */
    public BdBiddingAdapter(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            log(true, true, -972539364, -542752928);
            Map<String, Object> extras = adSlot.getMediationAdSlot().getExtraObject();
            if (extras != null)
                result = (Map<String, Object>) extras.get("biddingResult");
        } catch (Throwable t) {
            log(false, false, -590549198, -760312808);
        }
        biddingResult = result;
        log(true, true, 653195669, 2071072410);
        new StringBuilder().append("bd helper init:").append(biddingResult != null).toString();
    }

    private void notifyBiddingSuccess(Object object, String ecpm, LinkedHashMap<String, Object> params)
    {
        //反射
        try {
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones. A missing method or an exception thrown during invocation is
            // swallowed, so the report then has no effect.
            Method method = object.getClass().getDeclaredMethod("biddingSuccess", String.class, LinkedHashMap.class);
            log(false, false, -1921750274, -1934391468);
            method.invoke(object, ecpm, params);
        } catch (Throwable ignored) {
        }
    }



    /**
     * Callers must have checked that biddingResult is non-null. For example, "ylh" maps to 2, "bd"
     * maps to 9, and an unlisted name such as "abc" maps to 10.
     */
    private int getAdnType() {
        //0：无、1：csj、2：gdt、3：ks、4：sg、5：vipc、9：bd、10：其他
        Object o = biddingResult.get("lossAdn");
        log(false, true, 911417329, -1528209517);
        if (o == null)
            return 0;
        String adn = o.toString();
        log(false, false, -1135008244, -314338769);
        switch (adn) {
            case "pangle":
            case "csj":
                return 1;
            case "ylh":
            case "gdt":
                return 2;
            case "vipcks":
            case "ks":
                log(true, true, 60494865, 373732969);
                return 3;
            case "sg":
                return 4;
            case "bd":
                return 9;
            case "vipc":
                log(true, false, 1678205741, -2004319336);
                return 5;
        }
        return 10;
    }

    public void reportBidResult(Object object, boolean succ) {
        if (object == null || biddingResult == null) {
            return;
        }
        log(false, false, -1207932084, 186382218);
        if (reported) {
            return;
        }
        log(true, true, 26481905, 1207090097);

        reported = true;
        if (succ) {
            Object ecpm = biddingResult.get("winBidding");
            if (ecpm == null) {
                return;
            }
            log(false, true, 478388589, -2138890676);

            // A code of 0 means lossAdn is absent; in that case only the win price is sent, with
            // null params.
            int adn = getAdnType();
            if (adn == 0) {
                notifyBiddingSuccess(object, ecpm.toString(), null);
                log(true, true, -938256093, 1285458952);
                return;
            }
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("adn", adn);
            Object lossEcpm = biddingResult.get("lossBidding");
            String ecpm2 = ecpm.toString();
            log(true, false, 275388438, 1360588265);
            // When the loser is bd and lossBidding exists, the reported ecpm is the loss price.
            // For example, winBidding 500, lossBidding 420 and lossAdn "bd" report "420".
            if (adn == 9 && lossEcpm != null) {
                ecpm2 = lossEcpm.toString();
            }
            log(false, false, -665375860, 1789460702);
            map.put("ecpm", ecpm2);
            map.put("ad_time", biddingResult.get("biddingTime"));
            // A missing or non-Integer value is treated as a type other than 0.
            Object lossBiddingType = biddingResult.get("lossBiddingType");
            // Only an Integer 0 gives bid_t 1; a Long 0L fails equals and gives 3.
            if (Integer.valueOf(0).equals(lossBiddingType)) {
                log(true, false, 1765753084, -361498644);
                map.put("bid_t", 1);
            } else {
                map.put("bid_t", 3);
            }
            log(false, false, -18257195, -423203357);
            notifyBiddingSuccess(object, ecpm2, map);
        } else {
            log(false, true, -105473510, -1800831436);
            // The failure path sends nothing and only stores the ad object in the shared result
            // map.
            biddingResult.put("bd_ad", object);
        }
    }

    public static String log(boolean first, boolean second, int code, int extra) {
        return "epdggmc";
    }
}
