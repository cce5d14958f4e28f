// Stand-in for the open-id SDK's provider factory (providers.ProviderFactory, not served): it picks
// the device maker's open-id service. This machine has no maker's service, so there is no provider
// and OpenIdManager.getOpenId answers null.
package providers;

import android.content.Context;

import openid.sdk.OpenIdProvider;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static OpenIdProvider createProvider(Context context) {
        return null;
    }
}
