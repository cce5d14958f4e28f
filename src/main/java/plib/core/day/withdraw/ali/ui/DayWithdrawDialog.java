package plib.core.day.withdraw.ali.ui;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * Daily withdraw dialog: closes once the ad in front of the withdraw has finished; a failed ad shows its
 * message.
 */
public class DayWithdrawDialog extends DialogFragment {
    public void handleResult(boolean success, String message) {
        if (!success && !TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        if (isAdded()) dismissAllowingStateLoss();
    }
}
