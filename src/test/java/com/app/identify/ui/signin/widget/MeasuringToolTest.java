/*
 * Lays out two measuring views at fixed sizes in a bare activity and checks the values they pass
 * to a result listener. The ruler test converts its 2000 px height to whole millimetre ticks with
 * DisplayUtils, checks the starting span, drags one marker and checks that an off-marker touch is
 * ignored. The protractor test drives the dial with pixel coordinates around its centre and checks
 * the angle. The one-element arrays let the lambdas write the latest reported value back to the
 * test.
 */
package com.app.identify.ui.signin.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.codec.DisplayUtils;

/** The ruler reports the length between its two markers and follows a dragged marker. */
@RunWith(RobolectricTestRunner.class)
public class MeasuringToolTest {

    @Test
    public void rulerMeasuresBetweenMarkersAndFollowsDrag() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RulerView ruler = new RulerView(activity);
        float[] reported = {-1f};
        ruler.setResultListener(value -> reported[0] = value);
        ruler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 400, 2000);
        // The scale length is truncated to whole millimetres, so the expected starting reading is
        // ticks x (0.8 - 0.25) = 0.55 x ticks. If ticks were 100, the expected reading would be
        // 55.
        int ticks = (int) DisplayUtils.pxToMm(2000);
        // markers start at 1/4 and 4/5 of the scale
        assertEquals(ticks * (4f / 5 - 1f / 4), reported[0], 0.01f);
        assertEquals(reported[0], ruler.getCurrentLength(), 0.0001f);

        float mmPx = DisplayUtils.getOneMmToPx();
        // The down lands on the quarter marker, converted from mm to px, and grabs it. The move
        // then puts that marker at 10 mm, so the length becomes the four-fifths marker minus 10.
        ruler.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, ticks / 4f * mmPx, 0));
        ruler.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 10 * mmPx, 0));
        assertEquals(ticks * 4f / 5 - 10, reported[0], 0.05f);

        // a touch far from both markers grabs nothing
        ruler.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 10 * mmPx, 0));
        float before = reported[0];
        // The markers now sit at 10 mm and four fifths of the scale, so a down at the half point
        // is near neither and the move to 1 mm is expected to change nothing.
        ruler.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 10, (ticks / 2f) * mmPx, 0));
        ruler.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 10, 1 * mmPx, 0));
        assertEquals(before, reported[0], 0.0001f);
    }

    @Test
    public void protractorMeasuresBetweenItsPointersAndFollowsTheDraggedOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AngleDialView dial = new AngleDialView(activity);
        float[] reported = {-1f};
        dial.setResultListener(value -> reported[0] = value);
        dial.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 500, 1000);
        // pointers start at 12 and 3 o'clock round the centre (0, 500)
        assertEquals(90f, dial.getCurrentAngle(), 0.001f);

        // grab the 3 o'clock pointer and drag it to half past four (135 degrees)
        dial.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 500, 0));
        // From the centre (0, 500), the point (100, 600) is 100 right and 100 down, which is 45
        // degrees past 3 o'clock. The angle from the 12 o'clock pointer therefore becomes 90 + 45
        // = 135.
        dial.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 600, 0));
        assertEquals(135f, reported[0], 0.01f);
        dial.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 600, 0));

        // a touch between the pointers grabs neither
        dial.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // The point (100, 400) is 45 degrees clockwise from 12 o'clock and 90 degrees from the
        // other pointer, and the test expects it to grab neither. The move to (200, 500) must
        // therefore leave the angle at 135.
        dial.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 200, 500, 0));
        assertEquals(135f, dial.getCurrentAngle(), 0.01f);
    }
}
