/*
 * Checks the countdown gate of RewardResultActivity. start is called from a host activity, and the
 * Intent it records is used to build the screen. The paused main looper is then advanced in two
 * 2-second steps, so the test stands once before and once after the 3-second mark. Before it, back
 * is consumed, confirm does nothing and the close icon stays hidden; after it, the close icon
 * shows and confirm finishes the screen.
 */
package com.telrevo.sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telrevo.sdk.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import feed.binding.RewardInfo;

/** The check-in reward result screen: it opens on the reward, can't be left until its 3 s countdown ends, then confirm closes it. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultActivityTest {

    @Test
    public void rewardScreenHoldsUntilCountdownEndsThenConfirmCloses() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // start only launches from the host; the Intent it builds is captured below rather than
        // run by Robolectric.
        RewardResultActivity.start(host, new RewardInfo().setCoins(88).setShowDialog(true));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardResultActivity.class.getName(), intent.getComponent().getClassName());

        RewardResultActivity screen = Robolectric.buildActivity(RewardResultActivity.class, intent).setup().get();
        View close = screen.findViewById(R.id.iv_close);
        View confirm = screen.findViewById(R.id.btn_positive);
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, close.getVisibility());

        // during the countdown neither back nor confirm leaves the screen
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Two seconds puts the clock inside the 3 s countdown, so the confirm click below must be
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        confirm.performClick();
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, close.getVisibility());

        // Another two seconds makes four in all, past the countdown, so the close icon should now
        // show and confirm should finish the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        confirm.performClick();
        assertTrue(screen.isFinishing());
    }
}
