/*
 * Drives RoundRedPacketView through the RoundRedPacketManager singleton. After setRounds the view
 * shows, an early tap starts nothing, and after six seconds of looper time a tap starts
 * RoundRedPacketRewardDialog as an activity. MMKV is initialised before any class under test is
 * touched.
 */
package reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

/** The drama player's floating round red packet: a tap opens the reward dialog only once the rounds are done. */
@RunWith(RobolectricTestRunner.class)
public class DramaRoundRedPacketTest {

    @Test
    public void tapOpensTheRewardDialogWhenTheRoundsAreDone() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRedPacketView view = new RoundRedPacketView(act);
        act.setContentView(view);
        // Marks the view's lifecycle as active before the rounds are set, which is the order this
        // test uses.
        view.onLifecycleChanged(true);

        // setRounds(true, 2) is what makes the view visible. The manager comes from getInstance(),
        // so its state can carry into later tests in the same process.
        RoundRedPacketManager.getInstance().setRounds(true, 2);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        // A tap before the rounds have run starts no activity.
        assertNull(shadowOf(act).getNextStartedActivity());

        // Six seconds of main-looper time lets the rounds complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        view.performClick();

        Intent started = shadowOf(act).getNextStartedActivity();
        assertNotNull(started);
        // The dialog is launched as an activity, so its class name shows up as the started
        // intent's component.
        assertEquals(RoundRedPacketRewardDialog.class.getName(), started.getComponent().getClassName());
    }
}
