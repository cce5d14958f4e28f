/*
 * Exercises BaseDialogFragment through a minimal TipDialog subclass. TipDialog uses the loading
 * layout, counts clicks on its content text and lets the test choose whether the back key closes
 * it. The show helper calls showIn twice on a fresh activity's fragment manager. The tests then
 * check three things: this leaves one fragment with an inflated root; back is consumed without
 * dismissing when the default is off; and QfqFunctionUtil's click guard drops a second click
 * within CLICK_INTERVAL.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.newscan.yidianscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vch.qqf.common.utils.QfqFunctionUtil;

@RunWith(RobolectricTestRunner.class)
public class DialogBaseTest {

    public static class TipDialog extends BaseDialogFragment {
        boolean backKeyCloses;
        int clicks;

        @Override
        public int getLayoutId() {
            return R.layout.lib_common_dialog_fragment_loading;
        }

        @Override
        public void initView() {
            // setClickEvent wraps the lambda, so clicks counts only the clicks that pass the
            // interval guard tested in the third test.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_loading_content), () -> clicks++);
        }

        @Override
        public boolean usesDefaultBackKey() {
            return backKeyCloses;
        }
    }

    private static TipDialog show(boolean backKeyCloses) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TipDialog dialog = new TipDialog();
        dialog.backKeyCloses = backKeyCloses;
        FragmentManager fm = activity.getSupportFragmentManager();
        dialog.showIn(fm);
        fm.executePendingTransactions();
        // showIn is called again after the first transaction has run, and the first test expects
        // the fragment manager to hold only one fragment afterwards.
        dialog.showIn(fm);
        fm.executePendingTransactions();
        return dialog;
    }

    private static boolean pressBack(Dialog dialog) {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The non-short-circuit | sends the up event even when the down event is consumed, and the
        // result is true if either event was consumed.
        return dialog.dispatchKeyEvent(down) | dialog.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
    }

    @Test
    public void showInInflatesTheLayoutOnceAndBindsItsViews() {
        TipDialog dialog = show(true);
        assertNotNull(dialog.rootView);
        assertEquals(1, dialog.getParentFragmentManager().getFragments().size());
        assertTrue(dialog.rootView.findViewById(R.id.tv_loading_content) instanceof TextView);
    }

    @Test
    public void backKeyIsSwallowedUnlessTheDialogUsesTheDefault() {
        TipDialog keeps = show(false);
        assertTrue(pressBack(keeps.getDialog()));
        assertTrue(keeps.getDialog().isShowing());
    }

    @Test
    public void clicksCloserThan800msCountOnce() {
        TipDialog dialog = show(true);
        TextView view = dialog.findViewById(R.id.tv_loading_content);
        view.performClick();
        view.performClick();
        assertEquals(1, dialog.clicks);
        // Advancing the main looper's clock by CLICK_INTERVAL lets the next click through the
        // guard.
        ShadowLooper.idleMainLooper(QfqFunctionUtil.CLICK_INTERVAL, TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(2, dialog.clicks);
        assertFalse(dialog.isCanceledOnOutside());
    }
}
