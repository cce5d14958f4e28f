/*
 * Calls UsageCounter.shouldPrompt four times on a cleared counter with ads on, then once more as a
 * VIP. The count is stored in MMKV under the key passed in, and it rises by one on each non-VIP
 * call.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.data.bean.pay.VipInfo;
import ads.AdStart;

/** The interaction prompt after a result: uses 2 and 3 of every 3 prompt (count % 3 != 0), never for a VIP. */
@RunWith(RobolectricTestRunner.class)
public class UsageCounterTest {
    @Test
    public void promptsTwiceInThreeUsesAndNeverForAVip() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().removeValueForKey("qr_code_number_of_use");
        AdStart.on();
        UsageCounter counter = UsageCounter.getInstance();
        List<Boolean> prompts = new ArrayList<>();
        // The expected list matches the stored count before each call: 0, 1, 2, 3. A count mod 3
        // of 0 gives false, so 0 and 3 give false and 1 and 2 give true.
        for (int i = 0; i < 4; i++) {
            prompts.add(counter.shouldPrompt("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK"));
        }
        assertEquals(List.of(false, true, true, false), prompts);

        VipInfo vip = new VipInfo();
        vip.setVip(true);
        vip.setValidTime(3600);
        VipManager.getInstance().setVipInfo(vip);
        assertFalse(counter.shouldPrompt("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK"));
        // The count is still 4 after the VIP call, so a VIP answer leaves it unchanged.
        assertEquals(4, MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0));
    }
}
