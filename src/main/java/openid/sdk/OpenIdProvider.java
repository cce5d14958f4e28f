/*
 * Supplies an open ID string for a context; OpenIdManager calls it.
 */
package openid.sdk;

import android.content.Context;

public interface OpenIdProvider {
    String getOpenId(Context context);
}
