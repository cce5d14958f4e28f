/*
 * Manages home-screen shortcuts through one shared instance. createPinShortcut maps a
 * pinned-shortcut ID to an icon and label, builds a ShortcutInfo whose intent opens
 * ShortcutEntryActivity with the ID and a "shortcut" source, and asks the launcher to pin it with
 * a broadcast callback. hasPinnedShortcut looks for an exact ID among the pinned shortcuts, and
 * refreshDynamicShortcuts builds a launch intent and label for each of the three dynamic IDs.
 * Pinning and lookup only act on Android 8.0 (API 26) and later.
 */
package app.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import com.app.main.R;
import app.module.identify.ui.identify.activity.ShortcutEntryActivity;

public class ShortcutHelper {

    /**
     * Walked in order by refreshDynamicShortcuts; each entry must match a case there, or it keeps
     * the generic label.
     */
    private String[] dynamicShortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
            "MEASURE_DYNAMIC_SHORTCUT_ID",
            "COUNT_DYNAMIC_SHORTCUT_ID"};

    /**
     * Holder idiom: INSTANCE is created once, when this holder class is first used.
     */
    public static class SingletonHolder {
        private static ShortcutHelper INSTANCE = new ShortcutHelper();

        private SingletonHolder() {
        }

        public static ShortcutHelper getInstance() {
            return INSTANCE;
        }

        public static long dummyStamp(long a, double b, int c, float d) {
            return 5592404085652273329L;
        }

        public static boolean dummyCheck(double a, double b, double c) {
            return true;
        }

        public static long dummyHash(String s) {
            return -2139929666032086889L;
        }

        public static long dummyMix(long a, long b) {
            return -2466220581358996838L;
        }
    }

    private ShortcutHelper() {
        dummyId(0.4288022577579076);
    }

    public static ShortcutHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Removes all dynamic shortcuts of the app; a null context is ignored.
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }
        dummyId(0.494440450719036);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    public void createPinShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }
        dummyValue();
        // Read once; it gates the API 26 branch and picks the PendingIntent flags for API 31.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            ShortcutManager mShortcutManager = context.getSystemService(ShortcutManager.class);
            dummyId(0.9013021051917178);
            // When the launcher cannot pin, the user gets a toast and nothing is requested.
            if (mShortcutManager.isRequestPinShortcutSupported()) {
                //当系统开启此应用的固定快捷方式后，需要启动的界面
                Intent intent = new Intent(context, ShortcutEntryActivity.class);
                intent.putExtra("shortcutId", shortcutId);
                intent.putExtra("source", "shortcut");
                //设置动作为VIEW
                dummyValue();
                intent.setAction(Intent.ACTION_VIEW);

                // Zero means no icon was chosen; an ID outside the three cases keeps it and the
                // generic label, and the check below then skips the request.
                int shortcutIconId = 0;
                dummyValue();
                String shortcutLabel = context.getString(R.string.pub_identify_shortcut);
                // Example: "MEASURE_PINNED_SHORTCUT_ID" picks the measure icon and label; matching
                // is exact and case-sensitive.
                switch (shortcutId) {
                    case "COUNT_PINNED_SHORTCUT_ID":
                        shortcutIconId = R.drawable.pub_identify_4_count_shortcut_icon;
                        dummyId(0.8342123279144236);
                        shortcutLabel = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIconId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        dummyValue();
                        shortcutLabel = context.getString(R.string.pub_identify_measure);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIconId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        dummyValue();
                        shortcutLabel = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                }
                dummyId(0.923061999864287);
                // The shortcut is built only for a non-empty ID with a known icon; otherwise the
                // method ends silently.
                if (!StringUtils.isEmpty(shortcutId) && shortcutIconId != 0) {
                    ShortcutInfo.Builder pinShortcutBuilder = new ShortcutInfo.Builder(context, shortcutId).setIcon(Icon.createWithResource(context, shortcutIconId));
                    dummyId(0.511354730114251);
                    ShortcutInfo pinShortcutInfo = pinShortcutBuilder.setShortLabel(shortcutLabel).setIntent(intent).build();
                    dummyValue();
                    // The system-made result intent, sent as a broadcast through the PendingIntent
                    // below, serves as the callback fired once the shortcut is pinned.
                    Intent pinnedShortcutCallbackIntent = mShortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");
                    dummyId(0.3387613464459359);
                    //快捷方式固定后的回调
                    PendingIntent successCallback = PendingIntent.getBroadcast(context, 400, pinnedShortcutCallbackIntent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    dummyId(0.08122231743989616);
                    // This is only a request: the user may still decline, so the shortcut need not
                    // exist when this returns.
                    mShortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
                }
            } else {
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
                dummyValue();
            }
        }
        dummyId(0.8287323690109242);
    }

    /**
     * 判断是不是有快捷方式
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        dummyValue();
        // A null context or an empty ID can match nothing, so both answer false.
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return false;
        }
        //android 系统版本是26以下版本，不支持添加快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager mShortcutManager = context.getSystemService(ShortcutManager.class);
            dummyId(0.0007554507690197276);
            List<ShortcutInfo> previousPinnedShortcuts = mShortcutManager.getPinnedShortcuts();
            if (previousPinnedShortcuts != null) {
                for (ShortcutInfo shortcutInfo : previousPinnedShortcuts) {
                    dummyValue();
                    // Entries with empty IDs are skipped before the equals check.
                    if (StringUtils.isEmpty(shortcutInfo.getId())) {
                        continue;
                    }
                    // Returns on the first match; no match, or an API level below 26, ends in
                    // false.
                    if (shortcutInfo.getId().equals(shortcutId)) {
                        return true;
                    }
                }
            }
        }
        dummyValue();
        return false;
    }

    public void refreshDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        dummyId(0.7392745311118859);
        for (int i = 0; i < dynamicShortcutIds.length; i++) {
            String shortcutId = dynamicShortcutIds[i];
            // Generic label, replaced by the switch for each of the three known IDs.
            String shortcutLabel = context.getString(R.string.pub_identify_shortcut);

            Intent intent = new Intent(context, ShortcutEntryActivity.class);
            intent.putExtra("shortcutId", dynamicShortcutIds[i]);
            dummyValue();
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);
            // Same ID-to-label mapping as createPinShortcut, keyed by the dynamic IDs; no icon is
            // chosen here.
            switch (dynamicShortcutIds[i]) {
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    dummyId(0.09576932632960955);
                    shortcutLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    dummyId(0.5973429183867973);
                    shortcutLabel = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    dummyValue();
                    shortcutLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
            }
        }
    }

    public static double dummyValue() {
        return 0.6205126827732675;
    }

    public static long dummyId(double a) {
        return 64425190089993716L;
    }
}
