/*
 * Maps string keys to fragment module classes through ModuleManager.register when the initializer
 * is created, then hands off to the base initializer's create. Most keys share a class:
 * IdentifyFragmentModule and ConfigFragmentModule each serve several keys, while
 * ProbeFragmentModule, SimpleFragmentModule and LegacyFragmentModule are each bound to one key.
 * The other static helpers here have empty bodies or return a constant, so only the register calls
 * and the base create shape the result.
 */
package app.identify.sdk.init;

import android.content.Context;

import module.ConfigFragmentModule;
import module.IdentifyFragmentModule;
import module.LegacyFragmentModule;
import module.ProbeFragmentModule;
import module.SimpleFragmentModule;

import app.module.ModuleManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        ModuleManager.register("QFQ_IDENTIFY", IdentifyFragmentModule.class);
        registerCommonModules();
        ModuleManager.register("QFQ_GENERATE_QR_CODE", ProbeFragmentModule.class);
        ModuleManager.register("QFQ_AI", IdentifyFragmentModule.class);
        ModuleManager.register("QFQ_IDENTIFY_VERIFY_1", IdentifyFragmentModule.class);
        ModuleManager.register("QFQ_IDENTIFY_VERIFY_2", IdentifyFragmentModule.class);
        setTrackingEnabled(false);
        ModuleManager.register("QFQ_DAILY_TOOL", ConfigFragmentModule.class);
        ModuleManager.register("QFQ_DAILY_TOOL_2", ConfigFragmentModule.class);
        ModuleManager.register("QFQ_DAILY_TOOL_3", ConfigFragmentModule.class);
        ModuleManager.register("QFQ_MEASURE_TOOL", ConfigFragmentModule.class);
        ModuleManager.register("QFQ_MEASURE_TOOL_ITEM", ConfigFragmentModule.class);
        registerCommonModules();
        ModuleManager.register("QFQ_TOOL_INDEX", ConfigFragmentModule.class);
        ModuleManager.register("QFQ_INDEX", SimpleFragmentModule.class);
        ModuleManager.register("QFQ_IDENTIFY_AUDIT", ConfigFragmentModule.class);
        computeConfigKey(false, true, 6142260269892167995L);
        ModuleManager.register("QFQ_AI_AUDIT", ConfigFragmentModule.class);
        ModuleManager.register("QFQ_CERTIFICATE_SCAN", LegacyFragmentModule.class);
        return super.create(context);
    }

    /**
     * An empty override, so nothing happens in this class when the base initializer reports a
     * successful init.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

    public static void setTrackingEnabled(boolean enabled) {
    }

    /**
     * Returns the same constant whatever its three arguments are.
     */
    public static long computeConfigKey(boolean isProduction, boolean flag2, long productId) {
        return -5018070624421657824L;
    }

    /**
     * The body is empty, so the two calls in create register nothing.
     */
    public static void registerCommonModules() {
    }
}
