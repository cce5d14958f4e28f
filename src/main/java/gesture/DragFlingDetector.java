/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener.
 * handleTouchEvent passes each event first to a ScaleGestureDetector, which reports the scale
 * factor and focus point. It then passes the event to handleMotion, which follows a single active
 * pointer. A drag starts once the pointer has moved at least the system touch slop from its last
 * recorded point, and every later move reports its delta. On release during a drag, the velocity
 * is measured and a fling is reported if it is fast enough. The pointer index is looked up again
 * after every event so that position reads follow the tracked pointer.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class DragFlingDetector {
    /**
     * Marks that no pointer is being tracked, after an up or a cancel.
     */
    private static final int INVALID_POINTER = -1;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Both thresholds come from ViewConfiguration, already scaled to pixels for the screen
     * density.
     */
    private final float touchSlop;
    private final float minFlingVelocity;
    private boolean isDragging;
    private float lastX;
    private float lastY;
    private VelocityTracker velocityTracker;
    private int activePointerId = -1;
    /**
     * The index of the tracked pointer within the latest event. It can be -1 when that pointer is
     * absent, and getActiveX and getActiveY handle that case.
     */
    private int activePointerIndex = 0;
    private GestureListener listener;

    public DragFlingDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                final float scaleFactor = detector.getScaleFactor();
                // Degenerate factors are rejected so the listener never receives NaN or infinity.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                final float focusX = detector.getFocusX();
                final float focusY = detector.getFocusY();
                getListener(DragFlingDetector.this).onScale(scaleFactor, focusX, focusY);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true makes the detector accept the gesture and keep calling onScale.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    /**
     * MotionEvent throws on an out-of-range index, for example -1 from findPointerIndex. In that
     * case the reading falls back to the first pointer.
     */
    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public static GestureListener getListener(DragFlingDetector dragFlingDetector) {
        return dragFlingDetector.listener;
    }

    private boolean handleMotion(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture tracks the first pointer with a fresh velocity tracker and is not
                // dragging until the slop is crossed.
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastX, dy = y - lastY;
                // Until dragging begins, lastX and lastY stay at the down point, so the distance
                // builds up across moves. With a slop of 8, a move of (6, 6) gives about 8.49, so
                // dragging starts and that same move is reported.
                if (!isDragging) {
                    isDragging = Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop;
                }
                if (isDragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    // Only moves made while dragging feed the tracker, so the fling velocity
                    // reflects the drag itself.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = INVALID_POINTER;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = INVALID_POINTER;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);
                        velocityTracker.addMovement(event);
                        // Units of 1000 give pixels per second. For example, vX -1200 and vY 300
                        // with a minimum of 50 report onFling(x, y, 1200, -300).
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // The velocities are negated before reporting, so the fling direction
                            // is the opposite of the finger's motion.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = PointerUtils.getActionPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                // When the tracked pointer lifts, tracking moves to index 1 if index 0 lifted,
                // otherwise to index 0. The last position is reset to that pointer so the next
                // move does not jump.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // When no pointer is tracked, id 0 is looked up instead. findPointerIndex gives -1 if that
        // id is not present.
        activePointerIndex = event.findPointerIndex(activePointerId != INVALID_POINTER ? activePointerId : 0);
        return true;
    }

    /**
     * The scale detector always sees the event first. An IllegalArgumentException, which
     * MotionEvent throws for a bad pointer index, is swallowed, and the event is still reported as
     * consumed.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        try {
            scaleDetector.onTouchEvent(event);
            return handleMotion(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
}
