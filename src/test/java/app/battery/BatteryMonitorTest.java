/*
 * Feeds battery-changed broadcasts straight into QfqBatteryReceiver. It checks that CleanManager
 * passes the new state to its listeners once, and makes no second call when the same broadcast
 * repeats. CleanManager is a singleton, initialised with the application before the listener is
 * added.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.clean.CleanManager;
import qlib.core.system.battery.QfqBatteryReceiver;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void batteryBroadcastReachesListenersOnceUntilSomethingChanges() {
        Context context = RuntimeEnvironment.getApplication();
        CleanManager manager = CleanManager.getInstance();
        manager.init(context);
        List<BatteryState> seen = new ArrayList<>();
        BatteryListener listener = seen::add;
        manager.addListener(listener);
        // Cleared right after adding, so that only the calls caused by the broadcasts below are
        // counted.
        seen.clear();

        // Level 40 of scale 100 while plugged into USB.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB);
        QfqBatteryReceiver receiver = new QfqBatteryReceiver();
        receiver.onReceive(context, battery);
        assertEquals(1, seen.size());
        // The listener gets the same object the manager holds, not a copy of it.
        assertSame(manager.getBatteryState(), seen.get(0));

        // The same broadcast again changes nothing, so listeners hear nothing.
        receiver.onReceive(context, battery);
        assertEquals(1, seen.size());
    }
}
