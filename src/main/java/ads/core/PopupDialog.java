/*
 * A dialog shown over an Activity with a type and an ad JSON string; it reports either a close or
 * a string result.
 */
package ads.core;

import android.app.Activity;

public interface PopupDialog {

    void show(Activity context, int type, String adJson, PopupListener callBack);

    void dismiss();

    interface PopupListener {
        void onDialogClose();
        void onDialogResult(String result);
    }
}
