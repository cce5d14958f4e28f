package update;

import android.app.Activity;

import app.util4.ToastHelper;

/**
 * The web pages' update check. The tree holds no source of newer versions, so the installed one is
 * the latest: a check the user asked for says so, a silent one says nothing.
 */
public class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void check(Activity activity, boolean manual) {
        if (manual && activity != null) {
            ToastHelper.showCenterToast("已是最新版本");
        }
    }
}
