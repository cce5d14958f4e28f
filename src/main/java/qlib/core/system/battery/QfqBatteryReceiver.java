package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clean.CleanManager;

/**
 * Battery broadcasts registered by BatteryMonitor, handed on to CleanManager.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CleanManager.getInstance().handleIntent(intent);
    }
}
