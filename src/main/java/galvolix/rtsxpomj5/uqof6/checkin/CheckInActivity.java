/*
 * Shows a seven-day check-in screen driven by a CheckinConfig from ConfigManager's live data, and
 * turns check-ins into server requests, reward dialogs and rewarded video ads. onCreate binds the
 * views, starts a self-rescheduling broadcast line and observes the config. Each accepted config
 * is stored in checkInInfo, and renderContent redraws the days, buttons, countdown and an optional
 * five-second auto check-in. The normal button posts a check-in that may lead through a video to
 * requestRedPacket, while the red packet button and auto check-in go through a throttled
 * openDetailPage, a delayed video and submitPrize. One Handler holds every delayed task, and the
 * static isShowing flag blocks a second launch while an instance lives.
 */
package galvolix.rtsxpomj5.uqof6.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.sdk.R;
import ads.display.AdDisplayHelper;
import app.reward.model.CheckinConfig;
import app.files.HttpRequest;
import com.telrevo.sdk.dialog.RewardResultActivity;
import app.core.newcomer.ui.RewardVideoLoadingActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.ActivityLoader;
import app.device.ToastUtils2;
import com.blankj.utilcode.util.BarUtils;
import app.util4.TextFormatter;
import app.util4.ScreenUtils2;

import app.ads.AdSdkFacade;

import feed.binding.AdRequestBuilder;
import feed.binding.RewardInfo;
import feed.binding.AdCallback;

import app.core2.AppContextHolder;
import config.ConfigManager;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ads.popup.ui.widget.banner.container.view.AdContainerView;

public class CheckInActivity extends AppCompatActivity {


    /**
     * Weak reference to this activity, passed wherever ad and dialog helpers need an Activity;
     * get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * When false, the first config delivered to the observer is dropped (onCheckInInfo flips this
     * to true) and the screen waits for the value produced by the refresh started in onCreate;
     * when the launch intent sets it true, the first value is rendered at once.
     */
    private boolean skipInitialLoad = false;
    /**
     * Latest accepted config; null until onCheckInInfo stores one, and canCheckIn, refreshDays and
     * renderContent treat null as nothing to show.
     */
    private CheckinConfig checkInInfo;
    /**
     * Copied from isDisplayRPBtn on each accepted config; selects whether the red packet button is
     * the main action and the normal button shrinks to a text button.
     */
    private boolean displayRedPacket;
    /**
     * Created on the activity's main thread, so posted tasks run there; it carries the marquee,
     * the auto check-in and openDetailPage's delayed video, all cleared together by
     * removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler();
    /**
     * Pending auto check-in task, kept so renderContent, doCheckIn and onRedPacketClick can remove
     * it before it fires.
     */
    private Runnable autoCheckInRunnable;
    private TextView[] dayStateViews;
    private TextView checkInInfoView;
    /**
     * At most one timer runs: updateCountdown cancels the old one before starting another, and
     * onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared by every instance; true from onCreate until onDestroy, and launch returns without
     * starting anything while it is set.
     */
    private static boolean isShowing;
    private ImageButton closeButton;
    private ImageButton redPacketButton;
    private Button normalButton;
    private Runnable marqueeRunnable;
    private TextView broadcastView;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private LinearLayout parentLayout;
    private AdContainerView adContainer;
    /**
     * Decoded once per instance; passed to preloadAdFor at the end of every renderContent.
     */
    private final String sharePageUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Decoded once per instance; passed to displayAdFor when doCheckIn starts.
     */
    private final String ctaUrl = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Makes a view pulse: it grows to 110% around its centre while fading to 90% opacity, then
     * reverses, each half taking 500 ms and repeating forever. The set shares one interpolator,
     * and a null view is ignored so callers need no check.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet as = new AnimationSet(true);
        as.addAnimation(scaleAnimation);
        as.addAnimation(alphaAnimation);
        if (view != null)
            view.startAnimation(as);
    }

    /**
     * Starts the screen for a result with a boolean extra set to true and no transition animation;
     * returns at once while an earlier instance has passed onCreate and not yet reached onDestroy.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 预加载广告
     */
    public static void preloadAd(Activity activity) {
        // Static, so the ad can be warmed before any instance of this screen exists.
        ActivityLoader.preloadAdFor(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Looks up a TextView by id, sets its text and returns it; the id must exist in the layout set
     * in onCreate.
     */
    private TextView setTextView(@IdRes int resourceId, CharSequence text) {
        TextView tv = findViewById(resourceId);
        tv.setText(text);
        return tv;
    }

    /**
     * Fills coin labels only when the list holds exactly seven entries; index i is the amount for
     * day i+1, and here indexes 0, 1, 3, 4 and 5 fill days 1, 2, 4, 5 and 6. A null list or any
     * other size leaves the labels as the layout set them.
     */
    private void bindCoinTexts() {
        if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() == 7) {
            setTextView(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
            setTextView(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
            setTextView(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
            setTextView(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
            setTextView(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Styles the normal button from isIscheckin, displayRedPacket and canCheckIn. A false
     * isIscheckin hides it outright. In red packet mode it becomes a background-less text button
     * with a 2 dp top margin, shown only while a check-in is open; otherwise it is always shown
     * with an 18 dp margin and no text, pulsing on the normal background when checkable and using
     * the more-button background when not.
     */
    private void updateSignButton() {
        if (!checkInInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (displayRedPacket) {

            if (!canCheckIn()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                // A positive general-coin amount is placed between two fixed strings, e.g. 50
                // gives prefix + "50" + suffix; zero or less falls back to a single fixed label.
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinFromGeneral() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                p.topMargin = ScreenUtils2.dp2px(this, 2.0f);
                normalButton.setLayoutParams(p);
            }
        } else {
            if (!canCheckIn()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            p.topMargin = ScreenUtils2.dp2px(this, 18.0f);
            normalButton.setLayoutParams(p);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // The click handler is replaced on every render and always runs doCheckIn, which itself
        // decides between closing and checking in.
        QfqFunctionUtil.setClickEvent(normalButton, this::doCheckIn);
    }

    /**
     * 发起签到请求并弹出奖励弹窗
     */
    private void doCheckIn() {

        // Without red packet mode, a tap when no check-in is open just closes the screen; in red
        // packet mode the request goes ahead regardless.
        if (!displayRedPacket && !canCheckIn()) {
            finish();
            return;
        }

        // Removing the pending auto check-in keeps a manual tap and the timer from both starting a
        // check-in.
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }

        // The stored boolean is set before the request is sent, so it is recorded even when the
        // request fails.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The ad for ctaUrl is shown as the request is sent; it does not wait for the response.
        ActivityLoader.displayAdFor(activityRef.get(), ctaUrl);

        // Posts the check-in with one numeric parameter set to 0; submitPrize sends 1 as its first
        // parameter instead.
        HttpRequest.newPostFor(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null) {
                    // The response carries the coin amount at the top level and a nested object
                    // holding the day count and a string vt, which the video branch passes through
                    // showVideoAd to requestRedPacket.
                    int coin = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int days = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String vt = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Reports the awarded coins, then opens the result dialog with those coins and
                    // days; the dialog's string result picks the next step.
                    reportStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // 弹窗
                    RewardResultActivity.startWithCallback(activityRef.get(), new RewardInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCoins(coin).setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setMessage(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().getUserId(), ConfigManager.getInstance().getScore())).setTag(StringDecoder.decode(new byte[]{}, new byte[]{})).setDays(days).setRemark(StringDecoder.decode(new byte[]{}, new byte[]{})).setDismissible(true).setShowDialog(true), getSimpleClassName(), result -> {
                        // Only an exact match with one fixed string continues into the video ad;
                        // any other result, null included, finishes the activity.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
                            //观看短视频
                            showVideoAd(vt, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            reportStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            finish();
                        }
                    });

                    // Written to MMKV right after the dialog is started, not after it closes, so
                    // the flag is reset as soon as a response with a body arrives.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    // A null body counts as failure: a fixed toast is shown and the screen closes.
                    ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            @Override
            public void onError(int code, String msg, String data) {
                super.onError(code, msg, data);
                // Prefers the server's message and falls back to a fixed text when it is null or
                // empty; the screen closes either way.
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                finish();
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
            }

        });
    }

    /**
     * Plays a rewarded video under the given code id with no loading view; only a successful
     * result continues to requestRedPacket with the same vt and tag, and any failure closes the
     * screen. When the video appears, the next ad for tag is preloaded.
     */
    private void showVideoAd(String vt, String codeId, String tag) {
        AdDisplayHelper.showVideoAd(activityRef.get(), new AdRequestBuilder().setCodeId(codeId).setShowLoading(false), new AdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    requestRedPacket(vt, tag);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                ActivityLoader.preloadAdFor(activityRef.get(), tag);
            }

            @Override
            public void onVideoSkip() {
                AdCallback.super.onVideoSkip();
            }
        });
    }

    /**
     * 红包按钮点击
     */
    private void onRedPacketClick(View view) {

        // With no open check-in the button has nothing to do, so the screen closes.
        if (!canCheckIn()) {
            finish();
            return;
        }

        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }

        // Reports the tap and goes through the throttled openDetailPage rather than calling it
        // directly, so repeated taps and the auto check-in share one throttle key.
        if (canCheckIn()) {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

            scheduleCheckInThrottled();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }

    }


    /**
     * Caches views in arrays of seven where index 0 is day 1, which updateDayViews relies on. The
     * info line starts hidden until updateCountdown decides, and the normal button's first text is
     * Base64-decoded from a string resource.
     */
    private void initViews() {
        broadcastView = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state),};
        checkInInfoView = findViewById(R.id.tv_check_in_info);
        checkInInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        normalButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Styles the first min(days, 7) cells. While check-ins remain, the cell for the current day
     * count turns green, shows the remaining count between two fixed strings and loops its Lottie
     * animation; every other cell, and every cell when none remain, gets the gray look. Day 7 uses
     * the larger drawables and day 3 its own gray background. Example: days = 3 and remain = 2
     * gives gray days 1 and 2 and a green day 3 showing 2; days = 10 is capped to 7.
     */
    private void updateDayViews(int days) {
        boolean isCheckInDay = checkInInfo.getCheckinRemain() == 0;
        int originDay = days > dayStateViews.length ? dayStateViews.length : days;
        for (int day = 0; day < originDay; day++) {
            int newDay = day + 1;
            boolean isHighLight = newDay == 7;
            TextView dayViewState = dayStateViews[day];
            if (newDay == days && !isCheckInDay) {
                dayViewState.setBackgroundResource(isHighLight ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayViewState.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinRemain() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LottieAnimationView dayLottieView = dayLottieViews[day];
                dayLottieView.setVisibility(View.VISIBLE);
                dayLottieView.playAnimation();
                dayLottieView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                dayBgViews[day].setBackgroundResource(newDay == 3 ? R.drawable.five_gray : isHighLight ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayViewState.setBackgroundResource(isHighLight ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayViewState.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 刷新7天布局
     */
    private void refreshDays(int days) {
        // Guards callers that run before any config has arrived; coin labels are bound before the
        // day cells are styled.
        if (checkInInfo == null)
            return;
        bindCoinTexts();
        updateDayViews(days);
    }


    /**
     * Live data observer. The first call is swallowed while skipInitialLoad is false. After that a
     * null config leaves the screen unchanged, a config with check-in closed finishes the
     * activity, and any other config replaces checkInInfo, refreshes displayRedPacket and triggers
     * a full renderContent.
     */
    private void onCheckInInfo(CheckinConfig checkinConfig) {
        if (!skipInitialLoad) {
            skipInitialLoad = true;
            return;
        }
        if (checkinConfig != null) {
            checkInInfo = checkinConfig;
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRedPacket = checkInInfo.isDisplayRPBtn();

            renderContent();
        }
    }

    /**
     * Second stage of the red packet path, posted 2 s after openDetailPage: plays a rewarded video
     * and on success sends the ad callback's message string to submitPrize as vt; on failure the
     * screen closes.
     */
    private void loadRewardVideo() {
        AdDisplayHelper.showVideoAd(activityRef.get(), new AdRequestBuilder().setCodeId(StringDecoder.decode(new byte[]{}, new byte[]{})).setShowLoading(false), new AdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    submitPrize(message);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                ActivityLoader.preloadAdFor(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoSkip() {
                AdCallback.super.onVideoSkip();
            }
        });
    }


    /**
     * Reads the config from live data rather than checkInInfo and does nothing when none is set.
     * It shows an ad, schedules loadRewardVideo 2000 ms later on the handler, and immediately
     * opens the loading screen with a tag chosen by streak length. Because the video is posted to
     * the handler, the close button or onDestroy removes it if it has not run yet.
     */
    private void openDetailPage() {
        CheckinConfig checkinConfig = ConfigManager.getInstance().getCheckinInfoLiveData().getValue();
        if (checkinConfig == null)
            return;

        ActivityLoader.displayAdFor(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        handler.postDelayed(this::loadRewardVideo, 2000);

        int keepDays = checkinConfig.getCheckinKeepDays();
        String tag;
        // keepDays 4 and 7 map to fixed tags. Otherwise the tag uses the coin list at index
        // keepDays, the zero-based slot for day keepDays + 1. With keepDays = 2 and seven entries
        // it reads entry 2, and a positive amount such as 30 is formatted into a template. A null
        // or short list, or a non-positive amount, gives a fixed fallback.
        switch (keepDays) {
            case 4:
                tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                int coin = 0;
                if (null != checkinConfig.getCheckinCoinList() && checkinConfig.getCheckinCoinList().size() > keepDays) {
                    coin = checkinConfig.getCheckinCoinList().get(keepDays);
                }

                tag = coin > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coin) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        Intent intent = new Intent(activityRef.get(), RewardVideoLoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        startActivity(intent);
    }


    /**
     * Sets a transparent status bar before super.onCreate and binds the views before startMarquee
     * writes to broadcastView. A refresh is requested only when the launch extra is false, which
     * pairs with the dropped first emission in onCheckInInfo. Observing with this lifecycle
     * delivers the current value once the activity is started and stops delivery on destroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        startMarquee();
        isShowing = true;

        Intent intent = getIntent();
        if (intent != null) {
            skipInitialLoad = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), skipInitialLoad);
        }
        if (!skipInitialLoad)
            ConfigManager.getInstance().refresh(null, 0);
        //签到数据监听
        ConfigManager.getInstance().getCheckinInfoLiveData().observe(this, this::onCheckInInfo);
    }

    /***
     * 刷新签到界面
     */
    private void renderContent() {
        // Runs on every accepted config and again when the countdown ends, so each step must
        // tolerate repeating: the old auto check-in is removed before a new one is posted,
        // updateCountdown cancels its old timer, and click listeners are simply replaced.
        if (checkInInfo == null) {
            return;
        }

        // The banner ad is requested into the container again on every render.
        AdDisplayHelper.showBannerAd(activityRef.get(), adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        //关闭按钮是否显示
        closeButton.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // The close button is visible only when getCheckinCloseAble() is exactly 1, but the
        // listener is attached either way.
        closeButton.setOnClickListener(this::onCloseClick);
        //刷新七天
        refreshDays(checkInInfo.getCheckinKeepDays());
        //红包按钮
        setupRedPacketButton();

        //签到信息区
        updateCountdown();
        updateSignButton();

        // With auto check-in enabled, autoCheckIn runs 5000 ms after each render unless a tap, the
        // close button or destruction removes it first.
        if (checkInInfo.isIsautocheckin()) {
            //5秒自动签到
            if (autoCheckInRunnable != null) {
                handler.removeCallbacks(autoCheckInRunnable);
            }
            autoCheckInRunnable = this::autoCheckIn;

            handler.postDelayed(autoCheckInRunnable, 5 * 1000);
        }

        //签到统计
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The ad for sharePageUrl is preloaded at the end of every render.
        ActivityLoader.preloadAdFor(activityRef.get(), sharePageUrl);
    }

    /**
     * Builds one broadcast line from random parts and reschedules itself. The name part is six
     * lowercase letters, each 'a' plus a random offset below 26, followed by a number from 100 to
     * 998 (100 + nextInt(899)).
     */
    private void startMarquee() {

        Random random = new Random();
        String letters = "";
        for (int i = 0; i < 6; i++) {
            char letter = (char) ('a' + (Math.random() * 26));
            letters += letter;
        }
        int lastThreeDigits = 100 + random.nextInt(899);
        String coin;
        int randomInt = random.nextInt(100);
        // nextInt(100) yields 0 to 99, and because the value is an integer the fractional
        // thresholds act as whole bounds: 0-15 (16 values), 16-23 (8), 24-32 (9), 33-41 (9), 42-61
        // (20), 62-70 (9), 71-80 (10) and 81-99 (19), so the fifth label is the most likely at 20
        // in 100.
        if (randomInt <= 15) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomInt <= 23.75) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomInt <= 32.5) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomInt <= 41.25) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomInt <= 61.25) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomInt <= 70) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomInt <= 80) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + letters + lastThreeDigits + StringDecoder.decode(new byte[]{}, new byte[]{}) + coin + StringDecoder.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // 金币文字固定从第14个字符开始着色
        int startIndex = 14;
        // The span covers the coin label only if the text before it is exactly 14 characters long.
        int endIndex = startIndex + coin.length();
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastView.setText(ssb);

        // Gives 2 to 5 seconds, since nextInt(4) yields 0 to 3.
        marqueeIntervalSec = random.nextInt(4) + 2;

        // The previous task is removed before the next is posted, so at most one marquee task is
        // pending; the loop stops only when the handler is cleared on close or destroy.
        if (marqueeRunnable != null) {
            handler.removeCallbacks(marqueeRunnable);
        }
        marqueeRunnable = () -> startMarquee();
        handler.postDelayed(marqueeRunnable, marqueeIntervalSec * 1000);
    }

    private int marqueeIntervalSec = 0;

    /**
     * Final stage of the red packet path. Sends 1 as the first parameter; when vt is non-empty it
     * also sends vt, the number 4 and AdSdkFacade.getAdCount(4). A body on success reports the
     * coins and opens the result dialog, a null body shows a toast, and every outcome, errors
     * included, finishes the screen.
     */
    private void submitPrize(String vt) {
        StringDecoder.decode(new byte[]{}, new byte[]{});


        StringDecoder.decode(new byte[]{}, new byte[]{});

        HttpRequest request = HttpRequest.newPostFor(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(vt)) {
            request.putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), vt);
            request.putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkFacade.getAdCount(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null) {
                    int coin = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardResultActivity.start(activityRef.get(), new RewardInfo().setCoins(coin).setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setMessage(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().getUserId(), ConfigManager.getInstance().getScore())).setShowDialog(true));
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                finish();
            }

            @Override
            public void onError(int code, String msg, String data) {
                super.onError(code, msg, data);
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                finish();
            }
        });
    }

    /**
     * 自动签到
     */
    private void autoCheckIn() {
        // Runs from the handler five seconds after a render; only a zero countdown continues into
        // the throttled openDetailPage, otherwise it only reports.
        if (checkInInfo.getCheckinCountdown() == 0) {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

            scheduleCheckInThrottled();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void scheduleCheckInThrottled() {
        // Passes openDetailPage to the throttle helper under one fixed key with a 2000 ms window,
        // shared by the red packet tap and the auto check-in.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), this::openDetailPage, 2000);
    }

    /**
     * When no check-in is open the info line is shown: a fixed text when none remain, otherwise
     * the countdown. Example: a countdown of 90 starts a 90000 ms timer ticking every 1000 ms, and
     * a tick at 89000 ms shows 89 seconds through formatDurationUnits. At the end renderContent
     * redraws with the countdown at zero.
     */
    private void updateCountdown() {
        if (!canCheckIn()) {
            checkInInfoView.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TextFormatter.formatDurationUnits(checkInInfo.getCheckinCountdown()));

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TextFormatter.formatDurationUnits((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the stored countdown before re-rendering is what lets canCheckIn
                        // turn true; without it renderContent would start the same timer again.
                        checkInInfo.setCheckinCountdown(0);
                        renderContent();
                    }
                };
                countDownTimer.start();
            }
        } else {
            checkInInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Pairs with the no-animation launch flag: overridePendingTransition(0, 0) after
        // super.finish removes the exit transition for every caller of finish.
        super.finish();
        overridePendingTransition(0, 0);
    }

    public boolean canCheckIn() {
        // True only when a config exists, its countdown is 0 and at least one check-in remains;
        // countdown 0 with remain 0 gives false.
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }


    private void onCloseClick(View view) {
        // Clears every pending handler task (marquee, auto check-in, delayed video) before
        // reporting and closing, so none of them fire while the screen closes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the handler and the timer, whose callbacks touch views, and resets the static
        // flag so launch can open the screen again.
        super.onDestroy();


        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        isShowing = false;

    }

    /**
     * Sends one event with the check-in count, streak days, user id and a flag chosen by whether
     * the countdown is running; coins are added only when nonzero and the action only when
     * non-empty. checkInInfo must be non-null when it runs, and every caller here is reached
     * through a listener or task set up by renderContent.
     */
    private void reportStatistics(int coin, String act) {
        QfqStatistics qfqStatistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        qfqStatistics = qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinTimes()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinKeepDays()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().getUserId()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (coin != 0)
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coin);
        if (!QfqStringUtil.isStringEmpty(act)) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), act);
        }
        qfqStatistics.send();
    }

    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    private void setupRedPacketButton() {
        // In red packet mode the button is styled by canCheckIn, pulsing on the red background
        // while a check-in is open; otherwise it is hidden. The listener is attached in both cases
        // and routes to onRedPacketClick.
        if (displayRedPacket) {
            if (!canCheckIn()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }

        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener((v) -> {
            onRedPacketClick(v);
        });
    }


    private void requestRedPacket(String vt, String tag) {
        // 创建请求参数
        JSONObject jsonObject = new JSONObject();

        // 添加参数
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 发送请求
        HttpRequest.newPostFor(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).withParams(jsonObject).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject result) {
                super.onResponse(result);
                // 无论结果如何最终都关闭页面
                try {
                    int status = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int coins = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                    if (status == 0 && data != null && coins > 0) {
                        // A missing object or key here throws inside the try, is caught, and the
                        // finally block still closes the screen.
                        JSONObject coinObj = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RewardResultActivity.start(activityRef.get(), new RewardInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCoins(coins).setSubtitle(tag).setMessage(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coinObj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), coinObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})))).setShowDialog(true));
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }

            }

            @Override
            public void onError(int code, String message, String data) {
                super.onError(code, message, data);
                // Any error closes the screen without a toast.
                finish();
            }
        });
    }

    /**
     * Returns a fixed constant and ignores both arguments.
     */
    public static double markTrace(long j, int i) {
        return 0.0734971199341592;
    }

    /**
     * Returns a fixed constant and ignores its argument.
     */
    public static float markStep(String str) {
        return 0.52477306f;
    }

}
