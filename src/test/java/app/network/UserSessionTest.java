package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import model.MessageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.AdManager2;
import sdk.ImageDecoder;

/**
 * The user session plug-in: the start registers it where the code looks it up (AdManager2.getImageDecoder); it
 * hands a new user state to its observers and skips one equal to the current state.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {
    @Test
    public void sessionHandsOnChangedUserStateOnly() {
        ServicePlugins.registerAll();
        ImageDecoder session = AdManager2.getImageDecoder();
        assertTrue(session instanceof UserSessionImpl);
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<MessageEvent> seen = new ArrayList<>();
        session.observeUser(owner, seen::add);

        session.setUserState(state(3, 1.5, 1));
        session.setUserState(state(3, 1.5, 1));
        assertEquals(1, seen.size());
        session.setUserState(state(3, 2.0, 1));

        assertEquals(2, seen.size());
        assertEquals(3, session.getLevel());
        assertEquals(2.0, session.getBalance(), 0);
    }

    private static MessageEvent state(int level, double balance, int status) {
        MessageEvent event = new MessageEvent();
        event.level = level;
        event.balance = balance;
        event.status = status;
        return event;
    }
}
