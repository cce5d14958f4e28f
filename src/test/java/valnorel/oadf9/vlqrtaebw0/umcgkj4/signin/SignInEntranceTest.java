/*
 * Taps the check-in icon of SignInEntranceView and checks that CheckInDialog asks the local server
 * for /application/checkin-list. It then checks the dialog is still added once the answer arrives.
 * The view is given the host's FragmentManager before the tap, since the dialog is shown through
 * it.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.main.ui.main.dialog.checkin.CheckInDialog;
import app.network.ServicePlugins;
import com.app.core.R;
import sdk.AdManager2;
import server.StandInServer;

/** Daily sign-in: the entrance opens the check-in dialog, which asks the (stand-in) backend for the list and stays open on its answer. */
@RunWith(RobolectricTestRunner.class)
public class SignInEntranceTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void entranceOpensTheCheckInDialogOnTheBackendsList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // AdManager2 and the service plugins are initialised before the server starts and before
        // the entrance view is created.
        AdManager2.getInstance().init(app);
        ServicePlugins.registerAll();
        server = new StandInServer();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        SignInEntranceView entrance = new SignInEntranceView(host);
        entrance.setFragmentManager(host.getSupportFragmentManager());

        entrance.findViewById(R.id.iv_check_in).performClick();
        // Polls up to 100 rounds of 50 ms looper time plus 20 ms real sleep until the first
        // request reaches the server.
        for (int i = 0; i < 100 && server.requests.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Allows extra real time for the reply to arrive, then runs the looper once more to
        // deliver it to the dialog.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The first recorded request must be the list call.
        assertEquals("/application/checkin-list", server.requests.get(0).path);
        // a failed list closes the dialog with a toast; the backend's answer leaves it open
        assertTrue(host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CheckInDialog && f.isAdded()));
    }
}
