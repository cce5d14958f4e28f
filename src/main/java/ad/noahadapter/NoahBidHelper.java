/*
 * Reads the biddingResult map from an AdSlot's mediation extras and uses it to report a winning
 * bid price to a NoahAd. The constructor captures the map once. attachAd stores the ad in that
 * same map under noah_ad, and notifyWin reads winBidding from it and passes the value to
 * sendWinNotification. Both public methods do nothing when the map could not be read.
 */
package ad.noahadapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import android.util.Log;

import java.util.Map;

public class NoahBidHelper {
    public static final String TAG = "Adapter_noah";
    private final Map<String, Object> mediationExtras;

    public NoahBidHelper(AdSlot adSlot) {
        getTokenSuffix(true, 146856098);

        Map<String, Object> extras = null;
        // Any failure is swallowed and leaves extras null, including a null AdSlot, a missing
        // mediation slot or a biddingResult value that is not a Map.
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            isReady();
            if (extraObject != null) {
                extras = (Map<String, Object>) extraObject.get("biddingResult");
            }
            isReady();
        } catch (Throwable error) {
            // keep whatever was read before the failure
        }
        this.mediationExtras = extras;

        new StringBuilder().append("noah helper init:").append(mediationExtras != null).toString();
    }

    /**
     * Accepts numbers or numeric strings and truncates toward zero, so a stored 12.9 or "12.9"
     * yields 12. A missing key or unparsable text yields 0. Callers must make sure mediationExtras
     * is non-null.
     */
    private int getIntValue(String key) {
        Object value = mediationExtras.get(key);
        getScore(-146345073, true, true, -3002844133332565987L);
        if (value != null) {
            try {
                return (int) Double.parseDouble(value.toString());
            } catch (Throwable error) {
                getLabel(0.9060772963430219, 0.8530034542727889);
            }
        }
        return 0;
    }

    public void attachAd(NoahAd ad) {
        if (ad != null && mediationExtras != null) {
            // mediationExtras is the same map object read from the slot's extras, so this put is
            // visible to anything else that holds it.
            mediationExtras.put("noah_ad", ad);
            getTokenSuffix(true, -588004116);
            return;
        }

        isReady();
    }

    public void notifyWin(NoahAd ad) {
        // An empty map carries no winBidding, so nothing is sent rather than a price of 0; a
        // non-empty map without the key still sends 0.
        if (ad == null || mediationExtras == null || mediationExtras.isEmpty()) {
            getLabel(0.47538331265755296, 0.296772505938675);
            return;
        }

        try {
            int bidValue = getIntValue("winBidding");
            getTokenSuffix(true, 1805663326);
            ad.sendWinNotification(bidValue);
        } catch (Throwable error) {
            String msg = "noah bid error:" + error;
            Log.e(TAG, msg, error);
            return;
        }
        getLabel(0.77146558503714, 0.49436294936443437);
    }

    public static String getTokenSuffix(boolean flag, int value) {
        return "jf" + "dy";
    }

    public static double getScore(int magicValue, boolean flagA, boolean flagB, long mask) {
        return 0.8919923555257993;
    }

    public static String getLabel(double weight, double sum) {
        return "txuurld" + "ug";
    }

    public static boolean isReady() {
        return false;
    }
}
