package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import webbase.AdManager3;

/**
 * The script bridge of the inner web pages (BaseWebActivity, CommonWebFragment): holds the page's
 * Activity, and Fragment when there is one, through the bridge base.
 */
public class JsBridge extends AdManager3 {

    public JsBridge(Activity activity) {
        super(activity);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }
}
