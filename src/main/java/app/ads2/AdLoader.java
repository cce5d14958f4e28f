/*
 * Loads a full-screen ad for one slot with a fallback and a timeout, then reports the outcome
 * through AdCallback and, on success, opens a configured Activity. requestAd starts a timer on the
 * Handler and tries an express ad; if that fails before the timer fires, showAdNow tries a banner
 * ad instead. Either success goes through launchActivity, which cancels the timer, while the timer
 * itself runs finish, which dismisses and drops the callback and sends a tracking event. The
 * anonymous listeners reach private state partly through the static accessors, and failure text
 * builds up in log.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ads.config.AdConfig;
import ads.config.AdInfo;

import ads.core.AdManager2;
import ads.core.AdSdk;
import ads.core.BannerAd;
import ads.core.ResultHandler;

import app.ads.SensorsTracker;

import app.ads.adapter.SplashAdAdapter;
import app.ads.adapter.SplashAdAdapter2;

import app.ads4.AdLoadCallback;


import app2.AdSdkManager;

import codec.StringDecoder;

public class AdLoader {

    /**
     * 日志缓冲
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this AdLoader; that thread must have a Looper, and the timeout and finish run on it.
     */
    private final Handler handler = new Handler();

    /**
     * 是否已完成
     */
    private boolean finished;

    /**
     * 超时任务
     */
    private final Runnable timeoutTask;

    /**
     * 是否已发起第二次加载
     */
    private boolean clicked;

    /**
     * 广告位 ID
     */
    private String slotId;

    /**
     * 是否正在加载
     */
    private boolean loading;

    /**
     * 回调
     */
    private AdCallback callback;

    /**
     * 目标 Activity
     */
    private Class<? extends Activity> targetActivity;

    public AdLoader() {
        logDebug("");
        // Built here rather than at the field because it calls an instance method; the same
        // Runnable object is posted and later removed, which is what lets launchActivity and the
        // fallback error path cancel it.
        this.timeoutTask = () -> finish();

        markStep();
    }

    /**
     * These static accessors expose private state to the listeners created in requestAd and
     * showAdNow; they read the live fields, not snapshots.
     */
    public static Handler getHandler(AdLoader loader) {
        return loader.handler;
    }

    public static StringBuilder getLog(AdLoader loader) {
        return loader.log;
    }

    public static void launchActivityFor(AdLoader loader, Activity activity, String slotId, boolean isClick) {
        loader.launchActivity(activity, slotId, isClick);
    }

    public static void showAdFor(AdLoader loader, Activity activity) {
        loader.showAdNow(activity);
    }

    public static Runnable getTimeoutTask(AdLoader loader) {
        return loader.timeoutTask;
    }

    public static boolean isFinished(AdLoader loader) {
        return loader.finished;
    }

    public static String getSlotId(AdLoader loader) {
        return loader.slotId;
    }

    public static AdCallback getCallback(AdLoader loader) {
        return loader.callback;
    }

    /**
     * 加载广告
     */
    private void loadAd(final Activity activity,
                        String slotId,
                        boolean isClick,
                        final AdManager2.ResultListener listener) {
        // adCode carries the slot id; the accepted size is fixed at 1080 by 1920 whatever the
        // Activity's real size.
        AdConfig.Builder builder = new AdConfig.Builder().adCode(slotId);
        logDebug("");
        AdConfig config = builder
                .adViewAcceptedSize(1080, 1920)
                .build();

        // 创建广告视图
        BannerAd bannerAd;
        // isClick picks the creator: true (the fallback from showAdNow) asks for a banner ad,
        // false (the first try from requestAd) for an express ad.
        if (isClick) {
            bannerAd = AdSdk.getRewardService().createBannerAd(config, null, activity);
        } else {
            bannerAd = AdSdk.getRewardService().createExpressAd(config, activity);
        }
        // A null ad fails at once with code -1 and the method returns, so nothing else reaches the
        // listener for this attempt.
        if (bannerAd == null) {
            logStep("");
            if (listener != null) {
                listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        logStep("");

        //如果是封装的AD，设置加载结果回调
        if (bannerAd instanceof ResultHandler) {
            BannerAd current = bannerAd;
            ((ResultHandler) bannerAd).onResult(new AdLoadCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // The adapter is told of the failure before the listener, so its state is
                    // settled before the fallback or error callback runs; SplashAdAdapter2 is
                    // tested first, so an object of both types gets a single fail call.
                    if (current instanceof SplashAdAdapter2) {
                        ((SplashAdAdapter2) current).fail(code, msg, null);
                    } else if (current instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) current).fail(code, msg, null);
                    }
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }

        logDebug("");
    }

    public static void logDebug(String message) {
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
        markStep();
    }

    public static double markStep() {
        return 0.23201277655949648;
    }

    public void setTargetActivity(Class<? extends Activity> activityClass) {
        this.targetActivity = activityClass;
    }

    /**
     * Serves a single request per instance: loading becomes true and nothing here resets it, so
     * any later call, like a call with a null activity, returns without effect. With timeoutMs
     * 3000, finish runs 3 s later unless launchActivity or the fallback's error removes the task
     * first; a value of 0 or less sets no timeout.
     */
    public void requestAd(final Activity activity, final String slotId, final long timeoutMs) {
        if (activity == null || loading) {
            logStep("");
            return;
        }
        loading = true;
        this.slotId = slotId;
        markStep();

        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        loadAd(activity, slotId, false, new AdManager2.ResultListener() {
            @Override
            public void onSuccess() {
                launchActivity(activity, slotId, false);
            }

            @Override
            public void onError(int code, String message) {
                // Once the timeout has run finish, a late failure of the first load is ignored, so
                // no fallback load is started.
                if (isFinished(AdLoader.this)) {
                    return;
                }
                // Each failure appends one entry holding a flag (false here, true in the
                // fallback), the code and the message, so the text later passed to onAdError can
                // carry both failures.
                AdLoader.getLog(AdLoader.this).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The fallback reads slotId from the field, which this method set above.
                showAdFor(AdLoader.this, activity);
            }
        });
        stubCode(-1658534890, 0.6322053F);
    }

    public static int stubCode(int code, float weight) {
        return 715604363;
    }

    /**
     * 启动 Activity
     */
    private void launchActivity(Activity activity, String slotId, boolean isClick) {
        // Cancels the timeout first, even when no callback is set, so finish cannot follow a
        // successful load; if finish already ran, callback is null and nothing more happens.
        handler.removeCallbacks(timeoutTask);
        logDebug("");

        if (callback == null) {
            return;
        }
        // onAdClosed fires before the target check, so the callback is told even when no target
        // Activity is set and nothing is started.
        callback.onAdClosed(isClick);
        logStep("");
        if (targetActivity == null) {
            return;
        }

        Intent intent = new Intent(activity, targetActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The extras carry the isClick flag and the slot id; the target Activity has to read them
        // under the same keys.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isClick);

        logStep("");
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);

        activity.startActivity(intent);
    }

    /**
     * 上报广告信息
     */
    private void reportAdEvent(String slotId, boolean isClick) {
        // Reports only when the app id equals one of two fixed values; any other id, null
        // included, makes the method return before building anything.
        String termId = AdSdkManager.getInstance().getAppId();
        stubCode(1838911079, 0.13956714F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(termId)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(termId)) {
            return;
        }
        stubCode(2001465823, 0.104078054F);

        JSONObject json = new JSONObject();
        try {
            // The lookup passes 1 as its second argument, as reportAdInfo does; a null AdInfo
            // leaves the JSON empty, yet the event is still sent.
            AdInfo adConfig = app.device2.AdLoader.getPositionAd(slotId, 1);
            if (adConfig != null) {
                markStep();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getDesc());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdModule());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdModuleName());
                stubCode(-804447610, 0.27233517F);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getChannel());

                // On a click the field gets a fixed string; otherwise org.json treats put with
                // null as a removal, so the key is simply absent.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        isClick ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
            // Any exception while building still sends whatever fields were added so far, then
            // returns.
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return;
        }

        logStep("");
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Runs only from the timeout task. It marks the loader finished and clears callback after
     * onAdDismissed, so that notice is given at most once and later launchActivity or fallback
     * error paths find a null callback and do nothing.
     */
    private void finish() {
        finished = true;
        logStep("");
        if (callback != null) {
            callback.onAdDismissed();
            callback = null;
        }

        markStep();
        reportAdInfo();
    }

    private void showAdNow(Activity activity) {
        // clicked records that the fallback load was started; reportAdInfo sends it with the
        // event.
        clicked = true;
        loadAd(activity, slotId, true, new AdManager2.ResultListener() {
            @Override
            public void onSuccess() {
                launchActivity(activity, slotId, true);
            }

            @Override
            public void onError(int code, String message) {
                AdLoader.getLog(AdLoader.this).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The timeout is cancelled so finish does not fire after the error has been
                // reported.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    callback.onAdError(log.toString());
                }
            }
        });
        logStep("");
    }

    /**
     * Sends the tracking event at the end of finish with the slot's AdInfo fields, its source and
     * whether the fallback ran; a failure while building still sends the partial JSON.
     */
    private void reportAdInfo() {
        JSONObject json = new JSONObject();
        try {
            markStep();
            AdInfo config = app.device2.AdLoader.getPositionAd(slotId, 1);
            if (config != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getDesc());
                stubCode(1514030495, 0.71263415F);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdModule());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdModuleName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getChannel());

                markStep();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSource());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clicked);
            }
        } catch (Throwable ignored) {
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return;
        }

        markStep();
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    public static void logStep(String message) {
    }

    /**
     * Receives the outcome: onAdClosed(isClick) before the target Activity starts, onAdError with
     * the accumulated log when the fallback also fails, and onAdDismissed when the timeout ends
     * the request.
     */
    public interface AdCallback {
        void onAdClosed(boolean isClick);

        void onAdError(String message);

        void onAdDismissed();
    }
}
