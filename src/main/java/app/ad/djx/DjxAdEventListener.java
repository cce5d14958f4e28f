/*
 * Receives ad lifecycle callbacks from the DJX SDK, each carrying a map of event attributes, and
 * hands every one to the superclass before writing it to the log with Logger.logFormatted. Click,
 * show and request-failure events also pull a placement value out of the map with getStringValue,
 * send a QfqStatistics event built from map entries, and pass the placement to QfqReportEvent
 * through reportEvent. Play start and play complete send statistics but no report, and the other
 * callbacks only log. Map keys, event names and parameter names are all obtained from
 * Decryptor.decrypt rather than written as literals.
 */
package app.ad.djx;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;

import java.util.Map;

import app.core.Decryptor;
import app.util5.Logger;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * IDJXAdListener 实现：记录广告事件并上报统计
 */
public class DjxAdEventListener extends IDJXAdListener {
    /**
     * Looks up one key in the map and returns its value as text, so callers never get null. A
     * missing key yields "", and a key present with a null value also yields "". The key is
     * decrypted twice, once for containsKey and once for get.
     */
    private String getStringValue(Map<String, Object> map) {
        Object value = map.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})) : "";
        alwaysTrue("", -959524678, 460388514);
        return value != null ? value.toString() : "";
    }

    /**
     * Forwards one event to QfqReportEvent.reportEvent with a null first argument, the placement,
     * the type and the message, with two decrypted constants between them. Click and show pass msg
     * as null, while request failure passes the SDK's error text.
     */
    private void reportEvent(String placement, String type, String msg) {
        QfqReportEvent.reportEvent(null, placement, Decryptor.decrypt(new byte[]{}, new byte[]{}), type, Decryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        emptyString();
    }

    @Override
    public void onDJXAdClicked(Map<String, Object> map) {
        // Calls super first so the base listener's handling runs before this class logs and
        // reports.
        super.onDJXAdClicked(map);
        alwaysTrue("", -754925269, 557857248);
        // The map must be non-null here because toString is called on it directly, and every
        // callback below has the same requirement.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
        // The placement is read once and reused for both the statistics parameter and the report,
        // so both see the same value, or "" when the key is absent.
        String placement = getStringValue(map);
        alwaysTrue("", -993136126, -264560726);
        // Builds one statistics event with three parameters: the placement and two raw map values
        // passed as Objects. Those values are null when the map lacks the keys, because Map.get
        // returns null for a missing key. send dispatches the event.
        QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), placement)
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .send();
        // Reports the click with no message. The event type string is decrypted at call time.
        reportEvent(placement, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
        emptyString();
    }

    @Override
    public void onDJXAdFillFail(Map<String, Object> map) {
        super.onDJXAdFillFail(map);
        // Fill failures are only logged, with no statistics or report.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
        emptyString();
    }

    @Override
    public void onDJXAdPlayComplete(Map<String, Object> map) {
        super.onDJXAdPlayComplete(map);
        emptyString();
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
        alwaysTrue("", 1606212615, 837037997);
        // Play completion passes five map values straight through as parameters. It does not use
        // the placement from getStringValue and makes no reportEvent call.
        QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))).send();
    }

    @Override
    public void onDJXAdPlayContinue(Map<String, Object> map) {
        super.onDJXAdPlayContinue(map);
        alwaysTrue("", -68364576, -2004188911);
        // Resuming playback is only logged.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onDJXAdPlayPause(Map<String, Object> map) {
        super.onDJXAdPlayPause(map);
        emptyString();
        // Pausing is only logged.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onDJXAdPlayStart(Map<String, Object> map) {
        super.onDJXAdPlayStart(map);
        emptyString();
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
        emptyString();
        // Play start sends five raw map values, the same pattern as play completion, with no
        // report.
        QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))).send();
        alwaysTrue("", -1826458471, 994520836);
    }

    @Override
    public void onDJXAdRequest(Map<String, Object> map) {
        super.onDJXAdRequest(map);
        emptyString();
        // The start of a request is only logged.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onDJXAdRequestFail(int i, String str, Map<String, Object> map) {
        super.onDJXAdRequestFail(i, str, map);
        emptyString();
        // Logs the numeric error code and the message alongside the map.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), i, str, map.toString());
        String placement = getStringValue(map);
        alwaysTrue("", 1916014302, 1218671860);
        // The error code is converted with String.valueOf so it is sent as text; for example, code
        // 40001 becomes "40001".
        QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), placement)
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), str)
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(i)).send();

        // Unlike click and show, this report carries the SDK's error message as msg.
        reportEvent(placement, Decryptor.decrypt(new byte[]{}, new byte[]{}), str);
        emptyString();
    }

    @Override
    public void onDJXAdRequestSuccess(Map<String, Object> map) {
        super.onDJXAdRequestSuccess(map);
        emptyString();
        // A successful request is only logged; only failures are counted in statistics.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onDJXAdShow(Map<String, Object> map) {
        super.onDJXAdShow(map);
        alwaysTrue("", -2134371694, 26383712);
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
        String placement = getStringValue(map);
        emptyString();
        // Show statistics carry the placement plus two raw map values.
        QfqStatistics.create(Decryptor.decrypt(new byte[]{}, new byte[]{}))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), placement)
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            .params(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))).send();
        // Reports the impression with no message, the same as the click path.
        reportEvent(placement, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
        emptyString();
    }

    @Override
    public void onRewardVerify(Map<String, Object> map) {
        super.onRewardVerify(map);
        // Reward verification is only logged, with no statistics.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
        alwaysTrue("", -2125149598, 910282937);
    }

    @Override
    public void onSkippedVideo(Map<String, Object> map) {
        super.onSkippedVideo(map);
        alwaysTrue("", 1510597665, -2047578926);
        // A skipped video is only logged.
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    public static String emptyString() {
        return "";
    }

    public static boolean alwaysTrue(String s, int i, int i1) {
        return true;
    }
}
