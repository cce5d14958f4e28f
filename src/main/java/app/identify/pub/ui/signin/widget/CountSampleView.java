/*
 * A floating sample card that, once visible, can play a one-time intro animation that collapses it
 * toward the screen centre. Taps anywhere on the card send a statistics event and call the
 * listener's try callback, while taps on the close icon call close. playIntroAnimation runs five
 * animators together for 750 ms and, when they end, marks the intro done, hides the triangle and
 * notifies the listener. reset puts every animated property back so the intro can play again.
 * Detaching from the window cancels any running animation.
 */
package app.identify.pub.ui.signin.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.pub.R;

import annotation.NullableMarker;
import annotation.ParamTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数示例图视图
 */
public class CountSampleView extends FrameLayout {

    private ImageView sampleImage;

    /**
     * 关闭按钮
     */
    private ImageView closeImage;

    /**
     * 试试看
     */
    private TextView tryText;

    /**
     * 描述
     */
    private TextView descText;

    /**
     * 右侧向右三角形
     */
    private ImageView triangleImage;


    /**
     * 动画集合
     */
    private AnimatorSet animatorSet;

    /**
     * 动画完成
     */
    private boolean animationDone;

    /**
     * Drawable id shown as the sample; setSampleImg changes it only for a nonzero id.
     */
    private int resId;

    /**
     * Optional callback target; every call site checks it for null first.
     */
    private Listener listener;

    /**
     * 图片区域
     */
    private LinearLayout imgLayout;

    /**
     * 固定位置后，左侧移动到居中需要的位移
     */
    private int diff;

    public CountSampleView(@NonNull @ParamTag Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //预置样例图
        resId = R.drawable.pub_identify_4_sample_rebar;

        // attachToRoot is true, so the inflated views become children of this FrameLayout, which
        // initViews needs because findViewById searches only this view's children.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        setup();
    }

    private void setup() {
        initViews();
        bindClicks();
    }

    private void initViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeImage = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imgLayout = findViewById(R.id.ll_img);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        // The whole card is clickable; the close icon is a child with its own handler, so taps on
        // it go to onCloseClick instead.
        QfqFunctionUtil.setClickEvent(this, this::onImageClick);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * 点击图片
     */
    private void onImageClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "clickPic").send();
        if (listener != null) {
            listener.onTryClick();
        }
    }

    /**
     * Stays 0 until playIntroAnimation computes the slide target; reset does not clear it.
     */
    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here stops the update listeners from writing layout params on views that have
        // left the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Stops the intro animation where it is. */
    public void stopAnimation() {
        // Cancelling a started AnimatorSet also delivers onAnimationEnd, so the listener in
        // playIntroAnimation still sets animationDone, hides the triangle and calls
        // onIntroFinished.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * 设置样图
     *
     * @param resId 资源id
     */
    public void setSampleImg(int resId) {
        // Zero is ignored and keeps the previous sample; resId is stored before setImageResource,
        // so it changes even if that call throws.
        if (resId != 0) {
            try {
                this.resId = resId;
                sampleImage.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 样例浮窗动画
     */
    public void playIntroAnimation() {
        // Skips the intro while hidden, while it is already running, or after it has finished
        // once, until reset clears animationDone.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animationDone) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();

        // Adds only imgLayout's margins and padding, not its content width; the collapsed 67 dp
        // image is added separately below.
        final int imgWidth = layoutParams.leftMargin + layoutParams.rightMargin + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        // Slide target that centres the collapsed card, less 9 dp. For example, with a 1080 px
        // screen, density 3 and imgWidth 0: 540 − 201/2 = 439.5, truncated to 439, minus 27 gives
        // 412 px, which is also stored in diff.
        int toX = (int) (ScreenUtils.getScreenWidth() / 2f - (SizeUtils.dp2px(12 + 55) + imgWidth) / 2f)
                - SizeUtils.dp2px(3 + 6);
        //移动
        ObjectAnimator toXT = ObjectAnimator.ofFloat(this, "translationX", 0, diff = toX);

        //尝试显示
        ObjectAnimator tryAnimator = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        ObjectAnimator desAnimator = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);
        //图片压缩
        ValueAnimator imgSizeAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(10 + 98 + 15), SizeUtils.dp2px(12 + 55));
        imgSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int imgSize = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    layoutParams.width = imgSize;
                    sampleImage.setLayoutParams(layoutParams);
                }
            }
        });

        //关闭资源获取
        ConstraintLayout.LayoutParams closeLayout = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        //原始topMargin
        final int topMarginValue = closeLayout.topMargin;
        //原始rightMargin
        final int rightMarginValue = closeLayout.rightMargin;

        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1, 0);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams closeLayoutValue = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
                // Scales the margins from full size to 0. For example, a 60 px margin at value 0.5
                // becomes 30 px.
                closeLayoutValue.topMargin = (int) (topMarginValue * value);
                closeLayoutValue.rightMargin = (int) (rightMarginValue * value);
                closeImage.setLayoutParams(closeLayoutValue);
            }
        });

        animatorSet = new AnimatorSet();
        // Duration and interpolator set on the AnimatorSet apply to every child animator, so all
        // five run linearly in step.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        //添加动画
        animatorSet.playTogether(tryAnimator, desAnimator, imgSizeAnimator, toXT, closeAnimator);
        //添加监听
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Blocks replays until reset runs.
                animationDone = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onIntroFinished();
                }
            }
        });
        animatorSet.start();
    }


    /**
     * 重置动画状态
     */
    public void reset() {
        // stopAnimation can trigger onAnimationEnd, which sets animationDone and calls
        // onIntroFinished; animationDone is cleared again further down. clearAnimation affects
        // only view Animations, not these property animators.
        stopAnimation();
        clearAnimation();
        tryText.setAlpha(1);
        descText.setAlpha(0);
        ConstraintLayout.LayoutParams imgLayoutValue = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        // Matches the 123 dp start value of imgSizeAnimator.
        imgLayoutValue.width = SizeUtils.dp2px(10 + 98 + 15);
        sampleImage.setLayoutParams(imgLayoutValue);

        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        // Fixed 20 dp values are used here, not the margins captured in playIntroAnimation.
        closeParams.topMargin = SizeUtils.dp2px(20);
        closeParams.rightMargin = SizeUtils.dp2px(20);
        closeImage.setLayoutParams(closeParams);

        setTranslationX(0);
        animationDone = false;
        //向右三角
        triangleImage.setVisibility(VISIBLE);
    }

    /**
     * Callbacks for a close tap, a card tap and the end or cancellation of the intro animation.
     */
    public interface Listener {
        /**
         * 关闭
         */
        void close();

        /**
         * 尝试点击
         *
         */
        void onTryClick();

        /**
         * 动画结束
         */
        void onIntroFinished();
    }

}
