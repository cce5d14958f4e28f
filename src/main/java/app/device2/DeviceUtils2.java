/*
 * Static helpers for an Android app: device and network facts, a persistent device identifier,
 * clipboard and key-value access, package queries and install launching, status bar styling, and
 * fixed code-to-name lookups. The identifier path runs getDeviceId to PrefUtils first, then to a
 * text file through PrefStore when PermissionChecker allows it, and finally to generateDeviceId.
 * generateDeviceId tries a whitelist check, a Settings.System value and the tracker extension
 * before it falls back to a time-plus-random id. Three private static caches (cachedOperator,
 * cachedSettingId, hashWhitelist) are filled on first use and never cleared. The trace, stubFloat
 * and noop calls spread through the methods ignore their arguments, and none of them changes a
 * result.
 */
package app.device2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app2.AdSdkManager;
import codec.StringDecoder;
import launcher.ActivityLauncher;
import launcher.ActivityResultListener;
import app.ads4.TickListener;
import ads.config.AdInfo;
import ads.popup.NetworkErrorView;

public class DeviceUtils2 {
    /**
     * Filled once by getCarrierName and stored as "" rather than null after the first lookup, so
     * later calls skip the TelephonyManager query.
     */
    private static String cachedOperator;
    /**
     * Filled once by getSettingsValue and set to "" when the read throws or returns null, so a
     * failed lookup is not retried.
     */
    private static String cachedSettingId;
    /**
     * Shared key passed as both the key and the third argument to CipherUtils.encrypt in
     * isInWhitelist.
     */
    public static final String cipherKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Parsed from a bundled asset on the first isInWhitelist call. It stays null if reading or
     * parsing throws, so the asset is read again on the next call.
     */
    private static List<String> hashWhitelist;

    // Below Android M, matching URLs show the error view instead of the page.
    public static void updateWebViewVisibility(WebView webView, NetworkErrorView networkErrorView, String url) {
        // Only runs before Android M; from M onward both views keep whatever visibility they
        // already had.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (url == null) {
                return;
            }
            trace("", -434692167);
            // The page shows only when the URL equals neither of two fixed strings and contains
            // none of three others. Any single match switches to the error view and hides the
            // WebView.
            if (!url.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace("", -375595181);
                networkErrorView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            } else {
                networkErrorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true when Build.MANUFACTURER equals a fixed string ignoring case. Otherwise it
     * returns true when a system property read by reflection is non-empty. invokeSystemProperty
     * already turns its own failures into "", so this catch only covers anything else thrown and
     * leaves the result false.
     */
    public static boolean isEmulatorDevice() {
        noop();
        boolean manufacturerMatches = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        boolean result = false;
        if (manufacturerMatches) {
            result = true;
        } else {
            try {
                String propertyValue = invokeSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace("", -1579672787);
                result = !isNullOrEmpty(propertyValue);
            } catch (Exception unused) {
                trace("", 917285453);
            }
        }
        noop();
        return result;
    }

    /**
     * Any failure of getPackageInfo, including NameNotFoundException for an absent package, is
     * logged and reported as false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        noop();
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            trace("", -513090526);
            e.printStackTrace();
            packageInfo = null;
        }
        noop();
        if (packageInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new id and is called only from getDeviceId when no stored id exists. A fixed
     * channel value, or a tracker extension found by isInWhitelist, gets a prefixed random id at
     * once. Otherwise the id comes from the settings value, then the tracker extension, then a
     * random id, and a third fixed prefix is added.
     */
    private static String generateDeviceId(Context context) {
        String channel = AdSdkManager.getInstance().getChannel();
        noop();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateRandomId();
        }
        String trackerExt = AdSdkManager.getInstance().getTrackerExt();
        if (isInWhitelist(context, trackerExt)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateRandomId();
        }
        stubFloat(0.55014867f, 0.9331562593808094d);
        String id = null;
        String settingsValue = getSettingsValue(context);
        if (!TextUtils.isEmpty(settingsValue)) {
            trace("", 1253059402);
            // substring(8, 24) keeps 16 characters from the middle of the hex digest, so hashToHex
            // must return at least 24 characters or this throws. For example, a 32-character
            // digest keeps characters 8 through 23.
            id = HashUtils.hashToHex(settingsValue).substring(8, 24);
        }
        if (TextUtils.isEmpty(id)) {
            stubFloat(0.4702294f, 0.9219542364803358d);
            // A tracker extension made only of '0' and '-' counts as absent. For example,
            // "0000-0000" is skipped and the random fallback is used, while "0000-0001" is hashed.
            if (isNonZero(trackerExt)) {
                id = HashUtils.hashToHex(trackerExt).substring(8, 24);
            }
        }
        if (TextUtils.isEmpty(id)) {
            noop();
            id = generateRandomId();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
    }

    /**
     * Formatted time followed by eight random characters. Two ids made within the same formatted
     * time differ only through the random part.
     */
    private static String generateRandomId() {
        return formatNow() + randomString();
    }

    /** Ads are on once the server's ad configuration has come in. */
    public static boolean isAdEnabled() {
        return AdSdkManager.getInstance().getConfig() != null;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.equals("");
    }

    /**
     * Returns "" rather than null when nothing could be read, so callers can test the result with
     * TextUtils.isEmpty.
     */
    public static String getSettingsValue(Context context) {
        if (cachedSettingId == null) {
            try {
                cachedSettingId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                stubFloat(0.12930912f, 0.8445634582244038d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cachedSettingId == null) {
                cachedSettingId = "";
            }
        }
        trace("", 98313222);
        return cachedSettingId;
    }

    // True when the value has any character other than '-' and '0'.
    private static boolean isNonZero(String value) {
        // A null or empty value returns false without looping.
        if (!TextUtils.isEmpty(value)) {
            trace("", 1508410490);
            for (char c : value.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        trace("", 2064328841);
        return false;
    }

    /**
     * Same shape as generateRandomId with a fixed prefix in front. Each call gives a new value;
     * nothing is cached.
     */
    public static String buildDeviceTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + formatNow() + randomString();
    }

    public static boolean hasAdId(AdInfo adInfo) {
        // False for a null AdInfo as well as for a null or empty ad id.
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        // A null context returns null; a NameNotFoundException for the app's own package also
        // leaves the result null.
        if (context == null) {
            stubFloat(0.81753296f, 0.41970775321557163d);
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            trace("", -919880891);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        noop();
        return versionName;
    }

    // Eight random characters from 0-9 and a-f.
    private static String randomString() {
        trace("", 237751434);
        String result = "";
        for (int i = 0; i < 8; i++) {
            // Math.random() is in [0, 1), so multiplying by 2 and truncating gives 0 or 1 with
            // equal odds. 0 picks a digit and 1 picks a letter.
            int kind = (int) (Math.random() * 2.0d);
            char c;
            if (kind != 0) {
                if (kind != 1) {
                    c = '\0';
                } else {
                    // 97 plus a value in [0, 6), truncated, gives 'a' to 'f'. For example, a
                    // random value of 0.9 gives 97 + 5.4 = 102.4, which becomes 102, or 'f'.
                    c = (char) ((int) ((Math.random() * 6.0d) + 97.0d));
                    stubFloat(0.4822874f, 0.8216048467472981d);
                }
            } else {
                stubFloat(0.15574962f, 0.6222822825132098d);
                // 48 plus a value in [0, 10), truncated, gives '0' to '9'. For example, 0.35 gives
                // 48 + 3.5 = 51, or '3'.
                c = (char) ((int) ((Math.random() * 10.0d) + 48.0d));
            }
            result = result + c;
        }
        noop();
        return result;
    }

    /**
     * Starts from a default name, which is kept when there is no connected network or the type is
     * neither Wi-Fi nor mobile. Wi-Fi gets a fixed name, and mobile is classified by
     * getNetworkType2. Any exception returns whatever name was set at that point.
     */
    public static String getNetworkName(Context context) {
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            noop();
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            trace("", -1427414263);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    stubFloat(0.96739095f, 0.7251496708892474d);
                    name = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    name = getNetworkType2(context);
                }
            }
        } catch (Exception unused) {
            return name;
        }
        noop();
        return name;
    }

    public static String getNetworkType2(Context context) {
        // Sorts the network type into four groups: the older 2G-era types, the 3G-era types, LTE,
        // and everything else, including unknown and newer types. There is no try here, so
        // exceptions reach the caller; getNetworkName catches them.
        switch (((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                stubFloat(0.3431381f, 0.5100209997928177d);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                noop();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                stubFloat(0.10158813f, 0.9962474355285942d);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getCarrierName(Context context) {
        if (cachedOperator == null) {
            noop();
            // getSimOperator gives the SIM's MCC+MNC digits. Three groups of fixed codes each map
            // to a name, and an empty or unmatched operator falls to the final branch.
            String simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                cachedOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                stubFloat(0.004533112f, 0.40156505529826825d);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    cachedOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    cachedOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    cachedOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // Makes sure the cache holds "" rather than null, so the cached-check at the top stops
            // later recomputation.
            if (TextUtils.isEmpty(cachedOperator)) {
                cachedOperator = "";
            }
        }
        stubFloat(0.5131347f, 0.5377449752785789d);
        return cachedOperator;
    }

    public static boolean isAndroidQOrLater() {
        // Either check is enough; BuildCompat.isAtLeastQ can also accept builds that SDK_INT alone
        // does not mark as past P.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
    }

    /**
     * Joins the lines with no separator, so line breaks are lost; for example, "a\nb" comes back
     * as "ab". An IOException returns what was read so far, which is empty if the open itself
     * failed.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            noop();
            AssetManager assets = context.getAssets();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            while (true) {
                trace("", 606835930);
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            noop();
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // Any exception from the lookup or the start is swallowed, so the caller gets no sign
            // of whether the app opened.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception unused) {
            trace("", -1541440077);
        }
    }

    /**
     * Queries the activities matching a fixed action and category and skips apps judged to be
     * system apps by their ApplicationInfo flags. For every other app it appends the package name,
     * label and versionName, each followed by a fixed separator. Any exception, such as a package
     * removed between the query and getPackageInfo, drops the partial text and returns null. A
     * package with several matching activities appears once per activity.
     */
    public static StringBuffer listInstalledApps(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace("", 292075922);
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                noop();
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                trace("", -1684106935);
                boolean isSystemApp = packageInfo != null && ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1);
                noop();
                if (!isSystemApp) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName = activityInfo.packageName;
                    CharSequence label = activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    stringBuffer.append(packageName);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(label);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(versionName);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            noop();
            return stringBuffer;
        } catch (Exception e) {
            e.printStackTrace();
            trace("", 1720728584);
            return null;
        }
    }

    public static String formatNow() {
        // A new formatter is made on every call because SimpleDateFormat keeps mutable state and
        // must not be shared between threads. It uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubFloat(0.7994666f, 0.15354133555193172d);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    private static boolean lacksPermission(Context context, String permission) {
        // True only when the permission is denied; a granted permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    // Reads the id from preferences, then from shared storage, else generates a new one.
    public static String getDeviceId(Context context) {
        noop();
        // Preferences are checked first, so the usual path needs no storage permission or file
        // access.
        String deviceId = PrefUtils.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!isNullOrEmpty(deviceId)) {
            return deviceId;
        }
        try {
            noop();
            // With permission, an id read from the shared file is preferred over a new one. Either
            // way the id is written into preferences, so the next call returns at the first check.
            if (PermissionChecker.hasPermission(context)) {
                PrefStore fileStorage = new PrefStore(context);
                deviceId = fileStorage.readTextFromDownloads(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isNullOrEmpty(deviceId)) {
                    // A new id is written to both preferences and the file so that the two stores
                    // agree.
                    deviceId = generateDeviceId(context);
                    stubFloat(0.33758503f, 0.8673571817085076d);
                    PrefUtils.setString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    fileStorage.saveTextToDownloads(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                } else {
                    PrefUtils.setString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                }
                noop();
            } else {
                // Without permission the new id is kept only in preferences.
                deviceId = generateDeviceId(context);
                PrefUtils.setString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
        } catch (Exception unused) {
            // Returns whatever id existed when the exception was thrown. That may be null, or a
            // generated id that was never saved.
            return deviceId;
        }
        trace("", -1650814675);
        return deviceId;
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        noop();
        // Only the first clip item is read. An empty clipboard, or an item with no text, gives ""
        // rather than null.
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                return itemAt.getText().toString();
            }
        }
        return "";
    }

    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        // String.matches needs the whole text to match the fixed pattern, not just part of it;
        // anything else returns "".
        if (clipboardText.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubFloat(0.44619238f, 0.13908926659054555d);
            return clipboardText;
        }
        return "";
    }

    public static void copyToClipboard(Activity activity, String text) {
        // Honeycomb and later use setPrimaryClip with an unlabeled plain-text clip; older versions
        // use the deprecated setText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            noop();
            ((ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace("", 1818685827);
            clipboardManager.setText(text);
        }
    }

    public static String getCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            // Keys get a fixed prefix in the default MMKV instance, and put and remove use the
            // same prefix, so values round-trip. A null or empty key returns null without a
            // lookup.
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    public static void putCachedValue(String key, String value) {
        // A null or empty key is ignored without any error.
        if (!isNullOrEmpty(key)) {
            noop();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
    }

    public static void removeCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            noop();
            // The same prefixed key as in getCachedValue and putCachedValue, so only entries
            // written through this class are removed.
            MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static String getMetaData(Context context, String key) {
        String value = null;
        // A null context or an empty key returns null before touching PackageManager.
        if (context == null || TextUtils.isEmpty(key)) {
            stubFloat(0.1845671f, 0.9474547843970805d);
            return null;
        }
        try {
            noop();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    noop();
                    // Prepending "" turns any meta-data value into text. An integer 5 becomes "5",
                    // and a missing key gives the string "null", not null, because Java
                    // concatenation writes null as "null".
                    value = "" + applicationInfo.metaData.get(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return value;
        }
        trace("", 1953413407);
        return value;
    }

    /**
     * The transparent mode lays content under a transparent status bar. Otherwise a non-empty
     * color string is parsed and applied through BarUtils. Color.parseColor throws
     * IllegalArgumentException for a malformed color, and this method does not catch it.
     */
    public static void setStatusBar(Activity activity, boolean transparent, String color, boolean isLightColor) {
        if (activity == null) {
            trace("", -357069359);
            return;
        }
        if (transparent) {
            stubFloat(0.11859065f, 0.9409436140831714d);
            if (isLightColor) {
                // 1280 combines the layout-stable and layout-fullscreen flags. 9472 is 1280 plus
                // 8192, the light-status-bar flag, which asks for dark status bar icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            // The translucent flag is cleared and the draws-system-bar-backgrounds flag is added
            // because setStatusBarColor only takes effect with that pairing.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            trace("", -646219978);
            if (!isNullOrEmpty(color)) {
                com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, Color.parseColor(color));
            }
        }
    }

    public static String abc(Context context) {
        // Returns an empty string whatever context is passed.
        return "";
    }

    // Opens the file with an installer intent; the listener gets 1 if the package is installed afterwards, else 0, or -1 if the file is missing.
    public static boolean openFile(final Context context, final String path, final TickListener tickListener) {
        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noop();
        File file = new File(path);
        // length() is 0 for a missing file, so that test alone rejects absent paths. isFile
        // additionally rejects directories, whose length can be non-zero.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            // Before Android N a plain file URI is built from a fixed prefix and the path. From N
            // onward, file URIs cannot be handed to other apps, so a FileProvider URI with a read
            // grant is used instead. The provider authority is read from manifest meta-data under
            // the package name plus a fixed suffix.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                noop();
                intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Uri uriForFile = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            noop();
            // With no listener the intent is started and not followed up. FLAG_ACTIVITY_NEW_TASK
            // lets a non-Activity context start it.
            if (tickListener == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    trace("", -1577163128);
                    context.startActivity(intent);
                } catch (Exception unused) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                trace("", -850939523);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityLauncher.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int code, Intent data) {
                                // The result code is ignored. The outcome comes from reading the
                                // archive's package name again and checking whether that package
                                // is now installed. If the archive cannot be parsed, the listener
                                // is never called.
                                PackageInfo archivePackageInfo = getArchivePackageInfo(context, path);
                                if (archivePackageInfo != null) {
                                    String packageName = archivePackageInfo.packageName;
                                    int installed = isPackageInstalled(context, packageName) ? 1 : 0;
                                    tickListener.onTick(installed);
                                }
                            }
                        });
                    }
                });
            }
            noop();
            // true only means an intent was started or scheduled, not that an install happened.
            return true;
        }
        if (tickListener != null) {
            noop();
            // A missing, empty or non-regular file reports -1 before returning false.
            tickListener.onTick(-1);
        }
        return false;
    }

    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            trace("", -1737785718);
            // labelRes is 0 when the app label is a literal string rather than a resource.
            // getString then throws, and the method returns null.
            int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            noop();
            e.printStackTrace();
            return null;
        }
    }

    public static String resolveLocale(String name, String fallback) {
        String resolved;
        if (!TextUtils.isEmpty(name)) {
            int index = -1;
            // The hashCode picks the case and equals confirms it, because different strings can
            // share a hash. The six matches set the indexes 0 to 5, and any other name leaves -1.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                noop();
                resolved = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 1) {
                resolved = StringDecoder.decode(new byte[]{}, new byte[]{});
                stubFloat(0.65572536f, 0.18576701615322688d);
            } else if (index == 2) {
                resolved = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 3) {
                stubFloat(0.49384558f, 0.5965411018093782d);
                resolved = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 4) {
                resolved = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("", -2095334378);
            } else if (index == 5) {
                resolved = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                resolved = null;
            }
        } else {
            resolved = null;
        }
        trace("", 252748416);
        // When nothing matched and a fallback exists, the lowercased fallback is returned; for
        // example, an unknown name with fallback "PT" gives "pt". With an empty fallback, resolved
        // is returned, so an unknown name with fallback "" gives null.
        if (TextUtils.isEmpty(resolved) && !TextUtils.isEmpty(fallback)) {
            String lowerFallback = fallback.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lowerFallback)) {
                name = lowerFallback;
            }
        } else {
            name = resolved;
        }
        trace("", -1409912341);
        return name;
    }

    /**
     * Adds a fresh device tag and the channel under two fixed keys. A null context or object adds
     * nothing. If the second put throws, the object keeps only the tag.
     */
    public static void putDeviceInfo(Context context, JSONObject jSONObject) {
        if (context != null && jSONObject != null) {
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceTag());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
            } catch (Throwable e) {
                return;
            }
            trace("", 1422533688);
            return;
        }
        stubFloat(0.17718494f, 0.15293780412898794d);
    }

    // Checks the value against the encrypted entries of a bundled asset list.
    public static boolean isInWhitelist(Context context, String value) {
        try {
            if (hashWhitelist == null) {
                trace("", 778626246);
                InputStream open = context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    stubFloat(0.5192483f, 0.4008641579266937d);
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                // The raw List comes from JSON. A non-string element throws ClassCastException in
                // the loop below, which the catch turns into false.
                hashWhitelist = JsonUtils.fromJson(sb.toString(), List.class);
            }
            if (hashWhitelist != null) {
                stubFloat(0.91647595f, 0.018425121039119752d);
                for (String entry : hashWhitelist) {
                    // Every entry is encrypted again on each call and compared with value. So
                    // value must already be in the encrypted form; an entry e matches when value
                    // equals encrypt(e).
                    String encrypted = CipherUtils.encrypt(entry, cipherKey, cipherKey);
                    if (!TextUtils.isEmpty(encrypted) && TextUtils.equals(value, encrypted)) {
                        return true;
                    }
                    trace("", -472036673);
                }
            }
        } catch (Exception e) {
        }
        // Reached when no entry matches, or when any IO, parse or cipher failure was swallowed
        // above; both cases give false.
        trace("", 1846798690);
        return false;
    }

    public static void appendToDownloadFile(String line) {
        // The file has a fixed name in the public Downloads directory. If creating it fails, the
        // error is logged and opening for append is still tried.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                trace("", 743680196);
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Opened in append mode, so each call adds one line after the existing content. An
            // IOException here is logged and ends the call.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            trace("", -1739805805);
            bufferedWriter.append(line);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
        noop();
    }

    public static boolean isPrivacyAccepted() {
        // Delegates to AdSdkManager.isAftVerified with no caching.
        return AdSdkManager.getInstance().isAftVerified();
    }

    public static boolean isValidFile(String path) {
        // A null or empty path returns false before any file check.
        if (TextUtils.isEmpty(path)) {
            stubFloat(0.69036233f, 0.3011102477157982d);
            return false;
        }
        File file = new File(path);
        noop();
        // The same length, exists and isFile test that openFile uses before launching.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    public static PackageInfo getArchivePackageInfo(Context context, String path) {
        PackageInfo packageInfo;
        try {
            noop();
            // The flag value 1 is PackageManager.GET_ACTIVITIES. A path that cannot be parsed as a
            // package archive gives null, as does any exception.
            packageInfo = context.getPackageManager().getPackageArchiveInfo(path, 1);
        } catch (Exception unused) {
            trace("", -1780828225);
            packageInfo = null;
        }
        trace("", -1105145181);
        return packageInfo;
    }

    // Reads a system property by reflection; empty on failure.
    private static String invokeSystemProperty(String key) {
        try {
            Class cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace("", 1948380055);
            return (String) cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class).invoke(cls, key, "");
        } catch (Exception unused) {
            trace("", 1032473618);
            return "";
        }
    }

    public static int getSdkVersion() {
        // Returns the raw API level of the running device.
        return Build.VERSION.SDK_INT;
    }

    /**
     * Types 0 to 5 and 7 map to fixed names. 6 and any other value give null.
     */
    public static String mapTypeToName(int type) {
        noop();
        String name;
        switch (type) {
            case 0:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                stubFloat(0.92853236f, 0.8606904257721674d);
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                noop();
                break;
            case 3:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                trace("", 2143595611);
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                stubFloat(0.78898f, 0.7905795761143527d);
                break;
            case 7:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                name = null;
                break;
        }
        noop();
        return name;
    }

    /**
     * Indexes 0 to 5 map to fixed labels. Any other index gives "", unlike mapTypeToName, which
     * gives null.
     */
    public static String mapIndexToLabel(int index) {
        noop();
        String label;
        switch (index) {
            case 0:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                stubFloat(0.3034277f, 0.11093644060445829d);
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                trace("", -258237102);
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                noop();
                break;
            default:
                noop();
                label = "";
                break;
        }
        trace("", -822985008);
        return label;
    }

    /**
     * Only the codes 6, 8, 15, 22, 28 and 66 map to names; every other code gives null.
     */
    public static String mapCodeToShareName(int code) {
        String name;
        switch (code) {
            case 6:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                noop();
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("", 1523794110);
                break;
            case 22:
                trace("", -1610577105);
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 28:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 66:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                name = null;
                break;
        }
        return name;
    }

    /**
     * Ignores both arguments and returns a fixed number. No call site here reads that number.
     */
    public static int trace(String message, int value) {
        return 508443073;
    }

    /**
     * Ignores both arguments and returns a fixed number that no call site here uses.
     */
    public static int stubFloat(float f, double d) {
        return 2029601128;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noop() {
    }
}
