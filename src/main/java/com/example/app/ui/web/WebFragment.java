/*
 * Fragment version of the reward-aware web page, built from a module config. newInstance stores
 * the config's URL and, when present, its serialised extras as arguments. onActivityCreated
 * creates the random code and reward listener, and onCreate installs the inner bridge.
 * initJsBridge registers the "DRQFQ" JsBridge, whose callbacks drive page navigation, ad messages,
 * video-ad close notices and the red-packet reward. The listener is added when the page asks for a
 * red packet and removed in onDestroy.
 */
package com.example.app.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.reward.RewardController;
import reward.RoundRedPacketManager;

import scanner.app.ui.activity.HomeActivity;

import framework.base.core.ui.web.browser.AdWebFragment;

import u40b7.AdItem;

import callback.JsCallback;

import annotation.NullableMarker;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import ads.popup.SwipeWebView;

import web.bridge.InnerWebBridge;
import web.bridge.JsBridge;

public class WebFragment extends AdWebFragment {

    private String userId;
    private RewardController.RewardListener redPacketListener;

    /**
     * The URL is stored under "ext_webView_from_url". The extras are turned into JSON and stored
     * under "ext_webView_pageconfig" only when that JSON is non-empty, so an empty result leaves
     * the key absent.
     */
    public static WebFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();

        bundle.putString("ext_webView_from_url", config.getUrl());

        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }

        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Unlike the activity, the code and listener are created here rather than in onCreate.
        // They therefore exist only once the host activity is created.
        userId = RoundRedPacketManager.getInstance().generateRandomCode();
        redPacketListener = new RewardController.RewardListener() {
            @Override
            public void onResult(boolean success, boolean isDouble, String taskUserId) {
                // Only results whose tag equals this fragment's code are shown. They are injected
                // through loadPage as openSpeedupRoundRedpacketResult(success, isDouble) with 1 or
                // 0 for each flag.
                if(userId.equals(taskUserId)) {
                    String jsStr = String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", success ? 1 : 0, isDouble ? 1 : 0);
                    loadPage(jsStr);
                }
            }

            @Override
            public boolean isPaused() {
                // Always reports paused. The other progress callbacks are empty.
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

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bridge gets the host activity, not the fragment.
        setBridge(new InnerWebBridge(getActivity()));
    }


    @Override
    public void onDestroy() {
        // The listener is removed before the base teardown runs.
        RoundRedPacketManager.getInstance().removeListener(redPacketListener);

        super.onDestroy();
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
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
                // URLs from the page, including javascript: URLs, go through loadPage.
                loadPage(url);
            }

            @Override
            public void onRefresh() {
                refreshPage();
            }

            @Override
            public void onRedPacket() {
                RoundRedPacketManager.getInstance().addListener(redPacketListener);
                // The reward is launched on the host activity, tagged with this fragment's code.
                RoundRedPacketManager.getInstance().launchReward(getActivity(),false, userId);
            }

            @Override
            public void onMessage(AdItem adItem) {
                // Ad messages are handled only when the host is HomeActivity. In any other host
                // they are dropped.
                if (getActivity() instanceof HomeActivity) {
                    handleMessage(adItem);
                }
            }

            @Override
            public void onVideoAdClose(String id, boolean hasReward) {
                // Unlike the activity, the close notice runs through runScript, which needs the
                // web view to be a SwipeWebView for the cast. For example, id "v1" with hasReward
                // false produces QFQ.onVideoAdClose("v1",false).
                if (getWebView() != null) {
                    ((SwipeWebView) getWebView()).runScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(id) ? "" : id, hasReward));
                }
            }
        }), "DRQFQ");
    }
}
