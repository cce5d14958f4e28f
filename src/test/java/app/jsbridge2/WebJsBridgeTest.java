/*
 * Checks that WebJsBridge.handleBindResult reports through its listener, using an anonymous
 * AccountListener whose onFailure is the only callback that records anything.
 */
package app.jsbridge2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util2.AccountListener;
import u40b7.AdItem;

/** The page's script bridge hands a bind result to the page's named callback. */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    @Test
    public void bindResultReachesTheNamedCallback() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> scripts = new ArrayList<>();
        AccountListener listener = new AccountListener() {
            @Override public void onSuccess(AdItem user) { }
            @Override public void onFailure(String error) { scripts.add(error); }
            @Override public void onCancel() { }
            @Override public void onLogout() { }
        };
        // An empty anonymous subclass is created, bound to the page activity and the recording
        // listener.
        WebJsBridge<AccountListener> bridge = new WebJsBridge<AccountListener>(page, listener) { };

        bridge.handleBindResult(true, "ok", "onBindDone");
        // The assertion counts onFailure calls: one is expected for a true result with message ok
        // and callback name onBindDone.
        assertEquals(1, scripts.size());
    }
}
