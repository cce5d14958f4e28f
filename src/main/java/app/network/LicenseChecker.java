/*
 * Forwards license verification to ApiCallback.verify, passing along the requester from the
 * AdManager2 singleton. The name reported for this client comes from ClientNames. The class holds
 * no state.
 */
package app.network;

import app.common.ActivityExtractor;
import sdk.AdManager2;
import sdk.ClientNames;

import app.clean.StringDecryptor;

import app.device.ApiCallback;

public class LicenseChecker implements ActivityExtractor {


    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return ClientNames.nameOf(this);
    }

    @Override
    public boolean verifyKey(String s, String u, long keys, long t, String lic) {
        // All five arguments are passed through unchanged, with the requester added first.
        return ApiCallback.verify(AdManager2.getInstance().getRequester(), s, u, keys, t, lic);
    }

    public static boolean checkFlag(double num2, String code, int level, String tag) {
        return false;
    }

    public static float getThreshold(boolean flag) {
        return 0.988549F;
    }
}
