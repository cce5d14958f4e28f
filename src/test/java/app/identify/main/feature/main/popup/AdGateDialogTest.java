/*
 * Shows AdRewardTipDialog on a fresh activity with a listener that records each callback as
 * "confirm" or "cancel" plus the type. After three seconds of main-looper time, the dialog must
 * confirm its type and be removed. A tap on tv_think_again must cancel with its type and remove
 * the dialog.
 */
package app.identify.main.feature.main.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixletra.identify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Ad gate before a feature: the countdown ends in the reward ad, then the feature of the type goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdGateDialogTest {
    /**
     * JUnit creates a new test-class instance for each test, so the event list starts empty every
     * time.
     */
    private final List<String> events = new ArrayList<>();

    private AdRewardTipDialog show(int type) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        AdRewardTipDialog dialog = new AdRewardTipDialog();
        dialog.setListener(new AdRewardTipDialog.AdTipListener() {
            @Override
            public void onAdConfirm(int t) {
                events.add("confirm " + t);
            }

            @Override
            public void onAdCancel(int t) {
                events.add("cancel " + t);
            }
        });
        dialog.showWithType(fm, type);
        // Running the pending transactions makes the dialog added and its contentView set before
        // the test uses them.
        fm.executePendingTransactions();
        return dialog;
    }

    @Test
    public void countdownShowsRewardAdThenConfirmsTheFeature() {
        AdRewardTipDialog dialog = show(7);
        assertTrue(dialog.isAdded());
        // Three seconds of looper time runs the countdown out, and exactly one confirm with type 7
        // must be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("confirm 7"), events);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void thinkAgainCancelsTheFeature() {
        AdRewardTipDialog dialog = show(4);
        dialog.contentView.findViewById(R.id.tv_think_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel 4"), events);
        assertFalse(dialog.isAdded());
    }
}
