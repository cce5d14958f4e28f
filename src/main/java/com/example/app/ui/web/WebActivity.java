/*
 * Hosts a web page in an ad-capable web activity and connects page JavaScript to native actions.
 * initJsBridge registers a JsBridge under the name "DRQFQ". Its callbacks close, go back, load
 * URLs, refresh, handle ad messages and start the round red-packet reward. onCreate(Bundle)
 * creates a random code and a reward listener that pushes results back into the page only when
 * they carry that code. The listener is added to RoundRedPacketManager when the page asks for a
 * red packet and removed in onDestroy, before the base teardown.
 */
package com.example.app.ui.web;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.reward.RewardController;
import reward.RoundRedPacketManager;

import valnorel.oadf9.dlw4.umcgkj4.scbrw6.kxkmprew7.AdWebActivity;

import u40b7.AdItem;

import callback.JsCallback;

import web.bridge.InnerWebBridge;
import web.bridge.JsBridge;

public class WebActivity extends AdWebActivity {
    /**
     * Created in onCreate(Bundle), registered in onRedPacket and unregistered in onDestroy.
     */
    private RewardController.RewardListener redPacketListener;
    /**
     * Random code from RoundRedPacketManager. It is passed to launchReward and used to match
     * results meant for this page.
     */
    private String userId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }


    @Override
    public void onDestroy() {
        RoundRedPacketManager.getInstance().removeListener(redPacketListener);

        super.onDestroy();
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();

        // Each JsCallback method forwards to this activity's own page methods. The page reaches
        // the bridge through the "DRQFQ" object.
        getWebView().addJavascriptInterface(new JsBridge(this, new JsCallback() {
            @Override
            public void onFinish() {
                finishPage();
            }

            @Override
            public void onBack() {
                goBack();
            }

            @Override
            public void onLoadUrl(String url) {
                openUrl(url);
            }

            @Override
            public void onRefresh() {
                refreshPage();
            }

            @Override
            public void onRedPacket() {
                // The listener is registered before the reward is launched, so it is in place to
                // receive this launch's result.
                RoundRedPacketManager.getInstance().addListener(redPacketListener);
                RoundRedPacketManager.getInstance().launchReward(activityRef.get(),false, userId);
            }

            @Override
            public void onMessage(AdItem adItem) {
                handleMessage(adItem);
            }

            @Override
            public void onVideoAdClose(String id, boolean hasReward) {
                if (getWebView() != null) {
                    // The notice is sent through onLoadUrl, and therefore openUrl. For example, id
                    // "v1" with hasReward true gives javascript:QFQ.onVideoAdClose("v1",true). A
                    // null or empty id becomes "".
                    onLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(id) ? "" : id, hasReward));
                }
            }
        }), "DRQFQ");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBridge(new InnerWebBridge(this));



        userId = RoundRedPacketManager.getInstance().generateRandomCode();
        redPacketListener = new RewardController.RewardListener() {
            @Override
            public void onResult(boolean success, boolean isDouble, String taskUserId) {
                // Results tagged with another page's code are ignored. For example, success true
                // and isDouble false opens javascript:openSpeedupRoundRedpacketResult(1, 0).
                if(userId.equals(taskUserId)) {
                    String jsStr = String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", success ? 1 : 0, isDouble ? 1 : 0);
                    openUrl(jsStr);
                }
            }

            @Override
            public boolean isPaused() {
                // Always reports paused. The progress and pause callbacks below are left empty.
                return true;
            }

            @Override
            public void onPauseChanged(boolean paused) {

            }

            @Override
            public void onProgress(int timeLeft) {

            }

            @Override
            public String getPageTag() {
                return userId;
            }

            @Override
            public void onRewardComplete(boolean complete, boolean canDouble, boolean isVideo) {

            }

            @Override
            public void onRoundsSet(boolean first, boolean success, boolean round) {

            }
        };

    }


}
