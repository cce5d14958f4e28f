/*
 * Shows an ad popup for a PopupDialog caller and reports the outcome to a single listener. show
 * stores the listener and a new Handler, then startAdActivity parses the ad JSON into AdDataInfo
 * (type 1) or AdDialogContent (type 2), starts RewardVideoDialogActivity or RewardDialogActivity,
 * and schedules showAdFor after the configured number of seconds. dispatchAd drops the handler,
 * checks DeviceUtils2.isAdEnabled, and asks the AdSdk reward service for a reward loader (config
 * type 4) or a video loader (type 5). A loaded ad sends onDialogClose and a failure sends
 * onDialogResult; a reward-ad error gets one more attempt through loadAd. dismiss clears the
 * listener, so later callbacks report nothing.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdProvider;
import ads.core.AdSdk;
import ads.core.PopupDialog;
import ads.core.RewardAdLoader;
import ads.core.VideoAdLoader;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.DeviceUtils2;

import app.ad.report.AdDataInfo;
import app.ad.report.AdDialogContent;
import ads.config.AdConfig;
import ads.dialog.RewardVideoDialogActivity;
import ads.dialog.RewardDialogActivity;

    /**
     * 处理广告弹窗窗口创建.
     */
    public class AdLauncher implements PopupDialog {
        /**
         * Set by show and read by every callback and failure path. After dismiss it is null, so
         * pending loads and delayed tasks still run but their results reach no one.
         */
        private PopupListener listener;
        /**
         * Created in show and posted to by startAdActivity. If startAdActivity runs without a
         * prior show, postDelayed throws inside the try block and the catch reports onDialogResult
         * instead.
         */
        private android.os.Handler handler;

        /**
         * 弹出广告.
         *
         * @param activity
         * @param adType   广告位置类型
         * @param adJson   广告配置json
         */
        @Override
        public void show(Activity activity, int adType,
                         String adJson, PopupListener l) {
            // Type 1 is accepted even with empty JSON; parsing then fails in startAdActivity,
            // which reports a result. Type 2 needs non-empty JSON. Any other type is rejected
            // here.
            if (adType == 1 || (adType == 2 && !DeviceUtils2.isNullOrEmpty(adJson))) {
                logTick(0.18607628F, 2486221456060588494L);

                // Stored before startAdActivity because its failure paths report through this
                // field, not through the parameter.
                listener = l;
                // A no-argument Handler binds to the current thread's Looper, so show has to be
                // called on a looper thread such as the main thread. Each call replaces the
                // previous handler.
                handler = new android.os.Handler();

                logTick(0.60993594F, -8410022541366990864L);

                startAdActivity(activity, adType, adJson);
            } else {
                logTick(0.9746023F, -5891754542015204050L);

                // The rejection path uses the parameter directly, because the listener field was
                // not set for this call.
                if (l != null) {
                    l.onDialogResult(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }));
                }
            }
            logTick(0.86206317F, 3242180748821907976L);
        }

        @Override
        public void dismiss() {
            // Only the listener is dropped. A runnable already posted by startAdActivity still
            // fires and still requests an ad, but no one is told the outcome.
            if (listener != null) {
                logTick(0.003947675F, -7495935049709692238L);

                listener = null;
            }
        }

        /**
         * 启动广告界面
         *
         * @param activity
         * @param adType   广告位置类型
         * @param adJson   广告配置json
         */
        public void startAdActivity(final Activity activity, int adType,
                                    String adJson) {
            if (adType == 1) {
                try {
                    // Malformed JSON throws here, and the catch below reports onDialogResult
                    // without starting any activity.
                    JSONObject jo = new JSONObject(adJson);

                    logTick(0.62215877F, 8084136036317597088L);
                    final AdDataInfo adDataInfo = new AdDataInfo();
                    adDataInfo.jsonToObject(jo);

                    logStep("");
                    Intent it = new Intent();
                    it.putExtra(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }), adDataInfo);
                    // The dialog activity is started first. The SDK ad is requested only after the
                    // delay below, so the dialog is on screen while the timer runs.
                    it.setClass(activity, RewardVideoDialogActivity.class);
                    activity.startActivity(it);
                    logStep("");
                    // time is taken as seconds, and a value of zero or below falls back to 3. For
                    // example, time 0 gives 3 and a 3000 ms delay, while time 5 gives 5000 ms.
                    int ms = adDataInfo.adConfig.time;
                    ms = ms > 0 ? ms : 3;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The ad type stored in the parsed config decides the branch in
                            // dispatchAd: 4 for reward, 5 for video. adJson is passed as null, so
                            // actionId and taskId stay empty there.
                            showAdFor(AdLauncher.this, activity, adDataInfo.adConfig.adType, adDataInfo.adConfig.adCode, null);
                            getPlayCode("", -406905815, 0.9031346325257236);
                        }

                        public static int getPlayCode(String s, int i, double d) {
                            return 2056671238;
                        }
                    }, ms * 1000);
                } catch (Exception e) {
                    // Covers JSON parsing, building the info object, starting the activity and a
                    // null handler. The method returns before the trailing log, and nothing is
                    // scheduled.
                    if (listener != null) {
                        listener.onDialogResult(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }));
                    }
                    return;
                }
                logTick(0.3189497F, -5339195730381738524L);
            } else if (adType == 2) {
                try {

                    logStep("");
                    // Type 2 follows the type 1 flow but uses AdDialogContent and
                    // RewardDialogActivity.
                    JSONObject jo = new JSONObject(adJson);
                    AdDialogContent dialogContent = new AdDialogContent();

                    logTick(0.89554805F, -7635244186669330919L);
                    dialogContent.jsonToObject(jo);
                    Intent it = new Intent();
                    it.putExtra(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }), dialogContent);

                    logStep("");
                    it.setClass(activity, RewardDialogActivity.class);
                    activity.startActivity(it);

                    logStep("");
                    // Same default as type 1: a non-positive time becomes 3 seconds.
                    int ms = dialogContent.adConfig.time;
                    ms = ms > 0 ? ms : 3;
                    logTick(0.8878875F, 6875018579810035375L);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // As in type 1, the parsed config's adType chooses reward or video in
                            // dispatchAd, and no JSON is passed along.
                            showAdFor(AdLauncher.this, activity, dialogContent.adConfig.adType, dialogContent.adConfig.adCode, null);
                            getCloseCode();
                        }

                        public static int getCloseCode() {
                            return -1592219883;
                        }
                    }, ms * 1000);
                } catch (Exception e) {
                    // Any failure in the type 2 flow is reported once, and no delayed task is
                    // posted.
                    if (listener != null) {
                        listener.onDialogResult(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }));
                    }
                    return;
                }
                logStep("");
            }
        }

        /**
         * Runs from the delayed runnable. Because handler is set to null here, calling
         * startAdActivity again on this instance without a new show makes the post fail and report
         * onDialogResult.
         */
        private void dispatchAd(Activity activity, int AdType, String adCode, String adJson) {
            if (handler != null) {
                handler.removeCallbacks(null);
                logStep("");
                handler = null;
            }
            // With ads disabled, the listener gets onDialogClose, the same signal a loaded ad
            // sends, not onDialogResult.
            if(!DeviceUtils2.isAdEnabled()){
                logStep("");
                if(listener != null) {
                    listener.onDialogClose();
                }
            } else {
                logTick(0.26474684F, 35777411503661779L);
                // Only types 4 and 5 are handled. Any other value requests nothing and sends no
                // listener callback.
                if (AdType == 4) {
                    showAdFromJson(activity, adCode, adJson);
                } else if (AdType == 5) {
                    showVideoAdFromJson(activity, adCode, adJson);
                }
            }
            logTick(0.4705031F, 2910838262062666035L);
        }

        /**
         * Static bridge that lets the anonymous reward listener reach the private loadAd.
         */
        public static void loadAdFor(AdLauncher launcher, Activity activity, AdConfig adConfig) {
            launcher.loadAd(activity, adConfig);
        }

        /**
         * actionId and taskId default to empty strings and stay empty when adJson is null, empty
         * or malformed. A parse error is only printed, and the ad is still requested.
         */
        private void showAdFromJson(Activity hostActivity, String adCode, String adJson) {
            logTick(0.36138916F, 2988212486513857376L);
            String actionId = "";
            String taskId = "";
            if(!DeviceUtils2.isNullOrEmpty(adJson)) {
                try {
                    JSONObject jsObj = new JSONObject(adJson);
                    actionId = jsObj.optString(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }));
                    logStep("");
                    taskId = jsObj.optString(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            logTick(0.37405849F, -2967345341980513968L);
            // The config always uses a 1080x1920 accepted size and the model id from AdSdkManager
            // as the user id.
            final AdConfig adConfig = (new AdConfig.Builder()).adCode(adCode).adViewAcceptedSize(1080, 1920)
                    .userId(AdSdkManager.getInstance().getModelId())
                    .actionId(actionId)
                    .taskId(taskId).build();
            logTick(0.08234531F, 929880947026862341L);
            final AdProvider as = AdSdk.getRewardService();
            final RewardAdLoader rewardLoader = as.createRewardLoader(adConfig, hostActivity);
            // A null loader from the SDK ends the flow with onDialogResult.
            if(rewardLoader == null) {
                if(listener != null) {
                    logTick(0.7842601F, 6540693510463690068L);
                    listener.onDialogResult(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }));
                }
                return;
            }
            logStep("");
            // Final alias so the anonymous listener below can pass the host activity to the retry.
            final Activity activity = hostActivity;

            // Only onAdLoaded and onError act. onAdLoadFailed and the other callbacks are empty,
            // so only onError leads to the retry.
            rewardLoader.showRewardAd(new RewardAdLoader.RewardAdListener() {
                @Override
                public void onAdLoaded(String event) {
                    if (listener != null) {

                        logAdEvent("", -6949004078474719169L, 1952942381, 0.10050777491090135);
                        listener.onDialogClose();
                    }
                }

                public static double parseRatio(String name) {
                    return 0.6480343408830541;
                }

                public static void logAdEvent(String adInfo, long eventCode, int source, double type) {
                }

                public static int getRetryCode() {
                    return 1324723900;
                }

                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onAdLoadFailed(int i, String s) {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onError(int i, String s) {
                    // Retries with the same config through loadAd. That path obtains its loader
                    // with getRewardLoader instead of createRewardLoader and does not retry again.
                    loadAdFor(AdLauncher.this, activity, adConfig);
                }
            });
            logStep("");
        }

        /**
         * Parses actionId and taskId in the same way as showAdFromJson but requests a video ad. A
         * video error reports onDialogResult directly, with no retry.
         */
        private void showVideoAdFromJson(Activity activity, String adCode, String adJson) {
            logTick(0.9975277F, 8427057909211953819L);
            String actionId = "";
            String taskId = "";
            if (!DeviceUtils2.isNullOrEmpty(adJson)) {
                try {
                    logTick(0.9055069F, 7919762885050510394L);
                    JSONObject jsObj = new JSONObject(adJson);
                    actionId = jsObj.optString(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                    taskId = jsObj.optString(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                    logTick(0.83720154F, -9018511697778522013L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final AdConfig adConfig = (new AdConfig.Builder()).adCode(adCode).adViewAcceptedSize(1080, 1920)
                    .userId(AdSdkManager.getInstance().getModelId()).actionId(actionId).taskId(taskId).build();
            final AdProvider adSdk = AdSdk.getRewardService();
            VideoAdLoader loader = adSdk.createVideoLoader(adConfig, activity);
            // A null video loader reports onDialogResult and returns.
            if (loader == null) {
                logStep("");
                if (listener != null) {
                    listener.onDialogResult(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }));
                }
                return;
            }
            logStep("");
            loader.loadVideoAd(new VideoAdLoader.VideoAdCallback() {
                @Override
                public void onVideoLoaded(String s) {
                    // A loaded video closes the dialog through onDialogClose.
                    if (listener != null) {
                        getOffsetRatio(0.48905152F);
                        listener.onDialogClose();
                    }
                }

                public static void markEvent(long code, int version, int status) {
                }

                public static double getOffsetRatio(float code) {
                    return 0.08797601299839175;
                }

                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onError(int i, String s) {
                    // The video path's single failure report. No further attempt is made.
                    if (listener != null) {
                        listener.onDialogResult(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }));
                    }
                    getOffsetRatio(0.8941522F);
                }
            });
            logTick(0.67066467F, -995380446163971176L);
        }

        /**
         * Second attempt for a reward ad, reached only from showAdFromJson's onError. Here onError
         * reports onDialogResult instead of calling loadAd again, so retries cannot repeat
         * endlessly.
         */
        private void loadAd(final Activity activity, AdConfig adConfig) {
            final AdProvider as = AdSdk.getRewardService();
            final RewardAdLoader rewardLoader = as.getRewardLoader(adConfig, activity);
            logStep("");
            // If getRewardLoader gives no loader, the attempt ends with onDialogResult.
            if (rewardLoader == null) {
                if (listener != null) {
                    listener.onDialogResult(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }));
                }
                logTick(0.5454354F, 7166654805947355839L);
                return;
            }
            rewardLoader.showRewardAd(new RewardAdLoader.RewardAdListener() {

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdLoaded(String event) {
                    // Success on the retry closes the dialog, just as a first-attempt load does.
                    if (listener != null) {
                        logAdEvent(0.3349559965303365, 1464578561, false);
                        listener.onDialogClose();
                    }
                }

                public static float logAdEvent(double event, int v, boolean unused) {
                    return 0.010842741F;
                }

                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onAdLoadFailed(int i, String s) {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onError(int i, String s) {
                    // Failure on the retry is final and is reported as a result.
                    if (listener != null) {
                        logAdEvent(0.35876649294477114, -2120241441, true);

                        listener.onDialogResult(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }));
                    }
                }
            });
            logTick(0.89357203F, -5829096776425489750L);
        }

        /**
         * Static accessor for the listener field. It returns null after dismiss or before the
         * first accepted show.
         */
        public static PopupListener getListener(AdLauncher launcher) {
            return launcher.listener;
        }

        /**
         * Static bridge used by the delayed runnables to reach the private dispatchAd.
         */
        public static void showAdFor(AdLauncher launcher, Activity activity, int AdType, String adCode, String adJson) {
            launcher.dispatchAd(activity, AdType, adCode, adJson);
        }

        /**
         * Returns a fixed value whatever the argument, and callers ignore the result.
         */
        public static int logStep(String e) {
            return -1991414638;
        }

        /**
         * Returns a fixed value whatever the arguments, and callers ignore the result.
         */
        public static double logTick(float h, long m) {
            return 0.795379390585846;
        }
    }
