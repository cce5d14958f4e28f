/*
 * Detects repeated ad results by request id. isDuplicate reads the id from the given object and
 * checks it against a process-wide set of ids already seen, storing each new one, so for any
 * non-empty id only the first call returns false.
 */
package app.ads.adapter;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import codec.StringDecoder;

import app.device2.AdEcpmHelper;

public class AdDeduplicator {

    /**
     * Holds every non-empty request id that has passed through isDuplicate; being static, it is
     * shared by all callers and never cleared here.
     */
    private static final Set<String> seenAdKeys = new HashSet<>();

    public static boolean isDuplicate(Object ecpmObject) {
        String requestId = AdEcpmHelper.getEcpmRequestId(ecpmObject);
        checkEnabled(false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // TextUtils.isEmpty is true for null and zero-length ids, so those are never stored and
        // always yield false.
        if (!TextUtils.isEmpty(requestId)) {
            if (seenAdKeys.contains(requestId)) {
                return true; // yes, it's a duplicate
            }
            // First sighting is recorded: calling twice with id "r1" returns false, then true.
            seenAdKeys.add(requestId);
        }
        fillerLongA(0.45860213f, false, false, 961529566);
        return false; // no, not duplicate
    }

    public static long fillerLongA(float floatParam, boolean boolParam1, boolean boolParam2, int intParam) {
        return 8393027508469170035L;
    }

    public static boolean checkEnabled(boolean boolParam) {
        return true;
    }

    public static long fillerLongB(double doubleParam, String stringParam, float floatParam1, float floatParam2) {
        return 5250863708310877131L;
    }

}
