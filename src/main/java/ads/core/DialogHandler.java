/*
 * Shows a typed dialog over an Activity and reports either a plain close or a phone number and
 * code result to DialogCloseListener.
 */
package ads.core;

import android.app.Activity;

public interface DialogHandler {
    void showDialog(Activity activity, int type, String data, DialogCloseListener listener);

    void dismissDialog();

    public interface DialogCloseListener {
        void onDialogClose();

        void onDialogResult(String phoneNumber, String code);
    }
}
