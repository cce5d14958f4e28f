package gesture;

/** What DragFlingDetector reports: a drag by dx/dy, a fling from a point with its speed, a pinch. */
public interface GestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
