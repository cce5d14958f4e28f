/*
 * Tests three popup widgets on one Robolectric activity built per test object. It checks that
 * LoadingViewProvider reuses a view across statuses, that SlidingPanelLayout reacts to a drag
 * right followed by a quick flick left, and that LockableScrollView lets a tap through to its
 * child. The touch tests feed MotionEvents straight into dispatchTouchEvent. They then idle the
 * main looper so posted click or scroll work has run before the checks.
 */
package ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import loading.AdConfig;

/** The ad popups' widgets: the loading status view and the sliding panel. */
@RunWith(RobolectricTestRunner.class)
public class PopupWidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadingViewHiddenOnSuccessShowsAgainWhenReusedForLoading() {
        LoadingViewProvider provider = new LoadingViewProvider();
        AdConfig.ViewContext context = new AdConfig.ViewContext(activity, null);
        // The first call passes null as the view to reuse, so the provider must build one for the
        // success status. The second call hands that same view back.
        View hidden = provider.createView(context, null, AdConfig.STATUS_LOAD_SUCCESS);

        View reused = provider.createView(context, hidden, AdConfig.STATUS_LOADING);

        // assertSame shows the provider reused the passed view instead of making another. The
        // visibility check shows that reuse for STATUS_LOADING makes it visible again.
        assertSame(hidden, reused);
        assertEquals(View.VISIBLE, reused.getVisibility());
    }

    @Test
    public void quickLeftFlickAfterADragRightClosesThePanel() {
        FrameLayout parent = new FrameLayout(activity);
        SlidingPanelLayout panel = new SlidingPanelLayout(activity);
        parent.addView(panel, new FrameLayout.LayoutParams(1000, 2000));
        // 1 << 30 is the MeasureSpec EXACTLY mode, so the parent measures at exactly 1000 by 2000
        // pixels before layout.
        parent.measure(1000 | (1 << 30), 2000 | (1 << 30));
        parent.layout(0, 0, 1000, 2000);

        long t = android.os.SystemClock.uptimeMillis();
        // Each pair is {milliseconds after the down event, x}, with y fixed at 500. x goes 100,
        // 200, 300 over the first second, a slow 200-pixel drag right. It then goes 300, 260, 220
        // within 20 ms, a fast 80-pixel move back left.
        int[][] moves = {{0, 100}, {500, 200}, {1000, 300}, {1010, 260}, {1020, 220}};
        for (int i = 0; i < moves.length; i++) {
            // The first event must be ACTION_DOWN so the panel starts tracking the gesture; the
            // rest are moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + moves[i][0], action, moves[i][1], 500, 0));
        }
        // The release at 215 px, 5 ms after the last move, ends the gesture while it is still
        // moving quickly left.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1025, MotionEvent.ACTION_UP, 215, 500, 0));
        // One second of virtual time lets any settle animation posted after ACTION_UP run to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A draw pass after idling lets scroll work done during drawing take effect before the
        // offset is read.
        parent.draw(new Canvas(Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888)));

        // A horizontal scroll of 0 on the parent is the closed position the test expects after the
        // leftward flick.
        assertEquals(0, parent.getScrollX());
    }

    @Test
    public void aTapInTheUnlockedScrollViewReachesItsChild() {
        LockableScrollView scroll = new LockableScrollView(activity);
        Button button = new Button(activity);
        AtomicBoolean clicked = new AtomicBoolean();
        button.setOnClickListener(v -> clicked.set(true));
        scroll.addView(button, new FrameLayout.LayoutParams(200, 100));
        // Setting it as content attaches the scroll view to a window, so touch dispatch and click
        // handling run as they do on screen.
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();

        long t = android.os.SystemClock.uptimeMillis();
        // Down and up land at the same point 50 ms apart, a tap inside the 200 by 100 button. The
        // click is handled on the looper, hence the idle before the check.
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicked.get());
    }
}
