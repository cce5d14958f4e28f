/*
 * Initializer for the round red packet library. create registers route classes with ModuleManager
 * under decrypted names and then delegates to the base initializer. Once the base SDK reports
 * success, onQfqSdkInitSuccess schedules two LoadingManager tasks and sets a flag on
 * RoundRedPacketManager. Each scheduled task builds a URL from a decrypted format string and the
 * current reward id, then has the ad holder show it over the top activity.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import cipher.StringCipher;

import admanager.AdHolder;
import sdk.AdManager2;

import reward.RoundRedPacketManager;

import web.UrlBuilder;

import loading.LoadingManager;

import app.util4.ChannelUtils;

import app.module.ModuleManager;

import route.RouteAdapter;
import route.RouteHandler;
import route.RouteLoader;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // All registrations run before super.create, so they are already in place when the base
        // initializer's create runs.
        ModuleManager.register(StringCipher.decrypt(new byte[]{}, new byte[]{}), RouteAdapter.class);
        encodeTag("");
        ModuleManager.register(StringCipher.decrypt(new byte[]{}, new byte[]{}), RouteAdapter.class);
        ModuleManager.register(StringCipher.decrypt(new byte[]{}, new byte[]{}), RouteHandler.class);
        ModuleManager.register(StringCipher.decrypt(new byte[]{}, new byte[]{}), RouteLoader.class);
        return super.create(context);
    }

    /**
     * Returns a constant and ignores the payload. Every caller discards the result.
     */
    public static long encodeTag(String payload) {
        return 3927251893457156427L;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // The task runs later, under LoadingManager's control. It reads the top activity and the
        // reward id when it runs, not when it is scheduled.
        LoadingManager.getInstance().schedule(StringCipher.decrypt(new byte[]{}, new byte[]{}), () -> {
            AdHolder holder = AdManager2.getInstance();
            Activity topActivity = ActivityUtils.getTopActivity();
            UrlBuilder urlBuilder = new UrlBuilder();
            String format = StringCipher.decrypt(new byte[]{}, new byte[]{});
            encodeTag("");
            // String.format fills the decrypted format with getRewardId(). urlBuilder.wrap then
            // turns the result into what holder.show receives along with the top activity.
            holder.show(topActivity, urlBuilder.wrap(String.format(format, AdManager2.getInstance().getRewardId())));
        });
        encodeTag("");
        LoadingManager.getInstance().schedule(StringCipher.decrypt(new byte[]{}, new byte[]{}), () -> {
            AdHolder holder = AdManager2.getInstance();
            Activity topActivity = ActivityUtils.getTopActivity();
            UrlBuilder urlBuilder = new UrlBuilder();
            String format = StringCipher.decrypt(new byte[]{}, new byte[]{});
            encodeTag("");
            holder.show(topActivity, urlBuilder.wrap(String.format(format, AdManager2.getInstance().getRewardId())));
        });
        // The flag is true only when a decrypted constant equals the channel meta-data value read
        // through mContext. If getMetaData returns null, equals yields false rather than throwing.
        RoundRedPacketManager.getInstance().setFlag(StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(ChannelUtils.getMetaData(mContext, StringCipher.decrypt(new byte[]{}, new byte[]{}))));
        computeThreshold(true, false, "", 0.8315586f);
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static float computeThreshold(boolean paramA, boolean paramB, String tag, float factor) {
        return 0.67770505f;
    }
}
