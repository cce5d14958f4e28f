/*
 * Shows a crop frame over a shaded region and lets the user move and resize it by touch. onDraw
 * fills originalRect with a translucent shade, clears frameRect so it shows through, and draws
 * handle bitmaps at the frame's four corners and four edge midpoints. A touch-down near one of
 * those eight points selects a handle, and later moves resize the frame through dragHandle and
 * resizeFrame. Other touches within a margin around the frame go to a GestureDetector, whose
 * scroll callback moves the whole frame through moveFrame. Both paths keep the frame inside
 * originalRect, inset by boundsPadding, then notify the FrameChangeListener and redraw.
 */
package app.client.main.feature.signin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.client.main.R;

import app.codec.DensityUtils;

public class CropView extends View {

    public static int computeChecksum(int value, double first, double second, float factor) {
        return 21560698;
}
public static int mixSeed(float factor, long first, long second) {
        return 180078113;
}
public static void logTrace(long first, String message, float factor, long second) {
}
	
	private static final String TAG = CropView.class.getSimpleName();


	/**
	 * Handle ids: 1 to 4 are the corners, clockwise from top-left, and 5 to 8 are the left, top,
	 * right and bottom edge midpoints.
	 */
	private static final int HANDLE_TOP_LEFT = 1;
	private static final int HANDLE_TOP_RIGHT = 2;
	private static final int HANDLE_BOTTOM_RIGHT = 3;
	private static final int HANDLE_BOTTOM_LEFT = 4;
	private static final int HANDLE_LEFT = 5;
	private static final int HANDLE_TOP = 6;
	private static final int HANDLE_RIGHT = 7;
	private static final int HANDLE_BOTTOM = 8;
	/**
	 * onScroll distances are the previous position minus the current one, so a finger moving right
	 * gives a negative distanceX, and moveFrame shifts the frame by the negated values.
	 */
	private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		//手指按住屏幕移动时调用
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			CropView.nudgeFrame(CropView.this, distanceX, distanceY);
			return true;
		}

	};
	private GestureDetector gestureDetector;
	/**
	 * -1 means no handle is selected; it is set on ACTION_DOWN and cleared on ACTION_UP or
	 * ACTION_CANCEL.
	 */
	private int activeHandle = -1;
	private FrameChangeListener listener;

    /**
     * Inset kept between the frame and originalRect by both the move and resize clamps.
     */
    public int boundsPadding = 0;
    /**
     * initPaints replaces this with 18dp; it is the touch hit radius and the basis of the minimum
     * frame size.
     */
    public int handleSize = 100;
	public int borderWidth = 6;
	/**
	 * Black at alpha 180 of 255, so the area outside the frame stays partly visible.
	 */
	private int overlayColor = Color.argb(180, 0, 0, 0);
	private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF handleHitRect = new RectF();
	private RectF frameRect = new RectF();
	private RectF originalRect = new RectF();

	private Paint shadePaint= new Paint(Paint.ANTI_ALIAS_FLAG);

	private Matrix imageMatrix;
	private float[] matrixValues = new float[9];


	/**
	 * For example, a handleSize of 54px gives a minimum frame height of 129.6px.
	 */
	private float getMinimumFrameHeight() {
		return handleSize * 2.4F;
	}

	private float getMinimumFrameWidth() {
		return handleSize * 2.4F;
	}

	/**
	 * On ACTION_DOWN the handles are tested in a fixed order, corners before edge midpoints, and
	 * the first hit wins, so a corner takes priority when a small frame makes hit areas overlap;
	 * ACTION_MOVE is passed to dragHandle.
	 */
	private boolean detectHandle(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				float handleRadius = handleSize;

				// The hit square has half-side handleSize around the touch; a touch at (100,100)
				// with handleSize 54 spans 46 to 154 and catches a corner at (120,80).
				handleHitRect.set(event.getX() - handleRadius, event.getY() - handleRadius, event.getX() + handleRadius, event.getY() + handleRadius);

				if (handleHitRect.contains(frameRect.left, frameRect.top)) {
					activeHandle = HANDLE_TOP_LEFT;
					return true;
				}

				if (handleHitRect.contains(frameRect.right, frameRect.top)) {
					activeHandle = HANDLE_TOP_RIGHT;
					return true;
				}

				if (handleHitRect.contains(frameRect.right, frameRect.bottom)) {
					activeHandle = HANDLE_BOTTOM_RIGHT;
					return true;
				}

				if (handleHitRect.contains(frameRect.left, frameRect.bottom)) {
					activeHandle = HANDLE_BOTTOM_LEFT;
					return true;
				}

				if (handleHitRect.contains(frameRect.left, frameRect.top+frameRect.height()/2)) {
					activeHandle = HANDLE_LEFT;
					return true;
				}

				if (handleHitRect.contains(frameRect.left+frameRect.width()/2, frameRect.top)) {

					activeHandle = HANDLE_TOP;
					return true;
				}

				if (handleHitRect.contains(frameRect.right, frameRect.top+frameRect.height()/2)) {
					activeHandle = HANDLE_RIGHT;
					return true;
				}

				if (handleHitRect.contains(frameRect.left+frameRect.width()/2, frameRect.bottom)) {
					activeHandle = HANDLE_BOTTOM;
					return true;
				}

				return false;
			case MotionEvent.ACTION_UP:
				activeHandle = -1;
				return false;
			case MotionEvent.ACTION_MOVE:
				return dragHandle(event);
			case MotionEvent.ACTION_CANCEL:
				activeHandle = -1;
		}
		return false;
	}

	private Bitmap cornerHandleBitmap;
	private Bitmap middleHandleBitmap;
	private Bitmap rotatedMiddleHandleBitmap;

	private RectF cornerDrawRect = new RectF();
	private int cornerWidth = SizeUtils.dp2px(10);
	private int cornerHeight = SizeUtils.dp2px(10);

	/**
	 * Scales the bitmap into a cornerWidth by cornerHeight box whose top-left is (x,y), so callers
	 * subtract half the size to centre it.
	 */
	private void drawCorner(Canvas canvas, float x, float y) {
		if (cornerHandleBitmap != null) {
			cornerDrawRect.left = x;
			cornerDrawRect.top = y;
			cornerDrawRect.right = x + cornerWidth;
			cornerDrawRect.bottom = y + cornerHeight;
			canvas.drawBitmap(cornerHandleBitmap, null, cornerDrawRect, null);
		}
	}

	private void drawGuideLine(Canvas canvas, float x, float y, int dx, int dy) {
		canvas.drawLine(x, y, x + dx, y + dy, borderPaint);
	}

	private void drawHandles(Canvas canvas) {

		if (cornerHandleBitmap != null) {
			drawCorner(canvas, frameRect.left - cornerWidth / (float) 2, frameRect.top - cornerHeight / (float) 2);
			drawCorner(canvas, frameRect.right - cornerWidth / (float) 2, frameRect.top - cornerHeight / (float) 2);
			drawCorner(canvas, frameRect.right - cornerWidth / (float) 2, frameRect.bottom - cornerHeight / (float) 2);
			drawCorner(canvas, frameRect.left - cornerWidth / (float) 2, frameRect.bottom - cornerHeight / (float) 2);
		}

		if (middleHandleBitmap != null) {
			// Top and bottom use the horizontal bar, left and right the rotated one, each centred
			// on its edge midpoint.
			drawMiddleHandle(canvas, frameRect.left + frameRect.width() / (float) 2 - middleLength / (float) 2, frameRect.top - middleThickness / (float) 2, true);
			drawMiddleHandle(canvas, frameRect.left - middleThickness / (float) 2, frameRect.top + frameRect.height() / (float) 2 - middleLength / (float) 2, false);
			drawMiddleHandle(canvas, frameRect.left + frameRect.width() / (float) 2 - middleLength / (float) 2, frameRect.bottom - middleThickness / (float) 2, true);
			drawMiddleHandle(canvas, frameRect.right - middleThickness / (float) 2, frameRect.top + frameRect.height() / (float) 2 - middleLength / (float) 2, false);
		}
	}

	private RectF middleDrawRect = new RectF();
	private int middleLength = SizeUtils.dp2px(19);
	private int middleThickness = SizeUtils.dp2px(7);

	/**
	 * The box is middleLength along the edge and middleThickness across it, and the bitmap is
	 * picked to match that orientation.
	 */
	private void drawMiddleHandle(Canvas canvas, float x, float y, boolean isHorizon) {
		middleDrawRect.left = x;
		middleDrawRect.top = y;
		if (isHorizon) {
			middleDrawRect.right = x + middleLength;
			middleDrawRect.bottom = y + middleThickness;
		} else {
			middleDrawRect.right = x + middleThickness;
			middleDrawRect.bottom = y + middleLength;
		}
		Bitmap drawBitmap = isHorizon ? middleHandleBitmap : rotatedMiddleHandleBitmap;
		canvas.drawBitmap(drawBitmap, null, middleDrawRect, null);
	}

	/**
	 * x and y are scroll distances, and the frame moves by their negation; a positive x moves it
	 * left, so only the left bound is checked, e.g. left 100, bound 80, x 50 becomes x 20 and the
	 * frame stops at 80.
	 */
	private void moveFrame(float x, float y) {
		if (x > 0) {
			if (frameRect.left - x < originalRect.left + boundsPadding) {
				x = frameRect.left - (originalRect.left + boundsPadding);
			}
		} else {
			if (frameRect.right  - x > originalRect.right - boundsPadding) {
				x = (frameRect.right  - originalRect.right + boundsPadding);
			}
		}

		if (y > 0) {
			if (frameRect.top - y < originalRect.top + boundsPadding) {
				y = (frameRect.top - boundsPadding - originalRect.top);
			}
		} else {
			if (frameRect.bottom  - y > originalRect.bottom - boundsPadding) {
				y = frameRect.bottom  - originalRect.bottom + boundsPadding;
			}
		}

		// offset keeps the frame's size; only the position changes.
		frameRect.offset(-x, -y);
		notifyFrameChanged();
		invalidate();
	}

	private void notifyFrameChanged() {
		if (listener != null) {
			listener.onFrameChanged(frameRect);
		}
	}

	public CropView(Context context) {
		super(context);
		initPaints();
	}

	public CropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints();
	}
	public static void nudgeFrame(CropView view, float x, float y) {
		view.moveFrame(x, y);
	}

	/**
	 * The software layer lets the CLEAR paint in onDraw erase the shade within this view, so the
	 * frame area becomes transparent.
	 */
	private void initPaints() {

		shadePaint.setColor(overlayColor);
		shadePaint.setStyle(Paint.Style.FILL);

		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(6.0F);

		setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		cornerHandleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);

		middleHandleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);

		// A copy turned 90 degrees about its centre, used for the left and right edge handles.
		rotatedMiddleHandleBitmap = ImageUtils.rotate(middleHandleBitmap, 90, middleHandleBitmap.getWidth() / (float) 2, middleHandleBitmap.getHeight() / (float) 2);

		gestureDetector = new GestureDetector(getContext(), gestureListener);

		handleSize = DensityUtils.dpToPx(18);
		borderWidth = DensityUtils.dpToPx(3);

	}

	/**
	 * If a new height or width would fall below the minimum, that axis keeps its current edges;
	 * the change is dropped, not clamped. E.g. with a minimum of 129.6, a top of 100, a bottom of
	 * 300 and a top dragged to 200, the height is 100, so the top stays 100. The edges are then
	 * clamped to originalRect inset by boundsPadding.
	 */
	private void resizeFrame(float left, float top, float right, float bottom) {

		if (bottom - top < getMinimumFrameHeight()) {
			top = frameRect.top;
			bottom = frameRect.bottom;
		}

		if (right - left < getMinimumFrameWidth()) {
			left = frameRect.left;
			right = frameRect.right;
		}

		left = Math.max(originalRect.left + boundsPadding, left);
		top = Math.max(originalRect.top + boundsPadding, top);
		right = Math.min(originalRect.left + originalRect.width() - boundsPadding, right);
		bottom = Math.min(originalRect.top + originalRect.height() - boundsPadding, bottom);

		frameRect.set(left, top, right, bottom);

		notifyFrameChanged();
		invalidate();
	}

	/**
	 * Corner handles take both coordinates from the touch; edge handles take only the coordinate
	 * across their edge and keep the rest of the frame.
	 */
	private boolean dragHandle(MotionEvent event) {

		switch (activeHandle) {
			case HANDLE_TOP_LEFT:
				resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
				return true;
			case HANDLE_TOP_RIGHT:
				resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
				return true;
			case HANDLE_BOTTOM_RIGHT:
				resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
				return true;
			case HANDLE_BOTTOM_LEFT:
				resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
				return true;
			case HANDLE_LEFT:
				resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
				return true;
			case HANDLE_TOP:
				resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
				return true;
			case HANDLE_RIGHT:
				resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
				return true;
			case HANDLE_BOTTOM:
				resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns a copy, so the caller cannot change the view's frame through it.
	 */
	public RectF getFrameRect() {
		RectF rect = new RectF();
		rect.left = frameRect.left;
		rect.top = frameRect.top;
		rect.right = frameRect.right;
		rect.bottom = frameRect.bottom;
		return rect;
	}

	/**
	 * Returns the internal rectangle itself, so changes made by the caller change the bounds used
	 * for clamping.
	 */
	public RectF getOriginalRectF(){
		return originalRect;
	}

	@Override
	public void onDraw(android.graphics.Canvas canvas) {
		// Order matters: shade first, then clear the frame area, then draw handles over the
		// cleared edge.
		canvas.drawRect(originalRect, shadePaint);
		canvas.drawRect(frameRect, clearPaint);
		drawHandles(canvas);
	}


	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	//当控件尺寸大小发生变化时调用,初始化时一定调用
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Rebuilds both rectangles on each size change, so any frame the user adjusted is reset.
		layoutFrame(w, h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Handle detection runs on every event; while a handle is being dragged, dragHandle
		// returns true, so this method returns before the gesture detector sees the move.
		boolean detectHandle = detectHandle(event);
		if (event.getAction()== MotionEvent.ACTION_DOWN){
			if (detectHandle){
				getParent().requestDisallowInterceptTouchEvent(true);//告诉父类不要过来
			}
		}

		// A margin of 60 raw pixels around the frame, not scaled by density, where a touch with no
		// handle starts a frame move.
		final RectF screenRect = new RectF(frameRect.left-60,frameRect.top-60,frameRect.right+60,frameRect.bottom+60);
			if (!detectHandle) {
				if (screenRect.contains(event.getX(), event.getY())) {
					getParent().requestDisallowInterceptTouchEvent(true);//告诉父类不要过来
					gestureDetector.onTouchEvent(event);
					return true;
				}
			}
		return detectHandle;
	}

    /**
     * Recomputes the layout from the current measured size with this matrix's translation.
     */
    public void setData(Matrix matrix) {
        imageMatrix = matrix;
		layoutFrame(getMeasuredWidth(),getMeasuredHeight());
		invalidate();
    }

	public void setOnFrameChangeListener(FrameChangeListener listener) {
		this.listener = listener;
	}




	/**
	 * Without a matrix, the frame is inset 12% of the width and 5% of the height. With one, its
	 * translation values plus boundsPadding replace those insets when they are not negative. The
	 * frame is symmetric: width 1000, height 2000 and no matrix give left 120, top 100, right 880,
	 * bottom 1900. originalRect then copies the frame, so the frame starts at the full bounds.
	 */
	public void layoutFrame(int measuredWidth, int measuredHeight) {
		frameRect.left = (int) (measuredWidth * 0.12);
		frameRect.top = (int) (measuredHeight * 0.05);
		if (imageMatrix != null) {
			imageMatrix.getValues(matrixValues);
			int l = (int) matrixValues[2] + boundsPadding;
			int t = (int) matrixValues[5] + boundsPadding;
			if (l >= boundsPadding) {
				frameRect.left = (int) matrixValues[2] + boundsPadding;
			}
			if (t >= boundsPadding) {
				frameRect.top = (int) matrixValues[5] + boundsPadding;
			}

		}
		frameRect.right = measuredWidth - frameRect.left;
		frameRect.bottom = measuredHeight - frameRect.top;

		originalRect.left = frameRect.left;
		originalRect.top = frameRect.top;
		originalRect.right = frameRect.right;
		originalRect.bottom = frameRect.bottom;
	}
    /**
     * Copies each non-null rectangle into the view's own; it neither clamps the frame nor notifies
     * the listener.
     */
    public void setData(RectF original, RectF frame) {
        if (original!=null) {
            originalRect.left = original.left;
            originalRect.top = original.top;
            originalRect.right = original.right;
            originalRect.bottom = original.bottom;
        }
        if (frame!=null) {
            frameRect.left = frame.left;
            frameRect.top = frame.top;
            frameRect.right = frame.right;
            frameRect.bottom = frame.bottom;
        }
        invalidate();
    }


    /**
     * Called after each move or resize with the view's internal frame rectangle, not a copy.
     */
    public interface FrameChangeListener {
		void onFrameChanged(RectF frameRect);
	}
}
