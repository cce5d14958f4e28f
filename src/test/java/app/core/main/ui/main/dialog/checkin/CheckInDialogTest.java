/*
 * Runs CheckInDialog against FakeBackend, which serves as both the HTTP service and the
 * remote-config service registered on AdManager2, and answers requests by path. setUp registers
 * the backend before PromoConfig.fetchConfig, so the config fetch finds it already in place, and
 * then AdStart.loaderOnly sets up the reward ad. The dialog opens with today unsigned and its
 * close button gone. Tapping the operation button leads to the check-in request, and only a
 * successful check-in is followed by the user-detail request that turns VIP on. The second test
 * makes the backend refuse the check-in, and checks that no user-detail request follows and the
 * close button stays hidden.
 */
package app.core.main.ui.main.dialog.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdStart;
import app.api.VipManager;
import app.history.PromoConfig;
import app.core.main.R;
import sdk.AdManager2;
import sdk.HttpCallbacks;

/** Daily sign-in: the check-in list answer, the ad, then the check-in; the last day's VIP comes from the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {

    /**
     * The backend as the app's HTTP and remote-config plug-ins see it: answers by path, records the paths asked.
     * Its config picks the sign-in's plain reward video (signinPopad_method 2): the default mixed video's ECPM
     * race never shows an ad here (README).
     */
    static class FakeBackend implements HttpCallbacks, modules.ViewFallbackExtractor {
        /**
         * Every path any request asked for, in order, including paths left unanswered.
         */
        final List<String> paths = new ArrayList<>();
        /**
         * Sets the result field of the check-in answer; false is the refused case.
         */
        boolean checkinOk = true;
        /**
         * Handed whole to fetchLocalConfig as the config JSON.
         */
        String config = "{\"signinPopad_method\":2}";

        @Override public void initConfig() { }
        @Override public void fetchLocalConfig(MessageEvent cb) {
            // Answers synchronously on the caller's thread; a malformed config string surfaces as
            // a RuntimeException instead of a silently empty config.
            try { cb.onResponse(new JSONObject(config)); } catch (Exception e) { throw new RuntimeException(e); }
        }
        /**
         * These config entry points have empty bodies, so code that waits on them never gets a
         * callback.
         */
        @Override public void requestConfig(String key, ConfigResponseCallback cb) { }
        @Override public void fetchDefaultConfig(MessageEvent cb) { }
        @Override public void fetchConfigById(int id, ConfigResponseCallback cb) { }

        /**
         * Records the path, picks a canned JSON by path suffix, parses it with Gson into the class
         * the callback asks for, and calls onSuccess at once. Unknown paths are recorded but never
         * called back.
         */
        private <T> void answer(String path, ObjectCallback<T> cb) {
            paths.add(path);
            String json;
            if (path.endsWith("application/checkin-list")) {
                // todayindex 2, counted from zero, points at the third entry, the last one listed,
                // and that entry is unchecked, so today is the last day and still unsigned.
                json = "{\"todayindex\":2,\"checkinList\":[{\"ischeckin\":true},{\"ischeckin\":true},{\"ischeckin\":false}]}";
            } else if (path.endsWith("application/checkin")) {
                // The result follows checkinOk; for example, false gives
                // {"result":false,"coin":0}.
                json = "{\"result\":" + checkinOk + ",\"coin\":0}";
            } else if (path.endsWith("pay/pay-user-detail")) {
                // The user-detail answer reports isvip true, which is where the test expects VIP
                // to come from after the check-in.
                json = "{\"isvip\":true,\"vipTime\":\"2027-12-16\",\"surplus\":31536000}";
            } else {
                return;
            }
            cb.onSuccess(new Gson().fromJson(json, cb.getClazz()));
        }

        @Override public String getName() { return "fake"; }
        @Override public String getVersion() { return ""; }
        /**
         * All four request styles pass the path argument p to answer; the base URL, key and params
         * are ignored.
         */
        @Override public <T> void postJson(String u, String p, String k, JSONObject params, ObjectCallback<T> cb) { answer(p, cb); }
        @Override public <T> void getJson(String u, String p, JSONObject params, ObjectCallback<T> cb) { answer(p, cb); }
        @Override public <T> void postJsonKeyed(String u, String p, String k, JSONObject params, ObjectCallback<T> cb) { answer(p, cb); }
        @Override public <T> void getJsonPlain(String u, String p, JSONObject params, ObjectCallback<T> cb) { answer(p, cb); }
        @Override public void cancelRequest(String k) { }
    }

    private FakeBackend backend;

    @Before
    public void setUp() {
        // AdManager2 is initialized before any service is registered on it.
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication());
        backend = new FakeBackend();
        AdManager2.getInstance().registerService(HttpCallbacks.class, backend);
        AdManager2.getInstance().registerService(modules.ViewFallbackExtractor.class, backend);
        PromoConfig.getInstance().fetchConfig();
        // the ad start-up: the sign-in's reward video plays through the loader (the stand-in fills)
        AdStart.loaderOnly();
    }

    /**
     * Shows the dialog on a fresh FragmentActivity and idles the main looper, so the fragment
     * commit and its posted work finish before the test reads contentView.
     */
    private CheckInDialog open() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        CheckInDialog dialog = new CheckInDialog();
        dialog.showIn(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void lastDayCheckInGrantsVipFromTheServersAnswer() {
        CheckInDialog dialog = open();
        View close = dialog.contentView.findViewById(R.id.iv_close);
        // today is not signed yet: the dialog can only be left through the sign-in
        assertEquals(View.GONE, close.getVisibility());
        // VIP is off before the tap, so a later true can only follow the check-in.
        assertFalse(VipManager.getInstance().isVipActive());

        dialog.contentView.findViewById(R.id.tv_operation).performClick();
        // Idling runs the work the tap posted: the ad, the check-in request and, on success, the
        // user-detail request.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(backend.paths.contains("application/checkin"));
        assertTrue(backend.paths.contains("pay/pay-user-detail"));
        assertTrue(VipManager.getInstance().isVipActive());
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void refusedCheckInKeepsTheDayOpenAndNoVip() {
        backend.checkinOk = false;
        CheckInDialog dialog = open();
        dialog.contentView.findViewById(R.id.tv_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(backend.paths.contains("application/checkin"));
        // With no user-detail request after a refusal, VIP has nothing to be granted from.
        assertFalse(backend.paths.contains("pay/pay-user-detail"));
        assertFalse(VipManager.getInstance().isVipActive());
        assertEquals(View.GONE, dialog.contentView.findViewById(R.id.iv_close).getVisibility());
    }
}
