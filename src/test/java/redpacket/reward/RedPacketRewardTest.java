/*
 * Launches RedPacketRewardActivity the way callers do, through its static start(). It checks the
 * amount label, that Back is consumed without finishing, and that the activity finishes after the
 * coin animation, or at once when the amount is empty.
 */
package redpacket.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.redpacket.app.R;

/** The red packet reward: the amount flies to the wallet as coins; the screen can't be left and closes when the last coin lands. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRewardTest {

    /**
     * start() only queues an intent on the launching activity. The test takes that intent from the
     * shadow and builds the reward activity from it, so the extras match a real launch.
     */
    private static RedPacketRewardActivity open(String content) {
        Activity result = Robolectric.setupActivity(Activity.class);
        RedPacketRewardActivity.start(result, content, new int[]{10, 20});
        Intent intent = shadowOf(result).getNextStartedActivity();
        return Robolectric.buildActivity(RedPacketRewardActivity.class, intent).setup().get();
    }

    @Test
    public void coinsFlyThenTheScreenCloses() {
        RedPacketRewardActivity reward = open("1.23");
        assertEquals("+1.23", ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
        // onKeyDown returning true means the Back press is swallowed, and the next assertion shows
        // it did not finish the screen.
        assertTrue(reward.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(reward.isFinishing());
        // Advancing the main looper four seconds lets the timed coin animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(reward.isFinishing());
    }

    @Test
    public void noAmountClosesAtOnce() {
        // An empty amount string finishes the activity during setup itself.
        assertTrue(open("").isFinishing());
    }
}
