/*
 * True only if KsAdSDK reports exactly "3.3.23"; null or other versions give false.
 */
package sdk.version;

import com.kwad.sdk.api.KsAdSDK;

public class KsSdkVersion {

    public static boolean isVersionMatch() {
        return "3.3.23".equals(KsAdSDK.getSDKVersion());
    }
}
