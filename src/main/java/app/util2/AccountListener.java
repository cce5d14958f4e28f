/*
 * Callback for account results: success with an AdItem, failure with a message, cancellation and
 * logout.
 */
package app.util2;

import u40b7.AdItem;

public interface AccountListener {
    void onSuccess(AdItem user);
    void onFailure(String error);
    void onCancel();
    void onLogout();
}
