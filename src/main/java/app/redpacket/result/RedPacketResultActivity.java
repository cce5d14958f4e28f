/*
 * Shows the result of opening a red packet: a coin amount, a big or small packet, and an optional
 * card for a recognised item. `start` packs the coin count, the special flag, a `SearchItem` and
 * an int array into an Intent, and `initAfterCreate` reads them back. It then runs `findViews`,
 * `bindListeners` and `init` in that order, because `init` edits `ConstraintSet` snapshots that
 * `findViews` cloned. `refreshUi` fills the item card, and `updateAmountText` formats the coins
 * into `amountText` and starts one of two animations. Either get button passes `amountText` and
 * the array to `RedPacketRewardActivity` and closes this screen; `onDestroy` stops the animations.
 */
package app.redpacket.result;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import scan.general.app.model.SearchItem;
import app.identify.general.R;
import redpacket.reward.RedPacketRewardActivity;
import app.identify.dialog.ItemInfoDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.app.core.widget.text.Base64TextView;
import app.common.pub.ui.base.BaseToolbarActivity;

import com.bumptech.glide.Glide;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultActivity extends BaseToolbarActivity {

    /**
     * Both sets are cloned from their layouts in `findViews` and edited later; each `applyTo`
     * pushes the cloned constraints plus every edit made so far back onto the layout.
     */
    private ConstraintSet                  itemInfoSet         ;
    private ConstraintSet                  rootSet             ;
    private ConstraintLayout               rootLayout          ;
    private ConstraintLayout               bigPacketLayout     ;
    private ConstraintLayout               smallPacketLayout   ;
    private ConstraintLayout               itemInfoLayout      ;
    /**
     * Raw coin count from the Intent; it is 0 when the extra or the Intent is absent.
     */
    private double                         coinAmount          ;
    private boolean                        isSpecial           ;
    /**
     * Stays null until `updateAmountText` succeeds, and stays null if formatting throws;
     * `openDetail` forwards it either way.
     */
    private String                         amountText          ;
    private ImageView                      closeButton         ;
    private ImageView                      smallGetButton      ;
    private ImageView                      bigGetButton        ;
    private ImageView                      titleImage          ;
    private Base64TextView                     tipText             ;
    private TextView                       bigMoneyText        ;
    private TextView                       smallMoneyText      ;
    private ProgressBar                    rareIndexBar        ;
    private ImageView                      coverImage          ;
    private ImageView                      flagImage           ;
    private ImageView                      shineBg             ;
    private AnimatorSet                    shineAnimator       ;
    private TextView                       nameText            ;
    private ItemInfoDialog                 itemInfoDialog      ;
    private LottieAnimationView            apertureAnimation   ;
    private LottieAnimationView            fireworkAnimation   ;
    private int[]                          location            ;
    /**
     * When null, `refreshUi` hides the whole item card and `showItemInfo` does nothing.
     */
    private SearchItem resultBean         ;

    private void onCloseClick() {
        finish();
    }

    private void onSmallGetClick() {
        openDetail();
    }

    private void onBigGetClick() {
        openDetail();
    }

    /**
     * Creates one dialog and reuses it; the `isAdded` check keeps a second tap from adding it
     * twice, and a destroyed fragment manager skips showing.
     */
    private void showItemInfo() {
        if (resultBean != null){
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            if (!itemInfoDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                itemInfoDialog.showResult(getSupportFragmentManager(), "itemInfo", resultBean);
            }
        }
    }

    /**
     * Finishes after starting the reward screen, so going back does not return to this result.
     */
    private void openDetail() {
        RedPacketRewardActivity.start(this, amountText, location);
        finish();
    }

    /**
     * A null context returns silently; the `SearchItem` goes in as a Serializable extra, matching
     * `getSerializableExtra` on the reading side.
     */
    public static void start(Context context, double coin, boolean special, SearchItem dataBean, int[] location) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RedPacketResultActivity.class);
        intent.putExtra("coin", coin);
        intent.putExtra("isSpecial", special);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_dialog_fragment_red_packet_result;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstance) {
        // Without an Intent, every field keeps its default: 0 coins, not special, and null item
        // and location.
        if (getIntent() != null) {
            coinAmount = getIntent().getDoubleExtra("coin", 0f);
            isSpecial = getIntent().getBooleanExtra("isSpecial", false);
            resultBean = (SearchItem) getIntent().getSerializableExtra("dataBean");
            location = getIntent().getIntArrayExtra("location");
        }
        // `findViews` must come first, because both later steps use the views and the cloned sets
        // it creates.
        findViews();
        bindListeners();
        init();
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        closeButton = findViewById(R.id.iv_close);
        titleImage = findViewById(R.id.iv_title);
        tipText = findViewById(R.id.tv_tip);

        smallPacketLayout = findViewById(R.id.cl_small_packet);
        smallGetButton = findViewById(R.id.iv_small_get);
        smallMoneyText = findViewById(R.id.tv_small_money);

        bigPacketLayout = findViewById(R.id.cl_big_packet);
        bigMoneyText = findViewById(R.id.tv_big_money);
        bigGetButton = findViewById(R.id.iv_big_get);

        itemInfoLayout = findViewById(R.id.cl_item_info);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        flagImage = findViewById(R.id.iv_flag);
        rareIndexBar = findViewById(R.id.pb_rare_index);
        shineBg = findViewById(R.id.iv_shine_bg);

        apertureAnimation = findViewById(R.id.lottie_aperture_bg);
        fireworkAnimation = findViewById(R.id.lav_fire_work);

        // The snapshot captures the XML constraints; `init` and `refreshUi` build on it instead of
        // reading the live layout again.
        rootSet = new ConstraintSet();
        rootSet.clone(rootLayout);

        itemInfoSet = new ConstraintSet();
        itemInfoSet.clone(itemInfoLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(smallGetButton, () -> onSmallGetClick());
        QfqFunctionUtil.setClickEvent(bigGetButton, () -> onBigGetClick());
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> showItemInfo());
    }

    private void init() {
        // The title image, tip text and title aspect ratio all follow `isSpecial`.
        titleImage.setImageResource(isSpecial ? R.drawable.general_identify_4_big_packet_title : R.drawable.general_identify_4_small_packet_title);
        tipText.setText(isSpecial ? getString(R.string.general_identify_get_big_award) : getString(R.string.general_identify_get_small_award), TextView.BufferType.NORMAL);
        // The `h,` prefix makes the height follow the width, e.g. width 618 gives height 86 for
        // the big title.
        rootSet.setDimensionRatio(titleImage.getId(), isSpecial ? "h,618:86" : "h,695:86");

        // Exactly one packet layout is visible, and the aperture animation view is shown only with
        // the big one.
        rootSet.setVisibility(bigPacketLayout.getId(), isSpecial ? View.VISIBLE: View.GONE);
        rootSet.setVisibility(smallPacketLayout.getId(), isSpecial ? View.GONE: View.VISIBLE);

        rootSet.setVisibility(apertureAnimation.getId(), isSpecial ? View.VISIBLE: View.GONE);

        // place the item info below the visible packet
        rootSet.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        // The old top constraint is cleared first so the card hangs 48dp below whichever packet is
        // visible, instead of keeping its XML anchor.
        rootSet.connect(itemInfoLayout.getId(), ConstraintSet.TOP, (isSpecial? bigPacketLayout: smallPacketLayout).getId(), ConstraintSet.BOTTOM);
        rootSet.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48));
        rootSet.applyTo(rootLayout);

        refreshUi();
    }

    private void refreshUi() {

        // Clears earlier content and hides the flag; the next line then shows the flag only for
        // the special packet.
        resetViews();

        itemInfoSet.setVisibility(flagImage.getId(), isSpecial ? View.VISIBLE : View.GONE);
        itemInfoSet.applyTo(itemInfoLayout);

        // `rootSet` is always set by `findViews` before this runs.
        if (rootSet != null) {
            rootSet.setVisibility(itemInfoLayout.getId(), resultBean != null ? View.VISIBLE : View.GONE);
            rootSet.applyTo(rootLayout);
        }

        if (resultBean != null){

            // An empty keyword leaves the name blank, as `resetViews` set it.
            if (!StringUtils.isEmpty(resultBean.getKeyword())) {
                nameText.setText(resultBean.getKeyword());
            }

            // Turns the score into a percentage. For example, a score of 0.456 becomes 45.6,
            // rounds to 45.60 at scale 2, and `intValue` truncates it to 45; the bar's max is 100
            // from `resetViews`.
            BigDecimal bigDecimal = new BigDecimal(resultBean.getScore()).multiply(BigDecimal.TEN);
            bigDecimal = bigDecimal.multiply(BigDecimal.TEN);
            int intValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            rareIndexBar.setProgress(intValue);

            //  加载图片
            if (resultBean.getBaike_info() != null && !StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                Glide.with(this).load(resultBean.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    if (!StringUtils.isEmpty(resultBean.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(resultBean.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs even when there is no item, so the amount and the animation always appear.
        updateAmountText();
    }

    /**
     * Puts the card back to an empty state so stale name, progress or image data never shows; the
     * rarity bar gets its 0–100 range here.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        amountText = null;
        nameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
        itemInfoSet.setVisibility(flagImage.getId(), View.GONE);
        itemInfoSet.applyTo(itemInfoLayout);
    }

    private void updateAmountText() {

        try {
            // Coins are shown in units of 10000, floored to 4 places first. From 0.01 up the result
            // keeps 2 floored decimals, so 12345 coins gives 1.2345 and then "1.23". Otherwise it
            // keeps 4, so 5 coins gives "0.0005" and exactly 10 gives "0.001".
            double div = new BigDecimal(coinAmount).divide(new BigDecimal(10000), 4, RoundingMode.FLOOR).doubleValue();
            if (div >= 0.01) {
                amountText = BigDecimal.valueOf(div).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                amountText = BigDecimal.valueOf(div).setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }

            if (amountText != null) {
                // Text longer than three characters, such as "1.23", gets the smaller sizes
                // (52/26); shorter text, such as "5", gets 75/35.
                bigMoneyText.setTextSize(amountText.length() > 3 ? 52f : 75f);
                smallMoneyText.setTextSize(amountText.length() > 3 ? 26f : 35f);
                if (isSpecial) {
                    bigMoneyText.setText(amountText);
                } else {
                    smallMoneyText.setText(amountText);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the animation starts even when formatting threw and no
        // amount was shown.
        if (isSpecial) {
            apertureAnimation.playAnimation();
        } else {
            startShineAnimation();
        }
    }

    /**
     * Pulses the shine image from 1.0 to 1.2 and back on both axes. The set's 800 ms duration
     * applies to each child, and each child repeats forever, so only `onDestroy` stops it.
     */
    private void startShineAnimation() {

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(shineBg, "scaleX", 1.0f, 1.2f, 1.0f);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(shineBg, "scaleY", 1.0f, 1.2f, 1.0f);
        animator2.setRepeatCount(ValueAnimator.INFINITE);

        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(animator1, animator2);
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
    }


    @Override
    public void onDestroy() {
        // `clearAnimation` affects only view animations, so the property-animator set is paused,
        // stripped of listeners, cancelled and dropped separately; the Lottie views are cancelled
        // too, and any failure during cleanup is only logged.
        super.onDestroy();
        try {
            shineBg.clearAnimation();
            shineBg.setAnimation(null);
            if (shineAnimator != null) {
                shineAnimator.pause();
                shineAnimator.removeAllListeners();
                shineAnimator.cancel();
                shineAnimator = null;
            }
            if (apertureAnimation != null) {
                apertureAnimation.cancelAnimation();
                apertureAnimation.clearAnimation();
            }
            if (fireworkAnimation != null) {
                fireworkAnimation.cancelAnimation();
                fireworkAnimation.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
