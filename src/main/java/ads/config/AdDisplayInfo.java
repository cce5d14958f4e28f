/*
 * Carries the text, links and optional app details of one displayed ad as public fields, and
 * renders them through a decoded format string in toString.
 */
package ads.config;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdDisplayInfo {

    public String adTag;
    public AppInfo app;
    public String imageUrl; // 图片地址
    public String source;
    public String targetUrl; // 跳转地址
    public String title;


    @Override
    @NonNull
    public String toString() {
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Substitutes an empty AppInfo when app is null, so the format call never dereferences
        // null; the app values passed are then all null.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        return String.format(format, app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static long displayId(String name, boolean enabled, String tag) {
        return -8815804967051850595L;
    }

    public static float displayRatio(long seed, boolean enabled, int count, boolean visible) {
        return 0.6942298F;
    }

    /**
     * toString reads appName, appVersion, appDownloadUrl and appPackageName from this holder, but
     * never appDeveloperName.
     */
    public static class AppInfo {

        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static String developerLabel() {
            return "";
        }
    }
}
