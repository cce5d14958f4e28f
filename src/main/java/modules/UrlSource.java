package modules;

import android.app.Activity;
import android.content.Context;

import web.UrlBuilder;

/**
 * Service plug-in for the app's web addresses and for opening pages (app.network.UrlOpener); found through
 * AdManager2.getService(UrlSource.class). The onActivity* entries open the debug pages named after them.
 */
public interface UrlSource {
    String getCurrentUrl();

    String getAppUrl();

    String getDefaultUrl();

    String getStoreUrl();

    String getHostUrl(String host, boolean secure);

    String getHelpUrl();

    String getPrivacyUrl();

    String getTermsUrl();

    String getFeedbackUrl();

    String getSupportUrl();

    String appendParams(String url);

    void launch(Context context, UrlBuilder builder);

    void openBrowser(Activity activity);

    Class getTargetClass();

    void onActivityDestroyed(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityRestarted(Activity activity);

    void onActivityCreated(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityUserLeave(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityResult(Activity activity);

    void onActivityNewIntent(Activity activity);

    void onActivityStarted(Activity activity);

    String getVersion();

    String getName();
}
