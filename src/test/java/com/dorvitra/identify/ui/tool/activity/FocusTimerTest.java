/*
 * Adds ToolIndexFragment to a bare activity, clicks the third tile and checks that the started
 * intent carries type 12. It then builds ToolDetailActivity from that intent and expects a
 * FocusMomentFragment in its container. The timer reads 25:00, is started with its button, and is
 * checked after 61 s and again after a further 24 minutes of looper time. By then it reads 25:00
 * again and a FocusSuccessDialog is among the page's child fragments.
 */
package com.dorvitra.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.app.ui.tool.dialog.FocusSuccessDialog;
import com.landerex.identify.R;
import com.landerex.identify.ui.tool.fragment.FocusMomentFragment;
import com.landerex.identify.ui.tool.fragment.ToolIndexFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Tool index: the focus tile opens the focus timer, which counts 25 minutes down and then congratulates. */
@RunWith(RobolectricTestRunner.class)
public class FocusTimerTest {

    @Test
    public void focusTileOpensTheTimerThatEndsWithTheSuccessDialog() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolIndexFragment index = ToolIndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tools = index.getView().findViewById(app.toolkit.identify.R.id.rv_tool);
        // Adapter position 2 is the third tile.
        tools.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(12, detail.getIntExtra("type", 0));

        ToolDetailActivity screen = Robolectric.buildActivity(ToolDetailActivity.class, detail).setup().get();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(com.dorvitra.identify.R.id.fl_container);
        assertTrue(page instanceof FocusMomentFragment);
        TextView time = page.getView().findViewById(R.id.tv_time);
        assertEquals("25:00", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.getView().findViewById(R.id.tv_start).performClick();
        // 25 minutes is 1500 s, and 1500 - 61 = 1439 s, which is 23 min 59 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("23:59", time.getText().toString());
        // 61 s plus 24 min is 1501 s, one second past the full 1500 s. The countdown has therefore
        // ended, and the display is expected to be back at 25:00 rather than at 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(24));
        assertEquals("25:00", time.getText().toString());
        // The dialog is searched for among the page's child fragments, not the activity's.
        assertTrue(page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FocusSuccessDialog));
    }
}
