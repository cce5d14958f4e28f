/*
 * Shows a check-in red-packet screen whose headline comes from the check-in config, then plays a
 * non-skippable reward video when the open button is tapped or after a 1.5 s delay. A successful
 * video leads to a POST check-in request, and its result drives a statistics event and a reward
 * dialog. A failed video closes the screen without a request, and the screen also closes once the
 * request finishes. The static active flag is set in onCreate and cleared once the video reports
 * its result. The shared handler holds the delayed auto-open and is cleared before the video
 * starts and in onDestroy.
 */
package galvolix.rtsxpomj5.uqof6.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.display.AdDisplayHelper;
import app.reward.model.CheckinConfig;
import app.files.HttpRequest;
import app.sdk.component.R;

import org.json.JSONObject;

import app.ads.AdSdkFacade;

import app.device.ActivityLoader;
import app.device.ToastUtils2;
import com.blankj.utilcode.util.BarUtils;

import feed.binding.AdRequestBuilder;
import feed.binding.RewardInfo;
import feed.binding.AdCallback;

import app.core2.AppContextHolder;
import config.ConfigManager;

import app.core.Decryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到领红包页面（组件4）
 */
public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Static, so it is shared across instances and readable from other classes without a reference
     * to this screen.
     */
    public static boolean active;
    /**
     * Created when the activity is constructed, so the delayed auto-open runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    private void showRewardAd() {
        // Cancels the pending auto-open so a tap before the delay does not queue a second video.
        // It removes every callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        AdDisplayHelper.showVideoAd(this,
                new AdRequestBuilder().setSlotId(Decryptor.decrypt(new byte[]{},
                    new byte[]{})).setSkippable(false),
                new AdCallback() {
                    @Override
                    public void onVideoSkip() {
                        AdCallback.super.onVideoSkip();
                    }
                    @Override
                    public void onResponse(boolean success, String taskInfo) {
                        // On success, taskInfo is passed to the check-in request. On failure, the
                        // screen closes with no request. In both cases active is reset afterwards.
                        if (success) {
                            requestCheckIn(taskInfo);
                        } else {
                            finish();
                        }
                        active = false;
                    }

                    @Override
                    public void onVideoShow() {
                        // When the video appears, ActivityLoader is asked to preload an ad if
                        // canShowAd reports false.
                        if (!ActivityLoader.canShowAd(CheckInPacketActivity.this,
                                Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            ActivityLoader.preloadAdFor(CheckInPacketActivity.this,
                                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                });
    }

    private void sendStatistics(int amount, String desc) {
        QfqStatistics statistics = QfqStatistics.create(
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Zero amounts and empty descriptions are left out, so sendStatistics(0, "") sends the
        // event with no params.
        if (amount != 0) {
            statistics.params(Decryptor.decrypt(new byte[]{}, new byte[]{}), amount);
        }
        if (!QfqStringUtil.isStringEmpty(desc)) {
            statistics.params(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}), desc);
        }
        statistics.send();
    }

    private void requestCheckIn(String taskInfo) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        // The fixed param value 1 is always sent. The task info, the constant 4 and
        // AdSdkFacade.getAdCount(4) are added only when taskInfo is non-empty.
        HttpRequest request = HttpRequest.newPostFor(AppContextHolder.getContext(),
                Decryptor.decrypt(new byte[]{},
                        new byte[]{})).putParam(
                Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(taskInfo)) {
            request.putParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), taskInfo);
            request.putParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            request.putParam(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkFacade.getAdCount(4));
        }

        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            // Closes the screen whatever the value of success, so every completed request ends
            // this activity.
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                finish();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // optInt yields 0 when the key is missing, and sendStatistics then drops the
                    // amount.
                    int amount = result.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    sendStatistics(amount, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    // The dialog title is formatted from the app version and channel. setAutoClose
                    // and setCloseable are both true.
                    AdDisplayHelper.showDialogAd(
                            CheckInPacketActivity.this, "", new RewardInfo().setKey(
                                    Decryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setAmount(amount).setTag(Decryptor.decrypt(new byte[]{}, new byte[]{})).setTitle(QfqStringUtil.format(
                                                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                                    ConfigManager.getInstance().getAppVersion(), ConfigManager.getInstance().getChannel())).setAutoClose(true)
                            .setCloseable(true), null);
                } else {
                    // A null body shows a short toast instead of a dialog.
                    ToastUtils2.showShortToast(getApplicationContext(),
                            Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String error, String responseText) {
                super.onError(code, error, responseText);
                // Falls back to a fixed message when the error text is empty.
                ToastUtils2.showShortToast(getApplicationContext(),
                        TextUtils.isEmpty(error) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : error);
            }
        });
    }

    private void onOpenClick(View v) {
        openWithThrottle();
    }

    private void openWithThrottle() {
        // The tap and the delayed auto-open both go through this throttle, with a 2000 ms window
        // tied to the open button view.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::showRewardAd, 2000L);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, this removes the exit animation on every close path.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate runs.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_check_in_packet);
        active = true;
        CheckinConfig checkinConfig = ConfigManager.getInstance().getCheckinConfig().getValue();
        // Without a config there is nothing to show, so the screen closes before any listener or
        // delayed post is set up.
        if (checkinConfig == null) {
            finish();
            return;
        }

        SpannableStringBuilder span = new SpannableStringBuilder();
        // keepDays 4 and 7 use fixed texts, and 7 widens the enlarged range to end 4. Other values
        // index the seven-entry coin list, where end = 2 + entry length. For example, an entry of
        // "50" gives end 4, so indices 2 and 3 are enlarged.
        int keepDays = checkinConfig.getCheckinKeepDays();
        // 放大部分从下标 2 开始，到 end 结束
        int end = 3;

        if (keepDays == 4) {
            span.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (keepDays == 7) {
            span.append(Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
            end = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            try {
                String str = checkinConfig.getCheckinCoinList().get(keepDays).toString();
                span.append(Decryptor.decrypt(new byte[]{}, new byte[]{}) + str
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                end = str.length() + 2;
            } catch (Exception ignored) {
                span.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            span.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Enlarges indices 2 up to end by 1.8 times. end must not exceed the text length or
        // setSpan throws.
        span.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(span);

        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        // Starts the video automatically after 1.5 s, unless showRewardAd or onDestroy clears the
        // handler first.
        handler.postDelayed(this::openWithThrottle, 1500L);

        // Displays the ad only when ActivityLoader reports that it is not already showing.
        if (!ActivityLoader.isAdShowing(this,
                Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ActivityLoader.displayAdFor(this,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // 标题和描述以 Base64 形式存放在字符串资源中
        ((TextView) findViewById(R.id.tv_title)).setText(Base64Utils.decodeStr(
                getString(R.string.component_4_check_in_packet_title)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(
                getString(R.string.component_4_check_in_packet_tips)));
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot start a video after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
