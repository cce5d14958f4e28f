/*
 * One test builds a bare Activity, hands it to an InnerWebBridge and calls openInnerWeb with JSON.
 * It checks the started intent for the web activity, the url extra, the from-web flag and the page
 * config JSON. The page config is expected to carry the given title and showTitleBar false. It
 * then expects a call without a url and a call with non-JSON input to start nothing.
 */
package web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.web.ui.BaseWebActivity;

/** A page's openInnerWeb call opens the inner web page with the url, its page config and the from-web flag. */
@RunWith(RobolectricTestRunner.class)
public class InnerWebBridgeTest {

    @Test
    public void openInnerWebOpensTheInnerPage() throws Exception {
        // Closing the controller at the end tears down the host activity.
        try (ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup()) {
            InnerWebBridge bridge = new InnerWebBridge(host.get());
            bridge.openInnerWeb("{\"url\":\"http://127.0.0.1:18765/h5/rule.html\",\"title\":\"规则\"}");
            // Runs anything the bridge posted to the main looper before the started intent is
            // read.
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(host.get()).getNextStartedActivity();
            assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://127.0.0.1:18765/h5/rule.html", intent.getStringExtra("ext_webView_from_url"));
            assertTrue(intent.getBooleanExtra("fromweb", false));
            JSONObject page = new JSONObject(intent.getStringExtra("ext_webView_pageconfig"));
            assertEquals("规则", page.getString("title"));
            // showTitleBar is absent from the input, so it is expected to be added as false.
            assertFalse(page.getBoolean("showTitleBar"));

            // no url, or not JSON: nothing opens
            bridge.openInnerWeb("{\"title\":\"x\"}");
            bridge.openInnerWeb("not json");
            ShadowLooper.idleMainLooper();
            // The first intent was already consumed above, so null here means neither later call
            // started anything.
            assertNull(shadowOf(host.get()).getNextStartedActivity());
        }
    }
}
