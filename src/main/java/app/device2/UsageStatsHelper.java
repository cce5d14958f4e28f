/*
 * Finds an Activity through the host, asks UsageStatsManager for usage records from the page's
 * time up to now, and sends the answer through host.notifyResult. A missing info, host or activity
 * ends the call with no answer at all.
 */
package app.device2;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.List;

import app.ad.report.CallbackInfo;
import app.ads4.AdActivityProvider;
import lifecycle.LifecycleCallback;

/**
 * Tells an ad web page whether the app it asked about (CallbackInfo.pkgName) was used since
 * CallbackInfo.timestamp (seconds): the page's function CallbackInfo.callback gets 1 or 0.
 */
public class UsageStatsHelper {

    public static void checkAppUsage(CallbackInfo info, AdActivityProvider host) {
        if (info == null || host == null) {
            return;
        }
        // The host's own activity is used first; the lifecycle host's activity is only a fallback
        // when that is null.
        Activity activity = host.getActivity2();
        if (activity == null && host instanceof LifecycleCallback) {
            activity = ((LifecycleCallback) host).getHostActivity();
        }
        if (activity == null) {
            return;
        }
        // The timestamp is in seconds but the usage API works in milliseconds, so 1500 becomes
        // 1500000.
        long since = info.timestamp * 1000L;
        boolean used = false;
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats = manager == null ? null
                : manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, System.currentTimeMillis());
        if (stats != null) {
            for (UsageStats stat : stats) {
                // A returned bucket can start before since, so the last-use time is checked again;
                // once a match is found, later records cannot reset the answer to 0.
                if (stat.getPackageName().equals(info.pkgName) && stat.getLastTimeUsed() >= since) {
                    used = true;
                }
            }
        }
        host.notifyResult(info.callback, used ? 1 : 0);
    }
}
