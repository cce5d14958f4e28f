package app.pub.main.ui.withdraw.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.pub.main.R;

/** The withdraw tip hands the withdrawal to the account binding; with no account bound the sign-in router (a stand-in that refuses) answers. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    @Test
    public void confirmWithoutBoundAccountReportsFailureToTheCaller() {
        Activity wallet = Robolectric.setupActivity(Activity.class);
        AtomicReference<String> result = new AtomicReference<>();
        WithdrawTipActivity.start(wallet, "wechat", (ok, msg) -> result.set(ok + ":" + msg));
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // not the default channel and no agreement required by the settings: no privacy box
        assertEquals(View.GONE, tip.findViewById(R.id.ll_privacy).getVisibility());

        tip.findViewById(R.id.btn_positive).performClick();

        assertEquals("false:platform sign-in not available", result.get());
        assertTrue(tip.isFinishing());
    }
}
