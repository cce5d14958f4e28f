/*
 * Checks VipManager.checkVipStatus against a local StandInServer. With an empty VipInfo it
 * requests the pay-user-detail path and reports false. With an active VIP info it reports true
 * straight away. The second check runs after the first has finished, so a request count of 1
 * proves the second check sent nothing.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.data.bean.pay.VipInfo;
import app.network.ServicePlugins;
import sdk.AdManager2;
import server.StandInServer;

/** The VIP check: outside the window it asks the backend (which answers unpaid); inside it answers VIP without a request. */
@RunWith(RobolectricTestRunner.class)
public class VipStatusCheckTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expiredWindowAsksTheBackendValidWindowDoesNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdManager2.getInstance().init(app);
        ServicePlugins.registerAll();
        server = new StandInServer();
        VipManager vip = VipManager.getInstance();
        // A default VipInfo leaves VipManager outside any window, which forces the backend
        // request.
        vip.setVipInfo(new VipInfo());

        List<Boolean> answers = new ArrayList<>();
        vip.checkVipStatus(answers::add);
        // Polls for up to about 3 s, idling the main looper so the answer posted there is
        // delivered.
        for (int i = 0; i < 300 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(List.of(false), answers);
        assertEquals("/pay/pay-user-detail", server.requests.get(0).path);
        assertFalse(vip.isVipActive());

        VipInfo paid = new VipInfo();
        paid.setVip(true);
        paid.setValidTime(3600);
        vip.setVipInfo(paid);
        // This call answers synchronously: the assertion right after it needs no polling.
        vip.checkVipStatus(answers::add);
        assertEquals(List.of(false, true), answers);
        // Still one recorded request, the one sent by the first check.
        assertEquals(1, server.requests.size());
    }
}
