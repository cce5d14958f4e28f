/*
 * Shows the round red packet reward dialog. On creation it posts a request, and if the response
 * has iszhuanquan set it starts the button animation, fills the message with a tier figure and
 * wires the close button. The positive button loads a popup video ad and, on success, requests a
 * reward with isDouble false. The negative button shows an ad, requests with isDouble true and
 * finishes at once. requestReward ends the flow through dismissReward and finish, shows either a
 * result dialog or a reward pop, and writes the daily counters to MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import cipher.StringCipher;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupConfig;

import callback.AdCallbacks;

import api.model.RewardResponse;

import app.util4.DecimalFormatter;
import app.util4.RequestBuilder;
import app.util4.DateUtils2;
import app.util4.ToastHelper;

import permission.PermissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    /**
     * Static, so the count of negative taps carries across every instance of this dialog;
     * loadRewardData passes whether it exceeds 3 to loadAndReport and then resets it to 0.
     */
    private static int retryCount;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        super.initAfterCreate(savedInstanceState);

        // The post carries one parameter with value 1; this class wires the positive and negative
        // buttons only in startLightAnimation, which runs only after an accepted response arrives.
        RequestBuilder.post(AdManager2.getInstance().getBaseUrl(),
                StringCipher.decode(new byte[]{},
                        new byte[]{}))
                .put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        1)
                .send(new HttpCallbacks.ObjectCallback<RewardResponse>() {
                    @Override
                    public Class<RewardResponse> getClazz() {
                        return RewardResponse.class;
                    }

                    @Override
                    public void onSuccess(RewardResponse response) {
                        // A null body or iszhuanquan false counts as refused: a toast shows and
                        // none of the animation or click handlers below are set up.
                        if (response == null || !response.iszhuanquan) {
                            showToast(StringCipher.decode(new byte[]{}, new byte[]{}));
                            return;
                        }

                        startLightAnimation(response.coin);

                        // Tier figure from rewardCoin, read after startLightAnimation has run: 500
                        // or more gives 20, 200 to 499 gives 10, anything lower gives 5; e.g. 300
                        // gives 10.
                        setTextView(R.id.tv_message, String.format(Locale.ENGLISH,
                                StringCipher.decode(new byte[]{}, new byte[]{}),
                                rewardCoin >= 500 ? 20 : (rewardCoin >= 200 ? 10 : 5)));

                        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), RoundRedPacketRewardDialog.this::closeDialog);
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage, JSONObject response) {
                        showToast(errorMessage);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void startLightAnimation(int coin) {
        super.startLightAnimation(coin);

        // Caches the mixed video for the same two slot ids that loadRewardData later passes to the
        // loader.
        AdManager2.getManager().cacheMixVideo(contextRef.get(), getAdSlotId(), getVideoSlotId());

        ImageView btnPositive = (ImageView) findViewById(R.id.btn_positive);
        // Pulses the positive button: it scales to 90% around its centre over 500 ms, then
        // reverses, repeating without end.
        final ScaleAnimation scaleAnim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setRepeatCount(Animation.INFINITE);
        btnPositive.startAnimation(scaleAnim);

        QfqFunctionUtil.setClickEvent(btnPositive, () -> onPositiveButtonClick(btnPositive));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeButtonClick);
    }

    private void onPositiveButtonClick(ImageView btnPositive) {
        // Made unclickable before loading so repeated taps can't start a second ad load; nothing
        // in this class makes it clickable again.
        btnPositive.setClickable(false);

        loadRewardData();
    }

    private void onNegativeButtonClick() {
        handleNegativeClick();
    }

    private void loadRewardData() {
        loadAndReport(false, retryCount > 3);

        retryCount = 0;

        AdManager2.getLoader().load(new PopupConfig(contextRef.get())
                        .setTitles(getAdSlotId(), getVideoSlotId()),
                new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        // A failed load dismisses with false and finishes without requesting any
                        // reward.
                        if (!success) {
                            ToastHelper.showCenterToast(StringCipher.decode(new byte[]{
                            }, new byte[]{
                            }));
                            dismissReward(false);
                            finish();
                            return;
                        }

                        requestReward(contextRef.get(), false);
                    }

                    @Override
                    public void onVideoShow(String channel) {
                        PermissionManager.getInstance().bindActivity(contextRef.get());
                    }
                });
    }

    private void handleNegativeClick() {
        // Counted before reporting, so the next positive tap sees how many negative taps came
        // before it.
        retryCount++;

        loadAndReport(false, false);

        AdManager2.getManager().showAd(contextRef.get(),
                StringCipher.decode(new byte[]{}, new byte[]{}));

        // The request is asynchronous and finish runs right after without waiting; the callbacks
        // still reach the activity through contextRef.
        requestReward(contextRef.get(), true);
        finish();
    }

    private void requestReward(Activity activity, boolean isDouble) {
        RequestBuilder.get(AdManager2.getInstance().getBaseUrl(),
                        StringCipher.decode(new byte[]{},
                                new byte[]{}))
                .put(StringCipher.decode(new byte[]{},
                                new byte[]{}),
                        isDouble ? 2 : 1)
                .send(new HttpCallbacks.ObjectCallback<RewardResponse>() {
                    @Override
                    public Class<RewardResponse> getClazz() {
                        return RewardResponse.class;
                    }

                    @Override
                    public void onSuccess(RewardResponse response) {
                        // enabled stays true for a null body or when iszhuanquan is set; only an
                        // explicit false turns it off.
                        enabled = response == null || response.iszhuanquan;

                        int coin = response == null ? 0 : response.coin;

                        // A null body or a coin of 0 or less takes the else branch and dismisses
                        // with false.
                        if (response != null && coin > 0) {
                            if (isDouble) {
                                // Without a multiplier object the result dialog receives multiple
                                // 0 and a null code.
                                RewardResponse.Multiplier multiplier = response.multiple;
                                int multiple = 0;
                                String code = null;
                                if (multiplier != null) {
                                    multiple = multiplier.multiple;
                                    code = multiplier.multiplecode;
                                }
                                RoundRedpacketRewardResultDialog.showResult(contextRef.get(), coin, multiple, code);
                                dismissReward(true);
                            } else {
                                dismissReward(true);

                                // Coins from 10000 up go through formatTrimmed with one template,
                                // smaller counts go in as the plain int with another; e.g. 9999
                                // takes the second path, 10000 the first.
                                String rewardStr = coin >= 10000 ?
                                        QfqStringUtil.format(StringCipher.decode(new byte[]{},
                                                        new byte[]{}),
                                                DecimalFormatter.formatTrimmed(coin)) :
                                        QfqStringUtil.format(StringCipher.decode(new byte[]{}, new byte[]{}), coin);

                                int yuanbao = response.yuanbao;
                                RewardPopActivityV2.showRewardPop(activity, new RewardPopModel()
                                        .setRewardStr(rewardStr)
                                        .setNeedShowRewardTip(false)
                                        .setYuanBao(yuanbao)
                                        .setAnchorPos(rewardFirst, rewardSecond));

                                // Only a positive yuanbao amount updates the withdraw view.
                                if (yuanbao > 0) {
                                    YuanBaoWithdrawView.update(yuanbao);
                                }
                            }

                            // Store today's date with both daily counters, restarting them on a new day
                            String now = DateUtils2.formatNow(StringCipher.decode(new byte[]{},
                                    new byte[]{}));

                            // The key depends on hasSource; when prefix equals today the counters
                            // become rewardCount+1 and rewardTotal+1, otherwise both are 1. E.g.
                            // prefix today, rewardCount 2 and rewardTotal 5 store 3 and 6.
                            MMKV.defaultMMKV().encode(hasSource
                                            ? StringCipher.decode(new byte[]{}, new byte[]{})
                                            : StringCipher.decode(new byte[]{}, new byte[]{}),
                                    String.format(StringCipher.decode(new byte[]{}, new byte[]{}),
                                            now,
                                            now.equals(prefix) ? rewardCount + 1 : 1,
                                            now.equals(prefix) ? 1 + rewardTotal : 1));
                        } else {
                            dismissReward(false);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage, JSONObject response) {
                        ToastHelper.showCenterToast(errorMessage);

                        dismissReward(false);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
    }

    /**
     * Both slot ids are decoded on each call and always travel as a pair, to cacheMixVideo and to
     * the PopupConfig titles.
     */
    private String getVideoSlotId() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

}
