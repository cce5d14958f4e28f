/*
 * Draws GuideOverlayView into a bitmap after advancing it to its second step, then checks pixel
 * alpha. Below the target the dim layer keeps alpha 0x99, while the target's centre is fully
 * transparent.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** From step 2 on the guide cuts a hole in its dim layer over the highlighted view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideOverlayViewTest {

    @Test
    public void stepTwoLeavesTheHighlightedViewUndimmed() {
        Activity host = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(host);
        View target = new View(host);
        // A 200×200 target at the root's top left, so 20 pixels below its bottom edge lies outside
        // the hole but still on the dim layer.
        root.addView(target, new FrameLayout.LayoutParams(200, 200));
        host.setContentView(root);
        GuideOverlayView guide = new GuideOverlayView(host);
        // Both step views point at the same target, so the hole lands on it whichever view the
        // second step uses.
        guide.setStepTwoView(target);
        guide.setOtherStepView(target);
        guide.show(root);
        // Moves from the first step to the second, the step where the hole is cut.
        guide.advanceStep();
        // Lets layout run so the overlay has a width and height before the bitmap is created from
        // them.
        ShadowLooper.idleMainLooper();

        Bitmap shot = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(shot));
        Rect hole = new Rect();
        // The target's global rect serves as hole coordinates in the overlay's bitmap, which holds
        // because both sit in the same full-screen root.
        target.getGlobalVisibleRect(hole);
        assertEquals(0x99, Color.alpha(shot.getPixel(hole.centerX(), hole.bottom + 20)));
        assertEquals(0, Color.alpha(shot.getPixel(hole.centerX(), hole.centerY())));
    }
}
