/*
 * Checks that VipManager counts a VipInfo as active only within validTime seconds of it being set.
 * It also checks that VipManager mirrors the state into vipState and the expiry text into
 * vipTimeText. Under Robolectric, SystemClock.sleep moves the fake clock forward instead of
 * waiting.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.data.bean.pay.VipInfo;

/** VIP state: a stored VipInfo counts as VIP only inside its validity window (seconds). */
@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {

    private static VipInfo info(boolean vip, long validSeconds, String time) {
        VipInfo info = new VipInfo();
        info.setVip(vip);
        info.setValidTime(validSeconds);
        info.setVipTime(time);
        return info;
    }

    @Test
    public void vipLastsForTheValidityWindowOnly() {
        VipManager vip = VipManager.getInstance();
        vip.setVipInfo(info(true, 3600, "2026-12-31"));
        assertTrue(vip.isVipActive());
        assertEquals(Boolean.TRUE, vip.vipState.getValue());
        assertEquals("2026-12-31", vip.vipTimeText.getValue());

        // 3,599,000 ms is 1 s short of the 3600 s window, so VIP is still active. Another 2,000 ms
        // passes the end of the window.
        SystemClock.sleep(3_599_000);
        assertTrue(vip.isVipActive());
        SystemClock.sleep(2_000);
        assertFalse(vip.isVipActive());
        // vipState follows to false once the window has passed.
        assertEquals(Boolean.FALSE, vip.vipState.getValue());
    }

    @Test
    public void nonVipInfoEndsTheWindowAtOnce() {
        VipManager vip = VipManager.getInstance();
        vip.setVipInfo(info(true, 3600, "2026-12-31"));
        // A non-VIP info ends VIP even though it still carries a 3600 s window.
        vip.setVipInfo(info(false, 3600, ""));
        assertFalse(vip.isVipActive());
        // a non-VIP answer leaves the old expiry text in place
        assertEquals("2026-12-31", vip.vipTimeText.getValue());
    }
}
