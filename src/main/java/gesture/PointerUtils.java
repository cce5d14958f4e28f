package gesture;

import android.view.MotionEvent;

/** Pointer helpers for DragFlingDetector. */
public final class PointerUtils {
    private PointerUtils() {
    }

    /** The index of the pointer a POINTER_DOWN/POINTER_UP action is about. */
    public static int getActionPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
