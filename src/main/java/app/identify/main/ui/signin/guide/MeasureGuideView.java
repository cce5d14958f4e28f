/*
 * Covers a parent ViewGroup with a dimmed overlay that has a rounded transparent hole over a given
 * rectangle, and removes itself when the experience text is tapped or after a three-second
 * countdown. show() stores the parent, rectangle and listener, adds the view unless a guide is
 * already present, and starts the timer. onLayout moves a transparent placeholder child over the
 * same rectangle, and dispatchDraw paints the mask beneath the children. On both dismissal paths
 * the listener's onDismiss runs first, then dismiss() removes the view, cancels the timer and
 * clears the parent.
 */
package app.identify.main.ui.signin.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Describe：量体引导
 */
public class MeasureGuideView extends FrameLayout {

    /**
     * Set by show() and cleared by dismiss(). While it is null, dismiss() does nothing, so calling
     * dismiss() a second time is harmless.
     */
    private ViewGroup parentGroup;
    /**
     * The same values serve as margins of guideEmptyView inside contentLayout and as canvas
     * coordinates for the hole, so the two only line up when contentLayout starts at this view's
     * origin.
     */
    private Rect highlightRect;
    private ConstraintLayout contentLayout;
    private View guideEmptyView;
    private TextView experienceText;
    /**
     * Non-null only while a countdown is running. startCountDown() checks it so that repeated
     * calls never create a second timer.
     */
    private CountDownTimer countDownTimer;
    private Paint maskPaint;
    private Listener listener;

    /**
     * A copy of contentLayout's inflated constraints. onLayout edits only guideEmptyView's entries
     * and applies the whole set back to the layout.
     */
    private ConstraintSet constraintSet;

    public MeasureGuideView(@NonNull Context context) {
        this(context, null);
        trackEvent("kgpwtabalj", "odmxpr");
    }

    public MeasureGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent("rmmtyya", "dfudui");
    }

    /**
     * The two shorter constructors chain into this one, so initView runs exactly once, and it runs
     * before the click handlers are attached to the views it looks up.
     */
    public MeasureGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
        trackEvent("bfh", "xdrjl");
        initClickListeners();
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        //立即体验
        QfqFunctionUtil.setClickEvent(experienceText, () -> {
            // A tap here does the same as the countdown ending: the listener is notified, then the
            // view is removed.
            onExperienceClick();
        });

        trackEvent("fncqslqw", "ajpejsi");

        // 空布局点击事件不传递给下一层
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
            // 阻止事件穿透
        });

        // 空布局点击事件不传递给下一层
        QfqFunctionUtil.setClickEvent(guideEmptyView, () -> {
            // 阻止事件穿透
        });
        trackState(false, "sbhrvsj", true, "depm");
    }

    /**
     * 初始化UI
     *
     * @param context
     */
    private void initView(Context context) {
        // One paint serves two uses: it is the layer paint passed to saveLayer, and it is the
        // brush that clears the hole.
        maskPaint = new Paint();
        trackEvent("jhu", "jgyocdlf");
        maskPaint.setAntiAlias(true);

        // Passing this as the root attaches the inflated layout to the FrameLayout, so the lookups
        // below find its children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_measure_enter_guide, this);
        contentLayout = contentView.findViewById(R.id.cl_parent);
        guideEmptyView = contentView.findViewById(R.id.guide_empty_view);
        trackState(true, "wpydosyy", true, "onjdhd");
        experienceText = contentView.findViewById(R.id.tv_experience);

        constraintSet = new ConstraintSet();
        trackEvent("shmmbu", "xrf");
        // The clone has to happen after the inflation, because it reads the constraints of
        // contentLayout's children.
        constraintSet.clone(contentLayout);
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // Guards against a second show() on the same instance restarting or stacking timers.
        if (null != countDownTimer) {
            return;
        }
        trackState(false, "okgctx", true, "ituhf");
        // The timer runs 3000 ms with 1000 ms ticks. Integer division truncates the remaining
        // time, so 2400 ms left is shown as "2s".
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                experienceText.setText(String.format(getResources().getString(R.string.pub_identify_experience), millisUntilFinished / 1000 + "s"));
            }

            @Override
            public void onFinish() {
                if (null != listener) {
                    trackFinish(0.45235789893570744, 0.28064606533645076, -247597102);
                    listener.onDismiss();
                }
                // dismiss() runs whether or not a listener was given.
                dismiss();
            }

            public long trackTick(double value, float x, float y, float z) {
                return -605067935371750917L;
            }

            public float trackFinish(double value, double ratio, int code) {
                return 0.60099244F;
            }
        };
        trackEvent("dsdpqlm", "qvu");
        countDownTimer.start();
    }

    /**
     * 取消计时器
     */
    private void cancelCountDown() {
        if (null != countDownTimer) {
            trackState(false, "lpgn", false, "jxmvra");
            countDownTimer.cancel();
            // Clearing the field lets a later startCountDown() create a fresh timer.
            countDownTimer = null;
        }
    }

    /**
     * 立即体验
     */
    private void onExperienceClick() {
        if (null != listener) {
            trackEvent("ribphfw", "xnroxqifcw");
            listener.onDismiss();
        }
        dismiss();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        trackEvent("lkhvmx", "sxqamtpe");
        // Before show() there is no rectangle and the default constraints stay in place. After it,
        // guideEmptyView exactly covers the hole, and its empty click handler swallows taps there.
        if (null != highlightRect) {
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.LEFT, highlightRect.left);
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.TOP, highlightRect.top);
            constraintSet.constrainWidth(guideEmptyView.getId(), highlightRect.width());
            constraintSet.constrainHeight(guideEmptyView.getId(), highlightRect.height());
            trackEvent("acqkexbqv", "twpybm");
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * 重写绘制
     * 画出蒙版层
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing into an offscreen layer means the CLEAR brush erases only the dim colour, and
        // not what the parent drew beneath this view. restoreToCount then composites the layer.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint,
                Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        trackEvent("ojcnvjrh", "ymxsyyhm");
        // 把高亮区域挖出来
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The hole has 15dp rounded corners.
        canvas.drawRoundRect(new RectF(highlightRect), SizeUtils.dp2px(15), SizeUtils.dp2px(15), maskPaint);
        // The transfer mode is reset so that the next saveLayer composites through this paint
        // normally.
        maskPaint.setXfermode(null);
        trackEvent("nudadcctw", "dif");
        canvas.restoreToCount(saved);

        // Children are drawn after the layer is restored, so they appear on top of the mask and
        // are not cut by the hole.
        super.dispatchDraw(canvas);
    }

    /**
     * 显示在指定视图树的指定控件区域下
     * 会有遮罩效果以及控件挖空效果
     *
     * @param parentGroup
     * @param rect
     * @param listener
     */
    public void show(ViewGroup parentGroup, Rect rect, Listener listener) {
        // With no parent or no rectangle the call does nothing, and no field is changed.
        if (parentGroup == null || rect == null)
            return;
        trackState(true, "kustdflkt", false, "owdkybitwc");
        this.parentGroup = parentGroup;
        this.highlightRect = rect;
        this.listener = listener;
        // The tag is set before this view is added. The search therefore finds only a guide that
        // was added earlier, and if one exists this instance is not added, although the fields
        // above are already assigned.
        setTag("measureEnterGuideView");
        trackEvent("qpylddmrv", "hvvqxhcygr");
        View view = parentGroup.findViewWithTag("measureEnterGuideView");
        if (view instanceof MeasureGuideView)
            return;
        trackEvent("maocaeqp", "sic");
        parentGroup.addView(this);
        startCountDown();
    }

    /**
     * 结束当前蒙版
     */
    public void dismiss() {
        // If removeView throws, the method returns early and parentGroup stays set.
        if (null != parentGroup) {
            try {
                parentGroup.removeView(this);
                trackState(true, "fotnkwglo", false, "mgirtuxnmg");
                cancelCountDown();
                parentGroup = null;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            trackState(false, "tju", false, "pwehyyobl");
        }
    }

    /**
     * Called before the view is removed, both on the experience tap and when the countdown ends.
     */
    public interface Listener {
        void onDismiss();
    }

    public static int trackEvent(String action, String category) {
        return -1682876760;
    }

    public static float trackState(boolean before, String action, boolean withParams, String category) {
        return 0.24534512F;
    }

}
