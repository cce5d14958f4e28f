/*
 * Opens in-app web pages and routes from an Activity. Most methods build a URL from decoded string
 * pieces and pass it, with an optional JSON extra, to AdSdkFacade.startAction through openPage.
 * openPage drops the call when the activity is null or the URL is empty, and prefixes relative
 * URLs with AppContextHolder's base URL. The JSON extra comes from addStringParam, addBooleanParam
 * and addFeatureFlags, each writing one nested map into a shared HashMap that QfqStringUtil.toJson
 * then serializes. Many URLs end with a session key from buildSessionKey, and the interleaved
 * recordMetric and recordFlag calls never change control flow.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.AdSdkFacade;

import app.sdk.core.config.AppConfigManager;
import app.web.ui.WebActionActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app2.AdSdkManager;

import web.UrlBuilder;

import codec.StringDecoder;

import app.core2.AppContextHolder;

import vch.qqf.common.utils.QfqStringUtil;

public class DiagnosticLauncher {
    /**
     * Passes type 1 with no extra, the form used by every page that appends only a path or session
     * key.
     */
    public static void openHelpPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        recordMetric(322096641, 0.45592547772952974d, false);
    }

    /**
     * The three helpers each add their own top-level key, so calling one of them twice would
     * replace its earlier nested map instead of merging into it.
     */
    public static void openReportPage(Activity activity) {
        HashMap<String, Object> hashMap = new HashMap<>();
        addStringParam(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordFlag(true, false, 5411974747056331427L);
        addBooleanParam(hashMap, false);
        addFeatureFlags(hashMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
    }

    /**
     * Joins decoded labels with the app version name and the configured host and port; getConfig
     * is read separately for host and port, so each value reflects the config at that moment.
     */
    private static String buildDeviceInfo(Context context) {
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoUtils2.getVersionName(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigManager.getInstance().getConfig().getHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigManager.getInstance().getConfig().getPort();
        recordMetric(1636827535, 0.5042518610785606d, false);
        return info;
    }

    /**
     * Wraps the flag in a fresh one-entry map and stores it in the caller's map, replacing
     * whatever was already under that key.
     */
    public static void addBooleanParam(Map<String, Object> map, boolean value) {
        Map inner = new HashMap();
        recordMetric(2136175528, 0.7248548092253739d, false);
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(value));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), inner);
    }

    /**
     * Sends the same payload shape as openReportPage: a string pair, the boolean false, and
     * feature flags true, true, true, false, false.
     */
    public static void openStatusPage(Activity activity) {
        HashMap<String, Object> hashMap = new HashMap<>();
        addStringParam(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordMetric(-1907084554, 0.7903811357182837d, true);
        addBooleanParam(hashMap, false);
        addFeatureFlags(hashMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
    }

    /**
     * Each of the five booleans goes under its own decoded key in one nested map; HashMap keeps no
     * insertion order, so the JSON key order is not fixed by the order of these puts.
     */
    public static void addFeatureFlags(Map<String, Object> map, boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        Map inner = new HashMap();
        recordMetric(1866983475, 0.013311454226657804d, true);
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(first));
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(second));
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(third));
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(fourth));
        recordFlag(true, true, -7000635870528331655L);
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(fifth));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), inner);
    }

    /**
     * Both strings are stored as given, and HashMap accepts null values, so callers that need a
     * non-null value must substitute it themselves, as openPageWithParam does.
     */
    public static void addStringParam(Map<String, Object> map, String first, String second) {
        Map inner = new HashMap();
        recordFlag(false, false, -4075349123300550170L);
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);
        inner.put(StringDecoder.decode(new byte[]{}, new byte[]{}), second);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), inner);
    }

    /**
     * Unlike the other payload builders, this one sends no string pair, sets the boolean to true
     * and enables only the second feature flag; a relative url still gets the base URL prepended
     * in openPage.
     */
    public static void openLinkWithFlags(Activity activity, String url) {
        HashMap<String, Object> hashMap = new HashMap<>();
        recordFlag(true, false, -7062295377148807375L);
        addBooleanParam(hashMap, true);
        addFeatureFlags(hashMap, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(hashMap));
    }

    /**
     * The query is the package name passed through replaceAll, whose first argument is treated as
     * a regular expression, followed by a decoded suffix.
     */
    public static void openRoutedPage(Activity activity) {
        UrlBuilder messageEvent = new UrlBuilder();
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordFlag(false, true, 1930310604826816501L);
        launchRoute(activity, messageEvent.setUrl(path).appendQuery(AppContextHolder.getPackageName().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * When QfqStringUtil.isStringEmpty reports value as empty, an empty string is sent in its
     * place, so the nested map never carries null for it.
     */
    public static void openPageWithParam(Activity activity, String url, String value) {
        HashMap<String, Object> hashMap = new HashMap<>();
        recordFlag(true, false, -269254063128500823L);
        addStringParam(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(value) ? "" : value);
        addBooleanParam(hashMap, false);
        addFeatureFlags(hashMap, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(hashMap));
    }

    /**
     * Builds a query string from the session key, fixed pieces, a marker showing whether a class
     * lookup succeeds, the ad SDK version and the tracker extension, then opens it under the base
     * URL.
     */
    public static void showDiagnostics(Activity activity) {
        if (activity == null) {
            recordMetric(484972590, 0.7471682553786497d, false);
            return;
        }
        // The null check above has to run first, because buildSessionKey needs the activity as a
        // Context.
        StringBuilder sb = new StringBuilder(buildSessionKey(activity));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordMetric(-226873991, 0.8811762872128002d, false);
            // Probes whether an optional class is on the classpath
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            // Any Exception from the lookup, including ClassNotFoundException, ends up here; the
            // piece appended before the lookup stays in the builder in both branches.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordMetric(1020930024, 0.6435063986054367d, false);
        // The SDK version and tracker extension are read on each call, so the page receives the
        // values current at that moment.
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdSdkManager.getInstance().getTrackerExt());
        // Concatenating sb calls its toString, and the URL already starts with the base URL before
        // openPage applies its own prefix check.
        openPage(activity, 0, AppContextHolder.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((Object) sb), null);
    }

    /**
     * buildSessionKey runs before openPage checks the activity, and its timestamp makes each call
     * produce a different URL.
     */
    public static void openDeviceInfoPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildSessionKey(activity), null);
        recordMetric(68252054, 0.6059050631585966d, true);
    }

    public static void openSessionPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildSessionKey(activity), null);
        recordMetric(569161301, 0.11007877133740973d, false);
    }

    /**
     * Example: with version name 1.2.0, host h and port 80, the result is head, the current
     * millis, beforeVersion, 1.2.0, beforeHost, h, a separator and 80, all joined with no extra
     * characters.
     */
    private static String buildSessionKey(Context context) {
        String head = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis();
        String beforeVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionName = AppInfoUtils2.getVersionName(context);
        String beforeHost = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordFlag(false, true, 1167737821901381548L);
        return head + currentTimeMillis + beforeVersion + versionName + beforeHost + AppConfigManager.getInstance().getConfig().getHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigManager.getInstance().getConfig().getPort();
    }

    /**
     * The type and extra are passed unchanged to AdSdkFacade, and extra may be null, as every type
     * 1 caller passes it.
     */
    public static void openPage(Activity activity, int type, String url, String extra) {
        if (activity == null || TextUtils.isEmpty(url)) {
            recordMetric(739759686, 0.5195987023519034d, false);
            return;
        }
        // Relative paths are resolved against the base URL
        String fullUrl = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? url : AppContextHolder.getBaseUrl() + url;
        recordMetric(-17327347, 0.6983802742992415d, true);
        AdSdkFacade.startAction(type, fullUrl, extra, activity);
    }

    /**
     * The device info carries no timestamp, so repeated calls give the same URL as long as the
     * version and config stay unchanged.
     */
    public static void openDeviceDetailPage(Activity activity) {
        HashMap hashMap = new HashMap();
        addStringParam(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        addBooleanParam(hashMap, false);
        recordMetric(-1380850254, 0.7185881745526624d, false);
        addFeatureFlags(hashMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), QfqStringUtil.toJson(hashMap));
    }

    /**
     * Starts WebActionActivity directly instead of going through AdSdkFacade, repeating openPage's
     * checks inline; the session key is built before the activity is checked.
     */
    public static void startDetailActivity(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildSessionKey(activity);
        recordFlag(true, true, 7211499144377299593L);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Applies the same rule as openPage: a URL without the decoded prefix is treated as
        // relative to the base URL.
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordFlag(false, false, -7270030414255103439L);
            url = AppContextHolder.getBaseUrl() + url;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        addStringParam(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        addBooleanParam(hashMap, false);
        addFeatureFlags(hashMap, true, true, true, false, false);
        recordFlag(true, true, -6513766442290963319L);
        // The explicit class makes the intent resolve only to WebActionActivity, which receives
        // the URL and the JSON payload under two extra keys.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
        intent.setClass(activity, WebActionActivity.class);
        recordMetric(-1812446351, 0.9151441080712962d, true);
        activity.startActivity(intent);
    }

    public static void openVersionPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildSessionKey(activity), null);
        recordFlag(false, true, -7087029227275572687L);
    }

    public static void openAccountPage(Activity activity) {
        HashMap<String, Object> hashMap = new HashMap<>();
        recordMetric(-630635408, 0.7082307705070919d, true);
        addStringParam(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        addBooleanParam(hashMap, false);
        addFeatureFlags(hashMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
        recordFlag(false, false, 2752937181937272146L);
    }

    /**
     * A UrlBuilder with a target class starts that Activity with its URL, its string form and an
     * optional title; without a target class, it goes to AdSdkFacade with type 0.
     */
    public static void launchRoute(Context context, UrlBuilder messageEvent) {
        if (messageEvent.getTargetClass() != null) {
            recordMetric(-2030330425, 0.07566156684942327d, false);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), messageEvent.getUrl());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), messageEvent.toString());
            // The title key is left out of the bundle entirely when the title is empty, rather
            // than stored as an empty string.
            if (!TextUtils.isEmpty(messageEvent.getTitle())) {
                recordMetric(-1661145020, 0.7156363736340177d, true);
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), messageEvent.getTitle());
            }
            Intent intent = new Intent(context, messageEvent.getTargetClass());
            intent.putExtras(bundle);
            recordFlag(false, false, -6474823468881183588L);
            ActivityUtils2.startActivity(context, intent);
        } else {
            // This branch skips openPage, so there is no null or empty check and no base-URL
            // prefix, and the cast throws ClassCastException unless context is an Activity.
            AdSdkFacade.startAction(0, messageEvent.getUrl(), messageEvent.toString(), (Activity) context);
        }
        recordFlag(true, true, 7691776139138502044L);
    }

    public static void openAboutPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        recordMetric(-2119015000, 0.356986194199567d, false);
    }

    public static void openLogPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildSessionKey(activity), null);
        recordFlag(false, true, -1890697961797557658L);
    }

    // Ignores its arguments and always returns the same value
    public static long recordMetric(int id, double value, boolean flag) {
        // Every call in this class discards the returned value, so these calls do not affect any
        // result.
        return 3358514818118458878L;
    }

    // Ignores its arguments and always returns the same value
    public static long recordFlag(boolean first, boolean second, long value) {
        // Like recordMetric, its result is never read by the callers here, so removing a call
        // changes nothing they compute.
        return -8315252747063671885L;
    }
}
