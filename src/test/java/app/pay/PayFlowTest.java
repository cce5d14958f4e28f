/*
 * Calls PayManager.pay on a bare host activity and stores the paid flag from the result lambda in
 * an AtomicReference, where null means no answer yet. awaitResult polls up to 200 rounds, sleeping
 * 10 ms and idling the main looper each round, so both immediate and posted answers are caught.
 * The tests cover an Alipay attempt, an unknown channel, an empty order, and the WeChat result
 * screen opened directly.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.newscan.yidianscan.wxapi.WXPayEntryActivity;

/** A payment attempt goes through PayManager to a pay handler and ends unpaid (the pay stand-ins never pay). */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    /**
     * Returns null if nothing arrives within the 200 rounds. The assertEquals caller then fails,
     * and assertFalse fails on unboxing the null.
     */
    private static Boolean awaitResult(AtomicReference<Boolean> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void alipayAttemptEndsUnpaid() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicReference<Boolean> paid = new AtomicReference<>();
        PayManager.getInstance().pay(activity, PayHandler.PayConstants.Channel.PAY_CHANNEL_ALIPAY,
                Collections.singletonMap("orderInfo", "app_id=1&biz_content=x"), (ok, status, msg) -> paid.set(ok));
        assertEquals(Boolean.FALSE, awaitResult(paid));
    }

    @Test
    public void unknownChannelOrEmptyOrderFailsAtOnce() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicReference<Boolean> paid = new AtomicReference<>();
        PayManager.getInstance().pay(activity, "unionpay", Collections.singletonMap("orderInfo", "x"), (ok, s, m) -> paid.set(ok));
        // Read without waiting, because an unknown channel must answer false before pay returns.
        assertEquals(Boolean.FALSE, paid.get());
        // Cleared so that the earlier false is not taken as the answer to the next call.
        paid.set(null);
        // An empty channel with a null order map may answer later, so this result is awaited.
        PayManager.getInstance().pay(activity, "", null, (ok, s, m) -> paid.set(ok));
        assertFalse(awaitResult(paid));
    }

    @Test
    public void weChatResultScreenWithoutWeChatClosesUnpaid() {
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
