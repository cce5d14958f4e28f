/*
 * Single-method callback that receives a RectF of new bounds.
 */
package gesture;

import android.graphics.RectF;

public interface RectCallback {
    void onBoundsChanged(RectF rectF);
}
