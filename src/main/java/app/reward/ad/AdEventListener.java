/*
 * Receives ad lifecycle callbacks from the ByteDance DP SDK through IDPAdListener overrides and
 * turns some of them into analytics. Every override first calls the superclass handler and passes
 * a string formatted from the callback's map to logDebug. Click, show, play start, play complete
 * and request failure each build a QfqStatistics event whose parameters come from that map under
 * keys produced by Decryptor.decrypt, then send it. Click, show and request failure also forward a
 * report through reportAdEvent. The class keeps no fields, so each callback works only from its
 * own arguments.
 */
package app.reward.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import app.core.Decryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class AdEventListener extends IDPAdListener {
    /**
     * Reads one entry from the SDK map under a decrypted key and returns it as text. A missing key
     * leaves the initial empty string, and a key mapped to null also gives an empty string, so
     * callers always get a non-null String. For example, a map holding Integer 42 under that key
     * gives "42".
     */
    private String extractAdField(Map<String, Object> map) {
        Object value = "";
        if (map.containsKey(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
            value = map.get(Decryptor.decrypt(new byte[]{},new byte[]{}));
        }
        reportPlayState(true, "", true, "");
        return value != null ? value.toString() : "";
    }

    /**
     * Forwards one event to QfqReportEvent.reportEvent with a null first argument, str (the ad
     * field) second and eventType fourth, among fixed decrypted strings. The message is the SDK
     * error text on request failure and null for click and show.
     */
    private void reportAdEvent(String str, String eventType, String message) {
        QfqReportEvent.reportEvent(null,str, Decryptor.decrypt(new byte[]{},new byte[]{}),eventType,
                Decryptor.decrypt(new byte[]{},new byte[]{}), message);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        getDefaultRate();
        // map must be non-null, because map.toString() runs here before any other use; a null map
        // throws before any statistics are built.
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
        String adField = extractAdField(map);
        // The ad field is read once and used twice: as a parameter of this event and as the value
        // passed to reportAdEvent below. Both records therefore carry the same value.
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{},new byte[]{})).params(Decryptor.decrypt(new byte[]{},new byte[]{}), adField);
        String key = Decryptor.decrypt(new byte[]{},new byte[]{});
        String mapKey = Decryptor.decrypt(new byte[]{},new byte[]{});
        getDefaultRate();
        // Values come straight from map.get, so a key the SDK left out adds null rather than being
        // skipped.
        statistics.params(key, map.get(mapKey)).
                params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{}))).send();
        // Runs only after the statistics event is sent, with a null message because a click
        // carries no error text.
        reportAdEvent(adField, Decryptor.decrypt(new byte[]{},new byte[]{}), null);
        getDefaultRate();
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        reportPlayState(true, "", true, "");
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        reportPlayState(false, "", false, "");
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
        // The completion event takes five map entries in all: three in this chain and two in the
        // chain below, each looked up under its own decrypted key. Unlike click and show, no
        // reportAdEvent call follows.
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{},new byte[]{})).params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                .params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{})))
                .params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{})));
        String key = Decryptor.decrypt(new byte[]{},new byte[]{});
        String mapKey = Decryptor.decrypt(new byte[]{},new byte[]{});
        reportPlayState(false, "", false, "");
        statistics.params(key, map.get(mapKey)).
                params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{}))).send();
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        applyMuteState(true);
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        reportPlayState(true, "", false, "");
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        computeScore(0.8554111252492627d, 2575617403088722197L);
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
        // Play start records five map entries across this chain and the one below and, like play
        // complete, makes no reportAdEvent call.
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{},new byte[]{})).params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{})))
                .params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{})));
        String key = Decryptor.decrypt(new byte[]{},new byte[]{});
        String mapKey = Decryptor.decrypt(new byte[]{},new byte[]{});
        reportPlayState(true, "", true, "");
        statistics.params(key, map.get(mapKey)).
                params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{}))).
                params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{}))).send();
        reportPlayState(true, "", true, "");
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        getDefaultRate();
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdRequestFail(int i, String str, Map<String, Object> map) {
        super.onDPAdRequestFail(i, str, map);
        // This format call gets the error code and message as well as the map, so three arguments
        // are supplied instead of one.
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), i, str, map.toString()));
        computeScore(0.16240908143255295d, 5061616084129063004L);
        String adField = extractAdField(map);
        // The failure event carries the ad field, the SDK message str and, below, the error code
        // converted with String.valueOf. For example, code 20001 becomes "20001".
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{},new byte[]{})).
                params(Decryptor.decrypt(new byte[]{},new byte[]{}), adField)
                .params(Decryptor.decrypt(new byte[]{},new byte[]{}), str);
        String key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        reportPlayState(false, "", false, "");
        statistics.params(key, String.valueOf(i)).
                send();
        // Passes str as the message, so the report includes the SDK's own error text next to the
        // ad field.
        reportAdEvent(adField, Decryptor.decrypt(new byte[]{},new byte[]{}), str);
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        applyMuteState(false);
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        logDebug(String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), map.toString()));
        reportPlayState(true, "", false, "");
        String adField = extractAdField(map);
        // Show pairs the ad field with one map entry here and one more below before sending. It
        // then reports like a click, but with its own event type.
        QfqStatistics statistics = QfqStatistics.create(Decryptor.decrypt(new byte[]{},new byte[]{})).
                params(Decryptor.decrypt(new byte[]{},new byte[]{}), adField)
                .params(Decryptor.decrypt(new byte[]{},new byte[]{}), map.get(Decryptor.decrypt(new byte[]{},new byte[]{})));
        String key = Decryptor.decrypt(new byte[]{},new byte[]{});
        String mapKey = Decryptor.decrypt(new byte[]{},new byte[]{});
        getDefaultRate();
        statistics.params(key, map.get(mapKey)).
                send();
        reportAdEvent(adField, Decryptor.decrypt(new byte[]{},new byte[]{}), null);
    }

    public void logDebug(String text) {
        Decryptor.decrypt(new byte[]{},new byte[]{});
    }

    public static float getDefaultRate() {
        return 0.21410245F;
    }

    public static double reportPlayState(boolean load, String tag, boolean opacity, String extra) {
        return 0.559807932899051d;
    }

    public static double computeScore(double percentValue, long fortune) {
        return 0.9258827445007715d;
    }

    public static float applyMuteState(boolean handler) {
        return 0.89197284F;
    }
}
