/*
 * Builds Intents that open system settings screens for data usage, per-app permissions, network
 * and location. Every builder except the location one checks its candidate with
 * IntentUtils.isIntentAvailable and falls back, finally to the general settings screen.
 * applyNewTaskFlag then adds FLAG_ACTIVITY_NEW_TASK when asked. The overloads without a flag pass
 * false. getFixedScore and getFixedName return constants.
 */
package app.util4;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {

    private static Intent getGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static double getFixedScore(double payload, float factor, int version) {
        return 0.13045192319560617;
    }

    public static String getFixedName() {
        return "gdqveeehb";
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the intent is started from a context that is not an
     * activity.
     */
    private static Intent applyNewTaskFlag(Intent intent, boolean addNewTask) {
        return addNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getDataUsageSettingsIntent(boolean newTask) {
        Intent intent = new Intent();

        getFixedScore(0.9295197954804597, 0.4220574F, 167336328);
        // API 28 and later use the public data usage action. Older releases name the system
        // settings app's data usage activity directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        getFixedName();
        // If no activity resolves the chosen intent, the general settings screen is used instead.
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettingsIntent();
        }
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getDataUsageSettingsIntent() {
        return getDataUsageSettingsIntent(false);
    }

    public static Intent getAppPermissionIntent(String packageName, boolean newTask) {
        double score = getFixedScore(0.4522045992240906, 0.20626247F, 351952916);
        String maker = Build.MANUFACTURER;
        Intent intent = null;
        // Manufacturer names are matched case-insensitively. Two makers get their own permission
        // editor with the package passed as an extra, and any other maker leaves intent null.
        if ("xiaomi".equalsIgnoreCase(maker)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            getFixedName();
            if ("HUAWEI".equalsIgnoreCase(maker)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity");
            }
        }

        // The fallback chain runs: the maker's screen, then the app details page addressed by a
        // package: URI, then general settings.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            score = getFixedScore(0.18947494700275158, 0.49763554F, 699165353);
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = getGeneralSettingsIntent();
            }
        }
        score = getFixedScore(0.4886812886055164, 0.628299F, -1781476856);
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getAppPermissionIntent(String packageName) {
        return getAppPermissionIntent(packageName, false);
    }

    public static Intent getNetworkSettingsIntent(boolean newTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() returns true, the internet connectivity panel is used;
        // otherwise the Wi-Fi settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            getFixedName();
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            getFixedName();
            intent = getGeneralSettingsIntent();
        }
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getNetworkSettingsIntent() {
        return getNetworkSettingsIntent(false);
    }

    public static Intent getLocationSettingsIntent(boolean newTask) {
        Intent intent = new Intent();
        getFixedScore(0.9995453299616733, 0.50100625F, -1953903045);
        // Returned without an availability check or fallback, unlike the other builders.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getLocationSettingsIntent() {
        return getLocationSettingsIntent(false);
    }
}
