/*
 * Starts an activity for a result without the caller handling onActivityResult. A fragment with no
 * view is added to the activity, starts the intent in its onCreate, passes the matching result to
 * the listener and then removes itself. An activity that is not a FragmentActivity just starts the
 * intent and gets no result.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Starts a screen for a result and hands the result to a listener (through a headless fragment). */
public class ActivityLauncher {
    private static final String TAG = "launcher.ActivityLauncher";
    private static final int REQUEST_CODE = 0x4c41;

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            activity.startActivity(intent);
            return;
        }
        // The fragment is added with commitNow, which applies the transaction at once instead of
        // queueing it.
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    public static class ResultFragment extends Fragment {
        Intent intent;
        ActivityResultListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only the launcher sets these fields, so a fragment the system rebuilds after
            // recreation has no intent and launches nothing.
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && listener != null) {
                listener.onActivityResult(resultCode, data);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
