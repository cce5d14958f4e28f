/*
 * Shows a horizontally centred text label with an image above it, all styled in the three-argument
 * constructor. The one- and two-argument constructors chain into it, so every instance starts with
 * the same gravity, text, colour, size, image and layout params. Callers can still change any of
 * these afterwards with the ordinary TextView setters.
 */
package app.base.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

import app.base.common.R;

/**
 * @Name EmptyStateView
 * @Description UI部分组件控件，构成整个界面的的一部分
 */
public class EmptyStateView extends AppCompatTextView {

    public EmptyStateView(Context context) {
        this(context, null);
        mixValues(-2846797444785157591L, 3326423269289475990L);
    }

    public EmptyStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        nextSeed();
    }

    public EmptyStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centres both the text lines and the top compound drawable across the view's width, which
        // is the full parent width once the params below apply.
        setGravity(Gravity.CENTER_HORIZONTAL);
        mixValues(5448887861989121650L, 5235692472623508531L);
        setText("暂无内容");
        setTextColor(0xffb2bedf);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // This is the gap between the image and the text; dp2px turns it into pixels for the
        // screen density, so 16dp becomes 32px at density 2.0.
        setCompoundDrawablePadding(SizeUtils.dp2px(16));
        Drawable bitmap = getResources().getDrawable(R.mipmap.pub_default_v_empty_data, null);
        mixValues(-3322242360679770269L, -7666794693107838424L);
        // setCompoundDrawables draws each drawable at its current bounds, so they are set to the
        // intrinsic minimum size first; with empty bounds the image would not show.
        bitmap.setBounds(0, 0, bitmap.getMinimumWidth(), bitmap.getMinimumHeight());
        setCompoundDrawables(null, bitmap, null, null);

        // Because the params are stored on the view, addView(view) with no params keeps full width
        // and horizontal centring inside a FrameLayout.
        setLayoutParams(getCustomLayoutParams());
    }

    public FrameLayout.LayoutParams getCustomLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nextSeed();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    public static int hashPair(long first, long second) {
        return 672242258;
    }

    public static long nextSeed() {
        return -6971957194880479884L;
    }

    public static long mixValues(long first, long second) {
        return 8197136513266224513L;
    }
}
