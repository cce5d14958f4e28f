/*
 * Checks the SDK pay side without a signed-in app account. DjxRouterImpl.onLogin reports error 400
 * instead of success. DjxPayManager's pay2 reports exactly one error but keeps the uid it was
 * given, and queryVipInfo then hands back a PayVip whose isVip is false. Each assertion follows
 * its call directly, so the callbacks must have run before the call returned.
 */
package app.djx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXOthers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.ad.djx.DjxRouterImpl;
import app.pay.PayApi;
import model.PayVip;

/** The drama SDK's pay account (DjxPayManager behind ServiceLocator.getLocalStore()). */
@RunWith(RobolectricTestRunner.class)
public class DjxPayTest {

    @Test
    public void sdkSignInThroughTheRouterIsRefusedWithoutTheAppsUidAndToken() {
        // An AtomicInteger lets the anonymous callback record the code, since locals captured by
        // it must be effectively final.
        AtomicInteger code = new AtomicInteger();
        new DjxRouterImpl().onLogin(new IDJXService.IDJXCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data, DJXOthers others) {
                fail("signed in without uid/token");
            }

            @Override
            public void onError(int c, String msg) {
                code.set(c);
            }
        });
        assertEquals(400, code.get());
    }

    @Test
    public void aPayAttemptEndsUnpaidAndTheVipStateStaysOff() {
        PayApi pay = new DjxPayManager();
        AtomicInteger errors = new AtomicInteger();
        pay.pay2("u1", "t1", new JSONObject(), new PayApi.PayCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                fail("paid");
            }

            @Override
            public void onError(int c, String msg) {
                errors.incrementAndGet();
            }
        });
        assertEquals(1, errors.get());
        // The uid passed to pay2 is kept even though the payment failed.
        assertEquals("u1", pay.getUid());

        AtomicReference<PayVip> vip = new AtomicReference<>();
        pay.queryVipInfo(new PayApi.PayCallback<PayVip>() {
            @Override
            public void onSuccess(PayVip data) {
                vip.set(data);
            }

            @Override
            public void onError(int c, String msg) {
            }
        });
        // vip must have been set by onSuccess; if onError were called instead, vip.get() would be
        // null and this line would throw.
        assertFalse(vip.get().isVip);
    }
}
