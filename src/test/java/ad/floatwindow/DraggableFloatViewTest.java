/*
 * Checks, under Robolectric, that the floating view can be dragged and tapped inside a parent laid
 * out at exactly 1000×2000. The view is 100×100. A drag must move it within the parent, and after
 * the release animation it must rest against the nearer side. A short press that barely moves must
 * count as a click. The tap runs after the drag on the same view, so its coordinates assume the
 * snapped position.
 */
package ad.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The floating ball: a drag moves it within its parent and the release snaps it to the nearer side; a tap clicks. */
@RunWith(RobolectricTestRunner.class)
public class DraggableFloatViewTest {
    /**
     * Uses one timestamp for both the down time and the event time, with meta state 0; only action
     * and position matter to the view.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragSnapsToTheNearerEdgeAndTapClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        DraggableFloatView ball = new DraggableFloatView(activity);
        parent.addView(ball, new FrameLayout.LayoutParams(100, 100));
        // 1 << 30 is MeasureSpec.EXACTLY, so the parent is measured at exactly 1000 by 2000 before
        // layout.
        parent.measure(1000 | (1 << 30), 2000 | (1 << 30));
        parent.layout(0, 0, 1000, 2000);
        List<String> clicks = new ArrayList<>();
        ball.setClickListener(v -> clicks.add("click"));

        ball.onTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        // The finger moves by (700, 600), so the ball's top-left goes to (700, 600). Its centre is
        // then at x 750, which is past the parent's middle at 500. The snap therefore pins it to
        // the right side, at x = 1000 − 100 = 900, with y staying at 600.
        ball.onTouchEvent(event(MotionEvent.ACTION_MOVE, 750, 650));
        ball.onTouchEvent(event(MotionEvent.ACTION_UP, 750, 650));
        // Runs the snap animation to its end before the position is read; a drag must not produce
        // a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(900f, ball.getX(), 0.5f);
        assertEquals(600f, ball.getY(), 0.5f);
        assertEquals(0, clicks.size());

        // After the snap the ball covers x 900–1000 and y 600–700, so this press lands on it. The
        // release moves only 5 and 2 pixels, and the assertion shows this counts as exactly one
        // click.
        ball.onTouchEvent(event(MotionEvent.ACTION_DOWN, 950, 650));
        ball.onTouchEvent(event(MotionEvent.ACTION_UP, 955, 652));
        assertEquals(List.of("click"), clicks);
    }
}
