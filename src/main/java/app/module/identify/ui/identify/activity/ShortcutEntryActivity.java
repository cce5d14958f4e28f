/*
 * Acts as a pass-through entry point. It looks up the app's launcher activity and copies the
 * source extra onto the launch intent, plus the shortcut id for a shortcut or the data bundle for
 * a widget. It then starts that activity and finishes itself in every case.
 */
package app.module.identify.ui.identify.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.module.identify.R;

import annotation.NullableMarker;

public class ShortcutEntryActivity extends BaseToolbarActivity {

    private static final String TAG = ShortcutEntryActivity.class.getSimpleName();

    public Bundle savedBundle = null;

    public String className;

    public Intent launchIntent = null;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle saveInstanceState) {
        try {
            PackageManager packageManager = this.getPackageManager();
            // When the package has no launch intent or the class cannot be loaded, the exception
            // is caught and launchIntent stays null, so nothing is started.
            className = packageManager.getLaunchIntentForPackage(this.getPackageName()).getComponent().getClassName();
            if (!StringUtils.isEmpty(className)) {
                launchIntent = new Intent(this, Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");

            // An empty source or one other than the two cases below starts the launcher activity
            // with no extras added.
            if (launchIntent != null && !StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":

                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        // An empty shortcut id is not copied, but the source is still passed on.
                        if (!StringUtils.isEmpty(shortcutId)) {
                            launchIntent.putExtra("shortcutId", shortcutId);
                        }
                        //传入source
                        launchIntent.putExtra("source", source);

                        break;
                    case "appWidget":

                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        // The data bundle is forwarded only when present; the source is set either
                        // way.
                        if (dataBundle != null) {
                            launchIntent.putExtra("dataBundle", dataBundle);
                        }

                        //传入source
                        launchIntent.putExtra("source", source);

                        break;


                }
            }
        }

        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        // Finishes even when nothing was started, so this page never stays on screen.
        finish();
    }
}
