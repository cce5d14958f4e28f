/*
 * Exposes onPrivacyConfirm, which takes a callback and neither calls nor stores it.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyConfirm {

    public static void onPrivacyConfirm(final QfqCommonCallback callback) {
    }
}
