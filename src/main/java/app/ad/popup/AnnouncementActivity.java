/*
 * Shows a web page whose URL comes from the launching intent and keeps it in front until the close
 * icon is tapped. onCreate reads a URL and an exit flag from the intent and finishes at once if
 * the URL is empty. Otherwise it loads the page, registers for application-wide activity lifecycle
 * callbacks and sends a tracking event with both values. While registered, each newly created
 * activity of another class, except ExemptActivity, relaunches this screen, and onDestroy
 * unregisters. The close icon either finishes this screen or, when the exit flag is set, starts
 * another screen and ends the app's processes.
 */
package app.ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.SensorsTracker;

import codec.StringDecoder;

import app.ad.activity.OrientationFixActivity;
import app.R;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from the intent in onCreate and defaults to false when the extra is absent; when true,
     * the close icon ends the app instead of only this screen.
     */
    private boolean exitOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url = null;
        // With a null intent no page is loaded, but the close listener, callback registration and
        // tracking event still run with a null URL.
        if (intent != null) {
            exitOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Returning here also skips the lifecycle registration and the tracking event.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView mWebView = findViewById(R.id.web_view);
            // Loading the link in the same view and returning true keeps navigation inside this
            // WebView rather than handing the URL to another app.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            mWebView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitOnClose) {
                    killAppNow();
                } else {
                    finish();
                }
            }
        });
        // Must be paired with the unregister call in onDestroy; otherwise the Application still
        // calls onActivityCreated on this activity after it is destroyed.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), exitOnClose);
        } catch (JSONException e) {

            // A failed put is only logged; the event is still sent with whichever fields were
            // added.
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }


    // Sends the user home, then kills the app's processes and exits.
    private void killAppNow() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The new screen is started before any process is killed, so it is already launching when
        // this app goes away.
        startActivity(intent);


        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
                    // Each pid the ActivityManager reports is killed in turn, and System.exit then
                    // ends the current process if it survived the loop.
                    android.os.Process.killProcess(appProcess.pid);
                }
            }
        }
        System.exit(0);
    }

    /**
     * Not calling super means Back never finishes this screen; only the close icon can leave it.
     */
    @Override
    public void onBackPressed() {
        // Back press does nothing on this screen.
    }

    // Any other newly created activity, except ExemptActivity, brings this screen back on top.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Without the check for its own class, each relaunch would create another instance, which
        // would trigger yet another relaunch.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())
                && !ExemptActivity.class.getName().equals(activity.getClass().getName())) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
            // Copying the original extras gives the relaunched screen the same URL and exit flag;
            // REORDER_TO_FRONT brings an existing instance in the task forward instead of stacking
            // a new one.
            intent.putExtras(getIntent());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
