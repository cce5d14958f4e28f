/*
 * Initialises AdManager2 and registers the service plug-ins. It then registers a recording
 * provider for type 3 and drives the dispatcher fetched from AdManager2.
 */
package app.miromex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adapi.AdProvider;
import adregistry.AdProviderRegistry;
import app.network.ServicePlugins;
import sdk.AdManager2;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The ad-provider plug-in the start registers (AdDispatcher) routes each call to the provider registered for
 * the ad type; a type with none is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDispatcherTest {
    @Test
    public void routesByAdType() {
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication());
        // registerAll puts the dispatcher behind the AdProvider key that getService reads below.
        ServicePlugins.registerAll();
        List<String> calls = new ArrayList<>();
        AdProviderRegistry.register(3, new AdProvider() {
            public void preloadAd(Activity a, String p, int t, MessageEvent l) { calls.add("preload " + p); }
            public void requestAd(Activity a, String p, int t, MessageEvent l) { calls.add("request " + p); }
            public void showAd(Activity a, String p, int t, MessageEvent l) { calls.add("show " + p); }
            public void closeAd(Activity a, String p, int t) { calls.add("close " + p); }
            public void initSdk(QfqSdkInfo info) { calls.add("init"); }
        });

        AdProvider dispatcher = AdManager2.getInstance().getService(AdProvider.class);
        // The activity and listener are null; the recording provider never touches them.
        dispatcher.requestAd(null, "csj", 3, null);
        dispatcher.showAd(null, "csj", 3, null);
        dispatcher.showAd(null, "gdt", 4, null);

        // Only the two type-3 calls appear, in call order; the type-4 show added nothing and threw
        // nothing.
        assertEquals("[request csj, show csj]", calls.toString());
    }
}
