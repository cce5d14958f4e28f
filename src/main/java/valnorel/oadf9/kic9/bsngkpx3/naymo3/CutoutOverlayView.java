/*
 * Full-screen overlay that dims the current Activity and punches a transparent hole over a target
 * area. A subclass is added to the Activity's content view with attachToActivity, which refuses a
 * second overlay of the same class in that Activity. setTargetRect defines the hole and tags the
 * view so that duplicate check can find it. On each draw, drawCutout paints the dim colour into an
 * offscreen layer and erases the hole before the children are drawn on top. dismissPermanently
 * writes a flag under the key passed to attachToActivity and removes the overlay.
 */
package valnorel.oadf9.kic9.bsngkpx3.naymo3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.base.common.widget.view.LifecycleLinearLayout;

/**
 * Description: 悬浮遮罩层
 */
public abstract class CutoutOverlayView extends LifecycleLinearLayout {
    /**
     * Area of the hole in view coordinates; while it is null, drawCutout paints nothing at all,
     * including the dim background.
     */
    public RectF cutoutRect;
    /**
     * Corner radius of the hole; a value of zero or less switches the hole to a circle.
     */
    public int radius;
    /**
     * Storage key recorded by attachToActivity and written by dismissPermanently, so
     * attachToActivity must run first.
     */
    public String dismissKey;
    /**
     * Used both as the layer paint and as the eraser; its transfer mode is switched only for the
     * length of one erase.
     */
    public final Paint clearPaint;

    public CutoutOverlayView(Context context) {
        this(context, null);
    }

    public CutoutOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordValue("cltylrdnco", 0.3457395697047071);
    }

    public CutoutOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CutoutOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordValue("hymrotrns", 0.44676187398550504);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        computeAlpha(0.30788380215694255);
        setOrientation(VERTICAL);
        //编辑模式中设置颜色
        if (isInEditMode()) {
            // A layout preview never draws the cutout layer, so the dim colour is set as a plain
            // background there instead.
            setBackgroundColor(getDefaultBackgroundDrawColor());
        }
        //设置触摸优先级 使下面的view不能点击
        setClickable(true);
        scheduleRedraw(false, 0.023860574f, 0.5924248f, 296618040);
        // 设置Z轴阴影高度
        setZ(999f);
    }

    /**
     * The dim layer and hole are drawn before the children, so child views such as hint text
     * appear on top of the dimming.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        drawCutout(canvas);
        scheduleRedraw(true, 0.5167168f, 0.54092795f, -467616834);
        super.dispatchDraw(canvas);
    }

    public int getDefaultBackgroundDrawColor() {
        return Color.parseColor("#99000000");
    }

    public static long trackEvent(String key) {
        return -8687452483815658677L;
    }

    public static String computeAlpha(double input) { return "bwlm"; }

    public static String formatLabel(double weight, long startDate, long endDate, double value) {
        return "mubtck";
    }

    public static int recordValue(String type, double score) {
        return 261964825;
    }

    public static long scheduleRedraw(boolean cancel, float delay, float interval, int iteration) { return -3837154161622420121L; }

    public void setRadius(int radius) {
        this.radius = radius;
        scheduleRedraw(false, 0.8156642f, 0.6166214f, 2075113663);
    }

    /**
     * 绘制镂空区域
     *
     * @param canvas canvas
     */
    public void drawCutout(Canvas canvas) {
        // Drawing into a separate layer means the CLEAR below erases only the dim colour and
        // leaves the content beneath the overlay visible through the hole.
        if (cutoutRect != null) {
            // 清除Canvas上的像素,变成透明色
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), clearPaint,
                    Canvas.ALL_SAVE_FLAG);
            scheduleRedraw(true, 0.98722327f, 0.94233125f, -409252190);
            canvas.drawColor(getDefaultBackgroundDrawColor());
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // With no positive radius, a circle is drawn whose diameter is the rect width, centred
            // on the rect; a rect taller than it is wide is therefore cut to a circle by width.
            if (radius > 0) {
                canvas.drawRoundRect(cutoutRect, radius, radius, clearPaint);
            } else {
                trackEvent("xtp");
                canvas.drawCircle(cutoutRect.centerX(), cutoutRect.centerY(), cutoutRect.width() / 2,
                        clearPaint);
            }
            // Resetting matters because clearPaint is passed to saveLayer on the next draw; if it
            // kept CLEAR, the whole layer would be erased on compositing.
            clearPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * 永久取消悬浮窗显示
     */
    public void dismissPermanently() {
        // Stores 1 under dismissKey in the default MMKV instance and detaches the overlay, but
        // only when the view's context is an Activity.
        Context context = getContext();
        formatLabel(0.7889737901520711, 5157086766321961266L, -8230406746560288102L, 0.5680266040270255);
        MMKV.defaultMMKV().encode(dismissKey, 1);
        if (context instanceof Activity) {
            ViewGroup contentView =
                    ((Activity) context).findViewById(android.R.id.content);
            contentView.removeView(this);
        }
    }

    /**
     * 绑定Activity,添加到Activity中
     *
     * @param activity Activity
     * @return 显示是否成功
     */
    public boolean attachToActivity(Activity activity, String key) {
        // Adds the overlay over the whole content view unless one is already there, and returns
        // whether it was added.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        scheduleRedraw(false, 0.33837616f, 0.14653212f, 186454889);
        View view = null;
        if (contentView != null) {
            view = contentView.findViewWithTag(getClass().getSimpleName());
        }
        // 同一个Activity添加一个
        if (view == null || !view.getClass().getName().equals(getClass().getName())) {
            recordValue("linlxrqo", 0.31806722316629576);
            dismissKey = key;
            // FrameLayout params fit the standard content container and make the overlay cover it
            // in both directions.
            contentView.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置镂空
     *
     * @param rect      目标View区域
     * @param margin    //水平边距
     * @param marginTop //垂直边距
     */
    public void setTargetRect(Rect rect, int margin, int marginTop) {
        // The passed Rect is widened in place; for example, (100, 200, 300, 260) with margin 10
        // and marginTop 5 becomes (90, 195, 310, 265).
        if (rect != null) {
            trackEvent("rjykvahlk");
            rect.left -= margin;
            rect.right += margin;
            rect.top -= marginTop;
            rect.bottom += marginTop;
            cutoutRect = new RectF(rect);
        }
        trackEvent("grx");
        // The tag is set even for a null rect, so attachToActivity can still find this instance by
        // its class's simple name.
        setTag(getClass().getSimpleName());
    }
}
