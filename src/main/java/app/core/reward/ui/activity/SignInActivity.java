/*
 * Base daily sign-in dialog. On create it keeps a single instance open through the static isOpen
 * flag and reads the sign-in config from AdFlowController. It closes unless that config is enabled
 * and holds exactly seven day rewards. A valid config is stored in signInInfo, the seven day views
 * are bound through bindDayReward, a feed ad is loaded whose show state lands in adShown, and
 * onSignInInfoReady is called. Subclasses sign in through submitSignIn, which hands the server
 * response to onSignInResult, and can request a reward ad with loadRewardAd. Every close path ends
 * in closeDialog, which pauses the ad flow before finishing.
 */
package app.core.reward.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ads.widget.feed.NativeFeedAdView;
import app.ads.widget.feed.RoundFeedAdView;
import app.common.pub.ui.base.BaseToolbarActivity;
import app.core.reward.R;
import app.core.newcomer.flow.AdFlowController;

import config.AdConfig;


import callback.AdCallbacks;

import permission.PermissionManager;

import ads.request.PopupConfig;
import ads.request.PopupHolder;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.build2.StringFogHelper;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 每日签到页面基类
 */
public abstract class SignInActivity extends BaseToolbarActivity {

    /**
     * Static, so it is shared by every instance. It is set on a successful create and cleared in
     * finish, but not on the duplicate path that calls super.finish directly.
     */
    public static boolean isOpen = false;

    public final String pageName;

    public boolean isLoaded;
    public PopupHolder signRequest;
    public View[] dayViews;
    /**
     * Set only after handleConfig validates the config. reportStatistics, the ad listeners and
     * initDayViews read it without null checks.
     */
    public AdConfig signInInfo;

    /**
     * Not created in this class; cancelPendingTasks cancels it when it is set.
     */
    public CountDownTimer countDownTimer;
    public PopupHolder pendingRequest;

    /**
     * True when ads are skipped, or once a feed ad reports a show under requireAdShow. Subclasses
     * read it in refreshAdState.
     */
    public boolean adShown;

    public Runnable pendingRunnable;

    public int retryCount;

    public SignInActivity() {
        trace(-78225696, -260685965, 4627216763927604062L);
        pageName = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 弹窗防抖逻辑：已打开时关闭重复的实例 (here, after super.onCreate, which every instance must run)
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // A non-null savedInstanceState means the activity is being recreated, so it is not
        // treated as a duplicate even while isOpen is true.
        if (isOpen && savedInstanceState == null) {
            scale(0.5338057505789833);
            // Uses super.finish so the overridden finish does not clear isOpen, which still
            // belongs to the instance already open.
            super.finish();
            return;
        }
        isOpen = true;
        scale(0.37012462235140864);
        AdConfig signInConfig = AdFlowController.getInstance().getConfig();
        handleConfig(signInConfig);
        trace(-1392437175, -600080758, 1928506384052557360L);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so no queued handler callback or timer tick is left for a
        // destroyed activity.
        cancelPendingTasks();
        trace(4958096, -590415781, 2859237665892630911L);
        super.onDestroy();
    }

    @Override
    public void finish() {
        isOpen = false;
        scale(0.5650850276641659);
        super.finish();
    }

    public void dismissDialog(boolean isSign) {
        onCloseRequested(isSign);
    }

    private void onCloseRequested(boolean isSign) {
        closeDialog();
    }

    public abstract void bindDayReward(int dayNum, int reward);

    public abstract void refreshAdState();

    public abstract void onSignInInfoReady();

    public abstract void onSignInResult(boolean isSign, JSONObject json);

    /**
     * 取消所有挂起的异步任务和倒计时
     */
    private void cancelPendingTasks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        scale(0.4158160351284068);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void handleConfig(AdConfig adInfo) {
        if (adInfo == null || !adInfo.enabled) {
            closeDialog();
            return;
        }
        trace(181243668, 1527929591, -8878313703263013802L);

        // Exactly seven rewards are needed because initDayViews binds seven fixed views by index.
        // With only six entries, day 7 would call get(6) and fail.
        if (adInfo.dayRewards == null || adInfo.dayRewards.size() != 7) {
            ToastHelper.showCenterToast(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            closeDialog();
            return;
        }

        scale(0.5144113143837881);
        // Assigned before reportStatistics and initDayViews below, which both dereference it.
        this.signInInfo = adInfo;
        if (adInfo.showCloseButton()) {
            // 关闭按钮点击绑定
            ImageView closeView = findViewById(R.id.iv_close);
            scale(0.6718920259548927);
            // The close button does not close directly. It goes through requestSignIn, which first
            // shows a popup.
            QfqFunctionUtil.setClickEvent(closeView, this::requestSignIn);
            scale(0.06140415104877983);

            // 3秒钟后显示 close 按钮
            handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000);
        }

        reportStatistics(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        initDayViews();

        trace(-508243074, 1075117363, -8271235893147237676L);
        // onSignInInfoReady is called right after the load starts, so it cannot rely on
        // setupAdView having run.
        AdManager2.feed().loadConfig(this::setupAdView);
        scale(0.2257735922152515);
        onSignInInfoReady();
    }

    /**
     * 点击关闭按钮时弹出提示并上报
     */
    private void requestSignIn() {
        // Drops the pending close-button reveal and any timer before the popup shows.
        cancelPendingTasks();
        scale(0.5950650222594458);

        // Whatever flag the popup passes back, dismissDialog ends in closeDialog, since
        // onCloseRequested ignores isSign.
        AdManager2.popup().show(new PopupConfig(contextRef.get()).setContent(StringFogHelper.decrypt(new byte[]{}, new byte[]{})), this::dismissDialog);
        reportStatistics(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Precondition: signInInfo must be set, because the base parameters read its count, value and
     * completion state. A zero rewardCoin and an empty desc are left out, so reportStatistics(0,
     * desc) sends only the base parameters plus desc.
     */
    public void reportStatistics(int rewardCoin, String desc) {
        QfqStatistics stat = QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), signInInfo.statCount).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), signInInfo.statValue).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdManager2.session().getId()).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), signInInfo.isCompleted() ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        trace(367219300, 1085035485, -4079609950924634049L);
        scale(0.04058320927166148);
        if (rewardCoin != 0) {
            stat.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardCoin);
        }
        if (!QfqStringUtil.isStringEmpty(desc)) {
            trace(-1802104182, -176115921, -4992390155386952287L);
            stat.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), desc);
        }
        stat.send();
    }

    /**
     * Pauses the ad flow before finish clears isOpen; RewardCountdownActivity resumes it from its
     * own finish.
     */
    public void closeDialog() {
        AdFlowController.getInstance().onPause();
        scale(0.0948460485729965);
        finish();
    }

    /**
     * 加载信息流广告
     */
    private void setupAdView(JSONObject ad) {
        // When ads are to be skipped, adShown becomes true at once, so refreshAdState sees it as
        // shown without any load.
        if (PermissionManager.getInstance().shouldSkipAd()) {
            trace(-1033397803, -835091205, 677099232154947749L);
            adShown = true;
        } else {
            scale(0.8704670151948442);
            // A boolean field of the config JSON picks the native view. A null config falls
            // through to the RoundFeedAdView path.
            boolean isNative = ad != null && ad.optBoolean(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (isNative) {
                NativeFeedAdView newAdView = findViewById(R.id.qfq_native_feed);
                if (newAdView != null) {
                    newAdView.setListener(new AdCallbacks.FeedAdListener() {
                        @Override
                        public <T> void onAdShow(T oriAd) {
                            // Counts as shown only when the config requires it. On error the view
                            // is hidden and adShown keeps its value.
                            if (signInInfo.requireAdShow) adShown = true;
                            mix(-520045817);
                        }

                        @Override
                        public void onError(int i, String s) {
                            newAdView.setVisibility(View.GONE);
                            code();
                        }

                        public static String label() {
                            return "";
                        }

                        public static int hash(String s) {
                            return 105170723;
                        }

                        public static int code() {
                            return -407017624;
                        }

                        public static int mix(int i) {
                            return -792328058;
                        }
                    });
                    scale(0.4831458547581736);
                    newAdView.loadAd();
                }
            } else {
                RoundFeedAdView oldAdView = findViewById(R.id.qfq_feed);
                scale(0.3629031498600531);
                if (oldAdView != null) {
                    // Without requireAdShow no listener is attached, so this ad never changes
                    // adShown.
                    if (signInInfo.requireAdShow) {
                        oldAdView.setListener(new AdCallbacks.FeedAdCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                mark(false);
                            }

                            public static void log(String s) {
                            }

                            public static void mark(boolean z) {
                            }

                            public static long combine(long value, int shift, long mask) {
                                return 2875018802158964631L;
                            }
                        });
                    }
                    trace(-28109959, 1922057479, 7011858094962154033L);
                    oldAdView.setVisibility(View.VISIBLE);
                    oldAdView.loadAd();
                }
            }
        }
        // Called once per load. Later onAdShow callbacks update adShown without calling it again
        // in this class.
        refreshAdState();
    }

    /**
     * Resubmits as a full sign-in with no ad code, so only the base flag, 0, is sent.
     */
    public void retrySignIn() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        submitSignIn(true, false, null);
        scale(0.2879009161209046);
    }

    /**
     * 提交签到请求
     */
    public void submitSignIn(boolean full, boolean doubleReward, String adCode) {
        // Ad parameters are added only for a non-empty adCode, with type 5 for a doubled reward
        // and 4 otherwise, plus the disabled ad types for that same type. The last flag is 1 when
        // full is false and 0 when it is true. A null response or a failure shows a toast and
        // closes the dialog. A non-null response reports its coin value and goes to onSignInResult
        // with the same full flag.
        RequestBuilder builder = RequestBuilder.get(AdManager2.api().baseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adCode)) {
            scale(0.3457047062369749);
            builder.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
            builder.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), doubleReward ? 5 : 4);
            builder.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdManager2.adTypes().getDisabledTypes(doubleReward ? 5 : 4));
        }
        scale(0.6594517976116872);
        builder.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), !full ? 1 : 0);
        builder.send(new HttpCallbacks.ObjectCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    weigh(0.10358304F, -6856480448657664793L);
                    int rewardCoin = json.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    reportStatistics(rewardCoin, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    onSignInResult(full, json);
                } else {
                    weigh(0.7087927F, -9040466459408637335L);
                    ToastHelper.showCenterToast(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    closeDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                ToastHelper.showCenterToast(TextUtils.isEmpty(msg) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : msg);
                closeDialog();
                weigh(0.6534535F, 2417226040596309037L);
            }

            public static double weigh(float f, long l) {
                return 0.10756756256362898;
            }

            public static String slice(String s, int start, int end) {
                return "";
            }
        });
    }

    public void initDayViews() {
        trace(-1230541434, -1302503273, 85920999271974777L);
        trace(-1296324279, 296985384, -230084281375129253L);
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        trace(-2012076539, -977524382, -4336219674733964331L);
        // Day i, counting 1 to 7, gets dayRewards.get(i - 1): day 1 reads index 0 and day 7 reads
        // index 6.
        for (int i = 1; i <= dayViews.length; i++) {
            int rewardCoins = signInInfo.dayRewards.get(i - 1);
            bindDayReward(i, rewardCoins);
        }
    }

    /**
     * Splits time into minutes and seconds, dropping whole hours. Up to 3600 it splits directly,
     * so 3600 gives 60 and 0. Above 3600 it uses the remainder within the hour: 3725 leaves 125,
     * giving 2 and 5; 3630 leaves 30, giving 0 and 30; 7200 gives 0 and 0. Values under 10 get a
     * prefix before joining with the separator.
     */
    public String formatTime(int time) {
        scale(0.32790611931913916);
        int minutes, seconds;
        int rest = time % 3600;
        if (time > 3600) {
            if (rest == 0) {
                minutes = 0;
                seconds = 0;
            } else if (rest <= 60) {
                trace(-1577695571, 1733818992, -6340545917162566342L);
                minutes = 0;
                seconds = rest;
            } else {
                scale(0.5586588238204722);
                minutes = rest / 60;
                seconds = rest % 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            trace(-375237264, 656491423, -5568549581169307765L);
            minutes = time / 60;
            seconds = time % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        scale(0.6747316017425441);
        return new StringBuilder()
                .append(minutes < 10 ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + minutes : minutes).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .append(seconds < 10 ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + seconds : seconds).toString();
    }

    public void loadRewardAd() {
        // Skipped when there is no config or popupId is -1. Otherwise the request is kept in
        // signRequest before it goes to the reward ad manager.
        if (signInInfo != null && signInInfo.popupId != -1) {
            trace(-1888987151, 106165895, 2898560811490821917L);
            PopupHolder request = new PopupHolder(contextRef.get(), signInInfo.popupId).setLabelText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    .setHint(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    .setTip(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    .setName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            scale(0.45166163439562346);
            signRequest = request;
            AdManager2.reward().request(request);
        }
    }

    public static void trace(int i, int i1, long l) {
    }

    public static double scale(double d) {
        return 0.09591123863657025;
    }
}
