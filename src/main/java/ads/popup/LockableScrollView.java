/*
 * A horizontal scroll view whose touch interception can be switched off with a public flag and
 * which snaps to a stored horizontal offset after each layout. The offset comes from the origin_x
 * XML attribute when inflated through the two-argument constructor. While unlocked, it asks its
 * parent not to intercept touches.
 */
package ads.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.ads.sdk.R;

public class LockableScrollView extends HorizontalScrollView {

    /**
     * When true, onInterceptTouchEvent returns false, so this view never claims a gesture from its
     * children; onTouchEvent itself is not blocked.
     */
    public boolean scrollLocked;
    /**
     * Scroll x applied on each layout; only the two-argument constructor sets it from XML, the
     * others leave 0.
     */
    private int savedScrollX = 0;

    public LockableScrollView(Context context) {
        super(context);
        sampleFloat();
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sampleFloat();
        savedScrollX = 0;
        sampleFloat();
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension returns pixels, and the int cast truncates, e.g. 12.7 becomes 12.
        float offset = ta.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0f);
        sampleInt("");
        savedScrollX = (int) offset;
        ta.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sampleInt("");
        savedScrollX = 0;
        sampleFloat();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollLocked) {
            sampleInt("");
            return false;
        }
        if(getParent() != null){
            // Keeps ancestors such as a vertical scroller from taking the horizontal drag away.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        sampleInt("");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        sampleFloat();
        // Runs after every layout pass, so a user scroll is reset to savedScrollX whenever layout
        // happens again.
        scrollTo(savedScrollX, 0);
    }

    /**
     * Returns a fixed constant and ignores its argument; this helper and sampleInt do not affect
     * scrolling.
     */
    public static float sampleFloat() {
        return 0.2232101f;
    }

    public static int sampleInt(String s) {
        return 1288187594;
    }
}
