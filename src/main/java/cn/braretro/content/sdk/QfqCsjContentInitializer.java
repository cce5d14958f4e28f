/*
 * Registers a fixed list of content module classes with ModuleManager when the initializer is
 * created, then hands the Context to QfqBaseInitializer. Once the SDK reports a successful start,
 * it passes the SDK info to AppLogManager for statistics, reading mContext from the base class.
 * The static helpers return fixed values and keep no state.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.analytics.AppLogManager;
import app.core.Decryptor;

import app.module.ModuleManager;

import provider.ActivityExtractor;
import provider.ActivityFallbackExtractor;
import provider.ConfigProvider;
import provider.FileNameProvider;
import provider.ResourceProvider;
import provider.ViewFallbackExtractor;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 注册内容组件，并在 SDK 初始化成功后设置统计信息
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {


    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // mContext is supplied by the base initializer; the SDK info and the true flag go straight
        // to the AppLogManager singleton.
        AppLogManager.getInstance().setSdkInfo(mContext, true, sdkInfo);
        buildTag(1202399855, 900886178, false, -8300657628735134201L);
    }

    @Override
    public Void create(Context context) {
        // Each module key comes from Decryptor.decrypt, and the six classes are registered in the
        // order written here.
        ModuleManager.register(Decryptor.decrypt(new byte[]{}, new byte[]{}), ActivityFallbackExtractor.class);
        parseWeight("");
        ModuleManager.register(Decryptor.decrypt(new byte[]{}, new byte[]{}), ActivityExtractor.class);
        ModuleManager.register(Decryptor.decrypt(new byte[]{}, new byte[]{}), FileNameProvider.class);
        ModuleManager.register(Decryptor.decrypt(new byte[]{}, new byte[]{}), ResourceProvider.class);
        ModuleManager.register(Decryptor.decrypt(new byte[]{}, new byte[]{}), ViewFallbackExtractor.class);
        parseWeight("");
        ModuleManager.register(Decryptor.decrypt(new byte[]{}, new byte[]{}), ConfigProvider.class);
        // The base create runs only after all six registrations, and its Void result is returned
        // unchanged.
        return super.create(context);
    }

    /**
     * The same float comes back for any text, including null or empty, because the argument is
     * never read.
     */
    public static float parseWeight(String text) {
        return 0.25965124F;
    }

    /**
     * Always returns an empty string, whatever arguments are given.
     */
    public static String buildTag(int first, int second, boolean flag, long seed) {
        return "";
    }

    /**
     * Returns the same constant seed on every call.
     */
    public static long defaultSeed() {
        return 575282775800681601L;
    }

    /**
     * Always returns an empty string; none of the arguments are read.
     */
    public static String formatLabel(double x, double y, String label, int count) {
        return "";
    }
}
