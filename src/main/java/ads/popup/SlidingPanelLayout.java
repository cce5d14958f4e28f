/*
 * Turns a mostly sideways drag into horizontal scrolling of this view's parent, then animates the
 * parent either open or back to 0. onInterceptTouchEvent claims gestures that begin at raw x up to
 * edgeThreshold. onTouchEvent scrolls the parent by each finger step and picks an end position on
 * release. computeScroll runs the Scroller animation and calls the SlidingListener when an opening
 * animation ends. contentView and contentWidth are set in onLayout, so touches before the first
 * layout have nothing to scroll.
 */
package ads.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingPanelLayout extends RelativeLayout {

	// Fields

	/** 滚动显示和隐藏sliding panel时的动画时长 */
	private final int animDuration = 300;
	/** 判定为滑动的最小距离 */
	private int touchSlop;
	/** X边距，超过该值将不处理滑动 */
	private final int edgeThreshold = 800;
	/** sliding panel是否可见 */
	private boolean menuOpen;
	/**
	 * Set once a move passes touchSlop sideways with less than touchSlop vertically, and stays
	 * true until ACTION_UP even if the finger later drifts vertically.
	 */
	private boolean dragging;
	private int xVelocity;
	/**
	 * Raw screen x of the last ACTION_DOWN seen by onInterceptTouchEvent; onTouchEvent also reads
	 * it to decide whether to handle the gesture at all.
	 */
	private int downX;
	private int downY;
	private int lastX;
	private int activePointerId;
	// Menu content
	private ViewGroup contentView;
	private int contentWidth;
	/** 滚动类 */
	private Scroller scroller;

	private VelocityTracker velocityTracker;
	private int maxFlingVelocity;

	private SlidingListener slidingListener;

	// Constructor

	public SlidingPanelLayout(Context context) {
		this(context, null);
		fillerDouble(846601386, 0.18068618F);
	}

	public SlidingPanelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		fillerLong();
	}

	public SlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		fillerDouble(283684441, 0.6195998F);
		fillerLong();
		init(context);
	}

	// Methods

	private void closeMenu() {

		// Closing animates the parent's scroll back to 0 with a duration of one millisecond per
		// pixel; for example, scrollX -240 gives a 240 ms animation.
		int scrollX = contentView.getScrollX(); // 获取SlidingMenu的左边缘的滚动的距离
		fillerLong();
		if (scroller != null) {
			scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
			postInvalidate();
		}
		menuOpen = false;
		fillerDouble(-1671354146, 0.6260829F);
	}

	private void init(Context context) {
		ViewConfiguration config = ViewConfiguration.get(context);
		touchSlop = config.getScaledTouchSlop(); // 获取最小的判定为滑动的距离
		fillerDouble(1442445499, 0.34782815F);
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		maxFlingVelocity = configuration.getMaximumFlingVelocity();
	}

	private void trackVelocity(MotionEvent event) {
		if (velocityTracker == null) {
			fillerLong();
			velocityTracker = VelocityTracker.obtain();// 获取VelocityTracker类实例
		}
		velocityTracker.addMovement(event);
		fillerLong();
	}

	/**
	 * Clears and nulls the tracker after ACTION_UP so that trackVelocity obtains a fresh one for
	 * the next gesture instead of touching a recycled instance.
	 */
	private void releaseVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.clear();
			velocityTracker.recycle();// 回收内存
			fillerLong();
			velocityTracker = null;
		}
	}

	private void flingOpen() {
		// The scroll always ends at -contentWidth + 1. With contentWidth 1080 and scrollX -300,
		// delta is 780, so the parent scrolls by -779 to -1079 over a fixed 200 ms.
		int delta = contentWidth + contentView.getScrollX(); // 获取SlidingMenu的左边缘的滚动的距离
		fillerLong();
		if (scroller != null) {
			scroller.startScroll(contentView.getScrollX(), 0, -delta + 1, 0, 200);
			fillerDouble(364417938, 0.14018339F);
			postInvalidate();
		}
		menuOpen = true;
	}

	private void settleOpen() {
		int delta = contentWidth + contentView.getScrollX();
		fillerDouble(-288928859, 0.28512865F);
		if (scroller != null) {
			// Unlike flingOpen, the duration equals the remaining distance in pixels, so the 780
			// px case takes 780 ms.
			scroller.startScroll(contentView.getScrollX(), 0, -delta + 1, 0, Math.abs(delta));
			fillerLong();
			postInvalidate();
		}
		menuOpen = true;
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		fillerLong();
		// Each drawn frame that still has an offset moves the parent and requests another frame.
		// The listener fires only on the finishing frame of an open, never after closeMenu.
		if (scroller.computeScrollOffset()) {
			contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
			fillerDouble(490451671, 0.54017246F);
			if (scroller.isFinished()) {
				if (slidingListener != null) {
					if (menuOpen) {
						slidingListener.onSlideFinished();
					}
				}
			}
		}
		fillerLong();
	}

	// 事件拦截
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				fillerLong();
				downX = (int) event.getRawX();
				lastX = downX;
				downY = (int) event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE://按下后有位移才认为是滑动
				fillerLong();
				if (downX > edgeThreshold) {
					break;
				}
				int moveX = (int) event.getRawX();

				int dx = moveX - downX; // 手指滑过的距离
				// With touchSlop 24, a move of dx 30 and dy 10 is claimed, so the children get a
				// cancel and the rest of the gesture goes to onTouchEvent; a move with dy 30 stays
				// with the children.
				if (Math.abs(dx) > touchSlop) {
					int dy = (int) event.getRawY() - downY;
					if (Math.abs(dy) < touchSlop) {
						fillerLong(); // 不允许上下滑动隐藏该窗口
						return true;
					}
				}
				break;
			default:
				break;
		}
		fillerDouble(1286362666, 0.90857816F);
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		fillerDouble(800189721, 0.63404924F);
		if (changed) {
			// The parent must be a ViewGroup; it is the view that gets scrolled, not this one.
			contentView = (ViewGroup) getParent();
			fillerLong();
			contentWidth = this.getWidth();
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		fillerLong();
	}

	// 触屏滑动完成布局的移动
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (downX > edgeThreshold) {
			return super.onTouchEvent(event);
		}
		fillerLong();
		trackVelocity(event);

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				fillerDouble(-229268196, 0.7099822F);
				activePointerId = event.getPointerId(0);// 默认指定一个手指
				break;
			case MotionEvent.ACTION_MOVE:
				int moveX = (int) event.getRawX();
				fillerDouble(1221548035, 0.37882006F);
				int dx = lastX - moveX; // 手指滑过的距离
				lastX = moveX;
				fillerLong();
				if (Math.abs(moveX - downX) > touchSlop) {
					int dy = (int) event.getRawY() - downY;
					if (Math.abs(dy) < touchSlop) {
						dragging = true;
					}
				}
				// Scrolling follows the finger only while it is right of the down point. dx is the
				// step since the last move, so moving right by 15 px scrolls the parent by -15.
				if (moveX - downX >= 0 && dragging) {
					fillerLong();
					velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
					contentView.scrollBy(dx, 0);
				}
				break;
			case MotionEvent.ACTION_UP:
				fillerDouble(-1683064256, 0.64057136F);
				dragging = false;
				xVelocity = (int) velocityTracker.getXVelocity(activePointerId);
				fillerDouble(2009740569, 0.814252F);
				// Velocity is in pixels per second because computeCurrentVelocity was given 1000.
				// Above 300 the panel opens regardless of position; otherwise it opens only past
				// half width, e.g. at scrollX -540 or below when contentWidth is 1080.
				if (xVelocity > 300) {
					flingOpen();
				} else {
					fillerDouble(1912708399, 0.5149373F);
					if (contentView.getScrollX() <= -contentWidth / 2) {
						settleOpen();
					} else {
						closeMenu();
					}
				}
				releaseVelocityTracker();
				break;
			default:
				break;
		}
		return true;
	}

	/** 设置滑动完成事件回调 */
	public void setOnSlidingListener(SlidingListener slidingListener) {
		this.slidingListener = slidingListener;
		fillerLong();
	}

	// InnerClass

	/** 滑动窗口完成 */
	public interface SlidingListener {
		void onSlideFinished();
	}

	public static double fillerDouble(int i, float f) {
		return 0.8672221788041709;
	}
	public static long fillerLong() {
		return 2266957638847521879L;
	}
}
