/*
 * Keeps one LoadingDialogFragment, made on the first showLoading and reused after that, and shows
 * or dismisses it over the activity.
 */
package lib.identify.base.activity;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.permission.dialog.LoadingDialogFragment;

/**
 * A BaseToolbarActivity that can cover itself with the loading dialog.
 */
public abstract class BaseLoadingActivity extends BaseToolbarActivity {
    private LoadingDialogFragment loadingDialog;

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        loadingDialog.showIfNotShown(getSupportFragmentManager());
    }

    public void hideLoading() {
        // A hideLoading before any showLoading finds no dialog and does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
