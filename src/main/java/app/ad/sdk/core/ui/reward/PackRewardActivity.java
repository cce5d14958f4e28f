/*
 * Abstract base for a red-packet popup that hosts an ad. onCreate locks portrait, inflates the
 * subclass layout, reads AdPopupInfo, then calls initViews, fetchPage and initData in that order.
 * Subclasses must bind openImage, titleView and adContainer2 in initViews. When the ad is ready,
 * the open button is hidden and disabled behind a countdown, then restored. Clicks send the open
 * and close buttons' data to handleAction, and the close path depends on the adClicked,
 * orientation and ready state inherited from BaseAdActivity.
 */
package app.ad.sdk.core.ui.reward;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ad.sdk.R;
import ads.config.AdConfig;
import app.ad.report.AdPopupInfo;
import app.ad.activity.BaseAdActivity;
import codec.StringDecoder;
import app.device2.AdLoader;
import app.util4.ScreenUtils2;
import app.device2.HashUtils;
import app.device2.DeviceUtils2;

public abstract class PackRewardActivity extends BaseAdActivity implements View.OnClickListener {
    public ImageView openImage;
    public TextView titleView;
    /**
     * When readIntentInfo finds it null it calls finish(), but onCreate still runs the subclass
     * hooks; setTitleSizeAndLoadAd returns early in that case.
     */
    public AdPopupInfo info;
    public RelativeLayout adContainer2;

    @Override
    public void onClick(View v) {
        // Both open view IDs send the same top-button data.
        int vId = v.getId();
        if (vId == R.id.packRewardOpenIv) {
            // 点击打开红包按钮
            handleAction(info.topButtonInfo.data);
        } else if (vId == R.id.packRewardOpenFl) {
            // 点击打开红包按钮
            handleAction(info.topButtonInfo.data);
        } else if (vId == R.id.packRewardCloseIv) {
            // 点击关闭按钮
            String closeData = null;
            // Close data is taken only when closeButton exists with non-empty data; otherwise the
            // close click does nothing.
            if (info.closeButton != null && !DeviceUtils2.isNullOrEmpty(info.closeButton.data)) {
                closeData = info.closeButton.data;
            }
            if (!DeviceUtils2.isNullOrEmpty(closeData)) {
                // For this particular value the action depends on state. If the ad was clicked, or
                // orientation is 0, the click is handled directly. Otherwise the first click sets
                // ready and goes through jumpAfterDelay, and later clicks are handled directly.
                if (closeData.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // 没有跳转到广告
                        if (orientation == 0) {
                            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (!ready) {
                                ready = true;
                                jumpAfterDelay(v, closeData);
                            } else {
                                handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    // Any other close data is passed through unchanged.
                    handleAction(closeData);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // Portrait is requested before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        readIntentInfo();
        initViews();
        fetchPage();
        initData();
    }

    /**
     * 初始化 View
     */
    public abstract void initViews();

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    public abstract void initData();

    /**
     * pageKey is replaced by a hex hash of fromUrl only when fromUrl is non-empty; otherwise it
     * keeps its inherited value.
     */
    private void readIntentInfo() {
        info = (AdPopupInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info == null) {
            finish();
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(info.fromUrl)) {
            pageKey = HashUtils.hashToHex(info.fromUrl);
        }
    }

    /**
     * Disables the open button and also stores the timer in the inherited countDownTimer field.
     * Seconds > 0 gives (seconds + 1) × 1000 ms, so 3 gives 4000 ms; otherwise the duration is
     * 4000 ms.
     */
    private CountDownTimer createCountdown(int seconds) {
        openImage.setEnabled(false);
        long default_duration = 4000L;

        if (seconds > 0) {
            default_duration = (seconds + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(default_duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // visible == 1 keeps the button showing through the countdown; otherwise it stays
                // hidden while at least one whole second remains. For example, 2500 ms left gives
                // 2 and the button is hidden.
                if (info.closeButton != null) {
                    if (info.closeButton.visible == 1) {
                        openImage.setVisibility(View.VISIBLE);
                    } else if ((int) millisUntilFinished / 1000 > 0) {
                        openImage.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Regardless of the visible flag, the finished countdown shows and enables the
                // button.
                openImage.setEnabled(true);
                openImage.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    @Override
    public void onAdReady() {
        // Hidden first so onTick decides when it shows; without a closeButton the countdown runs 3
        // s, which is 4000 ms.
        openImage.setVisibility(View.INVISIBLE);
        if (info.closeButton != null) {
            createCountdown(info.closeButton.time).start();
        } else {
            createCountdown(3).start();
        }
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onAdEnd() {
        // Without privacy acceptance the button is restored at ad end without waiting for the
        // countdown.
        if (!DeviceUtils2.isPrivacyAccepted()) {
            openImage.setVisibility(View.VISIBLE);
            openImage.setEnabled(true);
        }
    }

    /**
     * 用于设置视频广告任务 Icon
     *
     * @param desc
     */
    public void setVideoIcon(TextView desc) {
        // Bounds run from 1 dp to 18 dp vertically and 0 to 18 dp horizontally, drawing the icon
        // slightly lowered; setCompoundDrawables uses these bounds as given.
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        drawable.setBounds(0, ScreenUtils2.dpToPx(getBaseContext(), 1), ScreenUtils2.dpToPx(getBaseContext(), 18), ScreenUtils2.dpToPx(getBaseContext(), 18));
        desc.setCompoundDrawables(drawable, null, null, null);
        desc.setCompoundDrawablePadding(ScreenUtils2.dpToPx(getBaseContext(), 8));
    }

    /**
     * Enlarges each digit and '.' in the title by scale. It then requests an ad dpNative wide with
     * height 0, and returns before sizing or showing anything when no loader or ad id exists.
     * orientation is updated only when the loader reports a channel.
     */
    public void setTitleSizeAndLoadAd(float scale, int dpNative) {
        if(info == null) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(info.title);
        for (int i = 0; i < info.title.length(); i++) {
            char chart = info.title.charAt(i);
            if ((chart >= '0' && chart <= '9') || chart == '.') {
                builder.setSpan(new AbsoluteSizeSpan((int) (titleView.getTextSize() * scale)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        titleView.setText(builder);

        int width = ScreenUtils2.dpToPx(this, dpNative);//红包的宽度
        adSlot = new AdConfig.Builder().adCode(info.adCode).adViewAcceptedSize(width, 0).build();

        adLoader = AdLoader.getAd(adSlot.getAdCode(), 0);
        if (adLoader == null || DeviceUtils2.isNullOrEmpty(adLoader.getAdId())) {
            return;
        }

        if (!DeviceUtils2.isNullOrEmpty(adLoader.getChannel())) {
            orientation = AdLoader.getOriginalityStyle(info.adCode, adLoader.getChannel());
        }

        // The container width is set in pixels to match the width requested from the ad config.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adContainer2.getLayoutParams();
        lp.width = ScreenUtils2.dpToPx(this, dpNative);//红包的宽度
        showAd(adContainer2);
    }

    /**
     * Once the ad is shown, records pageKey in sourceTag and reads the view's screen position.
     * Before that, it posts handleAction 500 ms later on a Handler for the calling thread's
     * looper.
     */
    private void jumpAfterDelay(View view, final String pageKey) {
        if(adShown) {
            sourceTag = pageKey;
            try {
                Math.random();
                Math.random();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
            } catch (Exception e) { // 防止异常，系统崩溃
                // do nothing
            }
        } else { // 广告未展示，延迟处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(pageKey);
                }
            }, 500);
        }
    }
}
