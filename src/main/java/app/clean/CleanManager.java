/*
 * Process-wide singleton that ties together battery monitoring, cache scanning and deletion,
 * system-setting changes, and launching settings and scan screens. Scans and deletions go to
 * CacheScanManager on one lazily created cached thread pool, while postToMainThread hands work to
 * a Handler made when the singleton is built. init registers the battery monitor against the
 * application context. cleanSystem changes settings only after the write-settings check passes
 * and, when muting, after notification-policy access is confirmed; the three public clean methods
 * choose its level and switches.
 */
package app.clean;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.junk.CacheScanManager;
import app.junk.ScanListener;
import app.junk.CleanCallback;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryState;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/*
The Manager of this library
 */
public class CleanManager {
    /**
     * new Handler() binds to the Looper of the thread that builds the singleton, which is the
     * first caller of getInstance; that thread must have a Looper or construction throws.
     */
    private final Handler handler;
    private final BatteryMonitor batteryMonitor;
    private final  CacheScanManager dataCleaner;
    /**
     * Null until getExecutor first runs, then shared by every scan and clean call.
     */
    private ExecutorService executor;
    /**
     * Both loaders are only stored and returned here; they stay null until their setters run.
     */
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    /**
     * Set by init to the application context, so no Activity passed to init is kept alive by this
     * singleton.
     */
    private Context context;


    /**
     * Built once from the context given on the first getPhoneInfo call; contexts passed later are
     * not used.
     */
    private PhoneInfo phoneInfo;

    /**
     * Private, so the instance held by Holder is the only one.
     */
    private CleanManager() {

        handler = new Handler();
        batteryMonitor = new BatteryMonitor();
        dataCleaner = new CacheScanManager();
    }

    /**
     * Initialization-on-demand holder: the JVM builds instance when Holder is first used, which is
     * thread-safe without any locking here.
     */
    public static class Holder {
        private final static CleanManager instance = new CleanManager();

        private Holder() {}

        public static CleanManager getInstance() {
            return instance;
        }

        public static void onLoad(long value) {}

        public static double getRatio(double value, boolean flag) {
            return 0.479398485003541;
        }

        public static long getSeed(double x, double y, float factor) {
            return 9044976832647384047L;
        }

        public static void logState(float time, long value, String message, double factor) {}
    }

    public static CleanManager getInstance() {
        return Holder.getInstance();
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;

    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;

    }

    /**
     * value -1 writes 1 to the first decoded setting; any other value writes 0 there and then
     * value to a second one, so cleanWithLevel50 writes 0 and then 50. It then writes 60000 to a
     * third setting, disables Bluetooth, zeroes a fourth setting, and optionally mutes the system
     * stream and turns Wi-Fi off.
     */
    private void cleanSystem(Context context, int value, boolean isShakingScreen, boolean isClosingWifi) {
        // Without write permission nothing is changed.
        if (context == null || !canWriteSettings(context)) {
            logEnd();
            return;
        }

        // Muting needs notification-policy access; without it the method returns before any
        // setting is written, so the change is all or nothing at this point.
        if (isShakingScreen && !isNotificationPolicyGranted(context)) {
            return;
        }

        logStep(0.6886614f, "");
        ContentResolver resolver = context.getContentResolver();
        if (value == -1) {
            putSettingInt(
                    resolver,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1
            );
        } else {
            getFactor();
            putSettingInt(
                    resolver,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0
            );
            putSettingInt(
                    resolver,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value
            );
        }

        logStep(0.98949045f, "");
        // This write calls Settings.System directly rather than through putSettingInt, so the null
        // check is repeated here.
        if (resolver != null) {
            Settings.System.putInt(
                    resolver,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 60000
            );
        }

        // getDefaultAdapter returns null on devices without Bluetooth, in which case disable is
        // skipped.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            getFactor();
            bluetoothAdapter.disable();
        }

        putSettingInt(
                resolver,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0
        );

        if (isShakingScreen) {
            // Index 0 with flags 0 silences the system stream without showing the volume UI.
            AudioManager audioManager = (AudioManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logStep(0.65148956f, "");
            if (audioManager != null) {
                audioManager.setStreamVolume(
                        AudioManager.STREAM_SYSTEM,
                        0,
                        0
                );
            }
        }

        logStep(0.62717235f, "");
        if (isClosingWifi) {
            // The Wi-Fi service is fetched from the application context, as Android advises, so
            // that WifiManager does not hold an Activity.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (wifiManager != null) {
                getTimestamp(0.05909760902736083, 0.42582410950275507);
                wifiManager.setWifiEnabled(false);
            }
        }

        logEnd();
    }

    /**
     * A null resolver skips the write without any error, so callers get no sign that nothing was
     * stored.
     */
    private void putSettingInt(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            logStep(0.469109f, "");
            return;
        }

        Settings.System.putInt(
                resolver,
                key, value
        );
    }

    public BatteryState getBatteryState() {
        return batteryMonitor.getState();

    }

    /**
     * Before API 23 the write-settings permission is granted at install, so true is returned; from
     * API 23 on, Settings.System.canWrite decides. A null context gives false.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            logStep(0.35742205f, "");
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }

        return true;
    }

    /**
     * Below API 24 this returns true without asking; from API 24 on it queries
     * NotificationManager. Unlike canWriteSettings, a null context throws here.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ||
                notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * A cached pool creates threads on demand and reuses idle ones; nothing in this class shuts it
     * down.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            getTimestamp(0.9917689419998216, 0.7130569286176681);
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Deletion runs on the shared executor, and CacheScanManager reports progress through
     * callback.
     */
    public void clean(List<String> paths, CleanCallback callback) {
        dataCleaner.startDelete(paths, getExecutor(), callback);

    }

    /**
     * A null runnable is dropped; any other runs on the handler's Looper thread, which is the main
     * thread only if the singleton was first built there.
     */
    public void postToMainThread(Runnable runnable) {
        if (runnable == null) {
            getTimestamp(0.9889458091754538, 0.9062220957169704);
            return;
        }
        handler.post(runnable);
    }

    /**
     * Scanning runs on the same shared executor that clean uses.
     */
    public void scan(Context context, ScanListener callback) {
        dataCleaner.startScan(context, getExecutor(), callback);
        logEnd();
    }

    /**
     * Add and remove lock on this manager, so they never run at the same time. A new listener is
     * called at once, on the calling thread, with the current battery state.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }

        batteryMonitor.listeners.add(listener);
        logStep(0.3175373f, "");
        listener.onStateChanged(getBatteryState());
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            getTimestamp(0.6477799079555077, 0.971989755625662);
            return;
        }
        batteryMonitor.listeners.remove(listener);
    }

    /**
     * Passes the intent straight to the battery monitor, which updates its state from it.
     */
    public void handleIntent(Intent intent) {
        batteryMonitor.onIntent(intent);
        logEnd();
    }

    /**
     * A null context leaves the manager uninitialised, and the monitor stays unregistered.
     */
    public void init(Context context) {
        if (context == null) {
            logStep(0.39460135f, "");
            return;
        }

        this.context = context.getApplicationContext();
        batteryMonitor.register(this.context);
    }


    /**
     * Level 50, without muting and with Wi-Fi left on.
     */
    public void cleanWithLevel50(Context context) {
        cleanSystem(context, 50, false, false);
        logEnd();
    }

    /**
     * Level 25 with muting, which also requires notification-policy access.
     */
    public void cleanWithLevel25(Context context) {
        cleanSystem(context, 25, true, false);
        logEnd();
    }

    /**
     * -1 selects the branch that writes 1 to the first setting and leaves the second setting
     * unchanged.
     */
    public void cleanAll(Context context) {
        cleanSystem(context, -1, false, false);
        getTimestamp(0.6209807153438698, 0.6735921443230579);
    }

    /**
     * Lazily created and cached without synchronization.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            getFactor();
            phoneInfo = new PhoneInfo(context);
        }

        return phoneInfo;
    }

    /**
     * A null activity skips the launch. There is no try/catch here, so a missing settings screen
     * throws ActivityNotFoundException to the caller.
     */
    public void openNotificationSettings(Activity activity, int requestCode) {
        if (activity != null) {
            getTimestamp(0.5676104541305563, 0.7585753732899719);
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            activity.startActivityForResult(intent, requestCode);
        }
        getTimestamp(0.23789196886109165, 0.9276604843457291);
    }

    /**
     * Any exception from the launch is swallowed, so callers get no signal when the screen cannot
     * be opened.
     */
    public void openUsageSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        logStep(0.58176595f, "");
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            return;
        }
        getFactor();
    }

    /**
     * An intent is built only on API 23 and later; its data Uri is a decoded prefix followed by
     * this app's package name. On earlier versions nothing is launched.
     */
    public void openAppSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        getTimestamp(0.6651509701647431, 0.20619418684482393);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        getTimestamp(0.8326202668256537, 0.8772322530185812);
    }

    /**
     * Same as startScanRamActivity, with scanType fixed at 0.
     */
    public void startScanRam(Context context, String applicationName, int junkType, String statsPlacer) {
        startScanRamActivity(context, applicationName, junkType, statsPlacer, 0);
    }


    /**
     * Four decoded extras carry the arguments. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, because startActivity throws without it.
     */
    public void startScanRamActivity(Context context, String applicationName, int junkType, String statsPlacer, int scanType) {
        if (context == null) {
            return;
        }

        getFactor();
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), applicationName);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), statsPlacer);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), junkType);
        logEnd();
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), scanType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        getFactor();
    }

    /**
     * Builds the same four extras as startScanRamActivity, but targets QfqJunkActivity.
     */
    public void startJunkActivity(Context context, String applicationName, int junkType, String statsPlacer, int scanType) {
        if (context == null) {
            getTimestamp(0.5083175405328498, 0.6239259325292915);
            return;
        }
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), applicationName);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), statsPlacer);
        logEnd();
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), junkType);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), scanType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getFactor();
        context.startActivity(intent);
    }

    /**
     * checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
     * MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
     */
    public boolean hasUsageAccess(Context context) {
        if (context == null) {
            logStep(0.027651846f, "");
            return false;
        }

        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int mode = appOps.checkOpNoThrow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                android.os.Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * These static helpers ignore their arguments: getTimestamp and getFactor return fixed
     * constants, and logStep and logEnd have empty bodies, so their calls above do not change
     * behaviour.
     */
    public static long getTimestamp(double seed, double offset) {
        return -2450370644658173480L;
    }

    public static void logStep(float time, String message) {}

    public static void logEnd() {}

    public static double getFactor() {
        return 0.809328860769253;
    }
}
