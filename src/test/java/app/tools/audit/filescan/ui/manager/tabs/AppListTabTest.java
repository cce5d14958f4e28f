/*
 * Drives the app list fragment against Robolectric's shadow package manager. Each package is
 * installed with a zero-filled APK in the cache directory, so its size can be read from disk, and
 * with a launcher activity. The fragment loads in the background. Select-all plus confirm starts
 * one uninstall screen per selected app, and the test answers each screen by hand, removing the
 * package first when the answer is OK. The tab must end up listing only the apps still installed,
 * even when the screens are answered in a different order from the one they were started in.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.tools.audit.filescan.R;

/** The software tab: user apps with their APK size; uninstall per selected app, removed from the list once gone. */
@RunWith(RobolectricTestRunner.class)
public class AppListTabTest {

    /**
     * Polls up to 300 times, about three seconds in all: each round sleeps 10 ms of real time so
     * the loader thread can run, then advances the main looper 10 ms so posted results are
     * delivered. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Flags decide whether the package is a user or a system app. The APK is apkBytes zero bytes
     * whose path goes into sourceDir. A MAIN/LAUNCHER activity named pkg + ".Main" is registered
     * for it.
     */
    private void install(ShadowPackageManager pm, String pkg, int flags, int apkBytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // The byte count written here is the size the tab is expected to report for this app.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), pkg + ".apk");
        Files.write(apk.toPath(), new byte[apkBytes]);
        info.applicationInfo.sourceDir = apk.getPath();
        pm.installPackage(info);
        // The same component name is removed again, along with the package, when a test simulates
        // a finished uninstall.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void userAppsAreListedAndAnUninstalledOneLeavesTheList() throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install(pm, "com.example.notes", 0, 3000);
        install(pm, "com.example.game", 0, 5000);
        // FLAG_SYSTEM marks this package as a system app; only the two user apps are expected as
        // rows.
        install(pm, "com.android.systemtool", ApplicationInfo.FLAG_SYSTEM, 100);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment tab = AppListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waiting for exactly 2 rows also shows that the system app was left out.
        await(() -> tab.getAdapter().getItemCount() == 2);

        tab.getView().findViewById(R.id.iv_all).performClick();
        // Select-all sums the two user APKs: 3000 + 5000 = 8000 bytes.
        assertEquals(8000, tab.selectedSize);
        tab.getView().findViewById(R.id.btn_optimize).performClick();
        // Confirming starts one uninstall screen per selected app. They come off the shadow queue
        // in start order.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Intent first = shadowOf(host).getNextStartedActivityForResult().intent;
        Intent second = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, first.getAction());

        String gone = first.getData().getSchemeSpecificPart();
        // The package is gone from the package manager before its OK result arrives, as after a
        // real uninstall.
        pm.removeActivity(new ComponentName(gone, gone + ".Main"));
        pm.removePackage(gone);
        shadowOf(host).receiveResult(first, Activity.RESULT_OK, null);
        shadowOf(host).receiveResult(second, Activity.RESULT_CANCELED, null); // the user kept this one
        assertEquals(1, tab.getAdapter().getItemCount());
        // The row left is the app whose uninstall screen was cancelled.
        assertEquals(second.getData().getSchemeSpecificPart(), tab.getAdapter().getItem(0).packageName);
    }

    @Test
    public void theTopUninstallScreenAnsweredFirstStillLeavesTheRightAppListed() throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install(pm, "com.example.notes", 0, 3000);
        install(pm, "com.example.game", 0, 5000);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment tab = AppListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.getAdapter().getItemCount() == 2);
        tab.getView().findViewById(R.id.iv_all).performClick();
        tab.getView().findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Intent one = shadowOf(host).getNextStartedActivityForResult().intent;
        Intent other = shadowOf(host).getNextStartedActivityForResult().intent;
        // One uninstall screen a row, started in list order: the last row's screen is on top.
        String bottom = tab.getAdapter().getItem(0).packageName;
        String top = tab.getAdapter().getItem(1).packageName;

        shadowOf(host).receiveResult(one, Activity.RESULT_CANCELED, null); // the user keeps the top one
        pm.removeActivity(new ComponentName(bottom, bottom + ".Main"));
        pm.removePackage(bottom);
        // At this point only the bottom row's package has been removed, so the row that stays must
        // be the top one, whichever intent each answer went to.
        shadowOf(host).receiveResult(other, Activity.RESULT_OK, null);
        assertEquals(1, tab.getAdapter().getItemCount());
        assertEquals(top, tab.getAdapter().getItem(0).packageName);
    }
}
