/*
 * Hosts YuanBaoKsContentPageShowFragment and checks three behaviours: a child page fills its
 * draw_frame, a yuanbao gain shows in tv_coin_change, and the tv_withdraw entry starts
 * VideoYuanBaoWithdrawDialog, which holds a CoinWithdrawFragment and closes from iv_close. setUp
 * runs before each test; it initializes MMKV, AppContextHolder and AdManager2 and switches ads on
 * before any fragment is made. The gain is traced through UserViewModel: from a balance of 10000,
 * adding 25000 is expected to show a text containing 2.5 after three seconds of looper time.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import app.user.UserViewModel;
import clib.core.video.round_redpacket.R;
import cn.zalrefen.sdk.yuanbao.ui.withdraw.activity.VideoYuanBaoWithdrawDialog;
import cn.zalrefen.sdk.yuanbao.ui.withdraw.fragment.CoinWithdrawFragment;
import ads.AdStart;
import sdk.AdManager2;

/** The Kuaishou yuanbao tab: the content page in its frame, yuanbao gains shown in yuan, the withdraw entry opening the withdraw dialog. */
@RunWith(RobolectricTestRunner.class)
public class YuanBaoShowTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the application's start does this (BaseSplashActivity)
        app.core2.AppContextHolder.init(RuntimeEnvironment.getApplication());
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication());
        AdStart.on();
    }

    private static YuanBaoKsContentPageShowFragment show(FragmentActivity host) {
        YuanBaoKsContentPageShowFragment tab = YuanBaoKsContentPageShowFragment.newInstance(42);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs the work posted while the fragment attached, so the child page is in place when it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    @Test
    public void contentPageShowsAndAYuanbaoGainIsShownInYuan() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        YuanBaoKsContentPageShowFragment tab = show(host);
        // findFragmentById on the child manager gives null if no page was put in draw_frame.
        Fragment page = tab.getChildFragmentManager().findFragmentById(R.id.draw_frame);
        assertNotNull(page);

        // Sets the starting balance, then the 25000 gain; the change text should contain 2.5,
        // which reflects the 25000 added rather than the 35000 total.
        UserViewModel.getInstance().setYuanbao(10000);
        UserViewModel.getInstance().addYuanbao(25000);
        // Three seconds of looper time let delayed display updates run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView change = tab.getView().findViewById(R.id.tv_coin_change);
        assertTrue(change.getText().toString(), change.getText().toString().contains("2.5"));
    }

    @Test
    public void withdrawEntryOpensTheWithdrawDialogWithTheCoinList() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        YuanBaoKsContentPageShowFragment tab = show(host);
        tab.getView().findViewById(R.id.tv_withdraw).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoYuanBaoWithdrawDialog.class.getName(), intent.getComponent().getClassName());

        // Feeds the started intent into a real activity, so the dialog's own fragment and close
        // button can be checked.
        VideoYuanBaoWithdrawDialog dialog = Robolectric.buildActivity(VideoYuanBaoWithdrawDialog.class, intent).setup().get();
        assertTrue(dialog.getSupportFragmentManager().findFragmentById(cn.zalrefen.sdk.R.id.container) instanceof CoinWithdrawFragment);
        dialog.findViewById(cn.zalrefen.sdk.R.id.iv_close).performClick();
        // isFinishing turns true once the close click has called finish.
        assertTrue(dialog.isFinishing());
    }
}
