/*
 * Shows a full-screen reward page with the amount as "+content", then flies ten reward images from
 * the content panel's centre toward a screen point given by the caller, and closes itself when the
 * last one ends. start packs the text and point into the Intent; initAfterCreate reads them,
 * closes at once on empty text, and otherwise calls initViews. initViews waits for the panel's
 * first layout, records its centre, then calls prepareRewardViews, which builds the images and
 * animations and posts playback. Back presses are swallowed, so the page closes only when the
 * animation ends.
 */
package redpacket.reward;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.redpacket.app.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

/**
 * 红包奖励
 */

public class RedPacketRewardActivity extends BaseToolbarActivity {

    /**
     * Filled once in prepareRewardViews; index i here matches index i in animationSets and the
     * index captured by that set's end listener.
     */
    private List<ImageView> imageViews;
    private List<AnimationSet> animationSets;

    private RelativeLayout rootLayout;
    private ConstraintLayout contentLayout;

    /**
     * Target point on screen; stays 0 when the Intent carries no array or a too-short one.
     */
    public int animAnchorY;
    public int animAnchorX;

    private ImageView lightView;
    private TextView moneyText;

//    被锚定的view居中的位置坐标
    private int[] animAnchorLocation;
    /**
     * Stays {0, 0} until the panel's first layout, so animations must not be built before that
     * callback.
     */
    private int[] redPacketLocation = new int[2];

    private String content;

    /**
     * Guards against a second prepare call, so images are added to rootLayout only once.
     */
    private boolean started = false;

    /**
     * The anchor array should hold screen x then y of the target view's centre; a null context is
     * ignored.
     */
    public static void start(Context context, String rewardContent, int[] animAnchorLocation) {
        if (context == null) return;

        Intent intent = new Intent(context, RedPacketRewardActivity.class);
        intent.putExtra("content", rewardContent);
        intent.putExtra("animAnchorLocation", animAnchorLocation);
        context.startActivity(intent);
    }

    private void prepareRewardViews() {
        if (started) return;

        started = true;

//        还没有创建过就创建奖励图片和动画
        if (imageViews == null || imageViews.isEmpty()) {
            imageViews = new ArrayList<>();
            animationSets = new ArrayList<>();

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Ten images, all stacked at the centre of rootLayout, so they start from one point.
            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.general_identify_4_reward_pop_4_ic_img_1);
//                居中的View
                rootLayout.addView(imageView, params);
                imageViews.add(imageView);

                AnimationSet animationSet = createRewardAnimation(i);
                // The highest index gets the shortest delay: i = 9 waits 200 ms, i = 0 waits 2000
                // ms, so index 0 starts last and ends at 3000 ms.
                animationSet.setStartOffset((10 - i) * 200);
                animationSets.add(animationSet);
            }
        }

//        投递到消息队列中再播放动画
        rootLayout.post(this::playRewardAnimations);
    }

    /**
     * Must run after content is read, because the amount text is set here.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightView = findViewById(R.id.iv_light);

        contentLayout = findViewById(R.id.cl_content);

        moneyText.setText("+" + content);

//        中心位置的
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the position is taken and the animations prepared only on the
                // first layout pass.
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentLayout.post(() -> {
                    int[] pos = new int[2];
                    contentLayout.getLocationOnScreen(pos);
                    // Adding the pivot, which is the view's centre unless changed, turns the
                    // top-left screen corner into the centre point.
                    pos[0] += contentLayout.getPivotX();
                    pos[1] += contentLayout.getPivotY();
                    redPacketLocation = pos;

//                    拿到位置后开始准备动画
                    prepareRewardViews();
                });
            }
        });
    }


    /**
     * Builds one 1000 ms set that shrinks, fades and moves an image; redPacketLocation and the
     * anchor must already be set because the offset is computed here.
     */
    private AnimationSet createRewardAnimation(int index) {
        AnimationSet animationSet = new AnimationSet(true);

        // Pivot 0,0 relative to self is the image's top-left corner, so it shrinks from 80% to 50%
        // toward that corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.8f, 0.5f, 0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

//        透明度渐变
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

//       实际动画移动的距离
        int transX = animAnchorX - redPacketLocation[0];
        int transY = animAnchorY - redPacketLocation[1];

//        最终汇聚到一个点
        TranslateAnimation translateAnimation = new TranslateAnimation(0, transX, 0, transY);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // The set's duration and fill apply to all three children as one unit.
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView imageView = imageViews.get(index);
                // Only hides an image that is still animating and visible, so a repeated end call
                // does nothing further.
                if (imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }

//                最后一个动画结束后关闭页面
                if (index == 0) finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animationSet;
    }

    /**
     * Starts every image in the same pass; the visible order comes from each set's start offset,
     * not from this loop.
     */
    private void playRewardAnimations() {
//        从最后一个开始播放
        for (int i = imageViews.size() - 1; i >= 0; i--) {
            ImageView imageView = imageViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animationSets.get(i));
        }
    }

//    禁止返回
    @Override
    public void onBackPressed() {}

    /**
     * Consumes the back key and passes every other key to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回按键
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        else return true;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
            animAnchorLocation = getIntent().getIntArrayExtra("animAnchorLocation");
            // Missing elements fall back to 0 rather than throwing.
            if (animAnchorLocation != null) {
                animAnchorX = animAnchorLocation.length > 0 ? animAnchorLocation[0] : 0;
                animAnchorY = animAnchorLocation.length > 1 ? animAnchorLocation[1] : 0;
            }
        }

//        数据不合法，直接关闭Activity，避免出现空奖励
        if (StringUtils.isEmpty(content)) {
            // Return stops initViews from running on a page that is already closing.
            finish();
            return;
        }

        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_dialog_fragment_red_packet_reward2;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    /**
     * Returns true to signal that this page defines its own transition.
     */
    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
