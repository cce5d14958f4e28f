package webbase;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Base of the script bridges: holds the page's Activity (and Fragment) weakly and runs work on
 * the Activity's UI thread while it is alive.
 */
public abstract class AdManager3 {
    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    public interface ActivityTask {
        void run(Activity activity);
    }

    public interface ActivityCallback {
        void onActivity(Activity activity);
    }

    /** Opens a page in the app's web screen (AdManager2.getWebListener). */
    public interface WebListener {
        void open(Activity activity, String url, String title);
    }

    public AdManager3(Activity activity) {
        this(activity, null);
    }

    public AdManager3(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public boolean isActivityGone() {
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void runOnActivity(ActivityTask task) {
        Activity activity = activityRef.get();
        if (activity != null && task != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    task.run(activity);
                }
            });
        }
    }

    /** Opens url in the web screen class cls, titled title. */
    public void openWebPage(String title, String url, Class<?> cls) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("ext_webView_from_url", url);
            activity.startActivity(intent);
        });
    }

    /** Opens url, titled title, through listener (nothing when it is null). */
    public void openWeb(String url, String title, WebListener listener) {
        runOnActivity(activity -> {
            if (listener != null) {
                listener.open(activity, url, title);
            }
        });
    }

    /** Script call: opens url in the app's inner web page. */
    public void openInnerWeb(String url, String type) {
    }

    /** Script call: opens url, titled title, in the page kind type. */
    public void openWebModuleWithType(int type, String url, String title) {
    }

    /** Script call: switches the home screen to the tab named. */
    public void switchTab(String tab) {
    }
}
