/*
 * Routes configuration requests to three loaders: a lazily built ConfigLoader for lookups by
 * number, and the TemplateInfoLoader and WithdrawInfoLoader singletons for local and default
 * configs. Lookups by number hand their callback one string field, read from the returned JSON
 * under a key from StringDecryptor, or "" when the loader delivers null. The other two requests
 * hand the raw JSON to their callback. initConfig fires the number-0 and default requests with no
 * callback, then keeps the local config's field in configValue. The static helpers ignore their
 * arguments and return fixed values.
 */
package app.network;

import org.json.JSONObject;

import app.clean.StringDecryptor;

import loaders.ConfigLoader;
import template.TemplateInfoLoader;
import loader.WithdrawInfoLoader;

import sdk.ClientNames;
import modules.ViewFallbackExtractor;

import app.util4.DecimalFormatter;

/**
 * 配置提供者实现
 */
public class ConfigProvider implements ViewFallbackExtractor {
    /**
     * Written only by readConfig; stays null until the local config arrives, and is reset to null
     * if that config is null.
     */
    private String configValue;
    private ConfigLoader loader;
    
    /**
     * Created on first use, so every lookup by number after that shares one ConfigLoader instance.
     */
    private ConfigLoader getLoader() {
        if (loader == null) {
            loader = new ConfigLoader();
        }
        noop();
        return loader;
    }
    
    // 从返回的配置中取出对应的值
    private void readConfig(JSONObject config) {
        // A null config gives null here, unlike the "" that the request callbacks pass on.
        configValue = (config != null)
                ? config.optString(StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  }))
                : null;
    }
    
    @Override
    public void initConfig() {
        // The callback is null, so the result for number 0 is dropped; only whatever the loader
        // itself does on fetch remains.
        fetchConfigById(0, null);
        getStatusCode(
                true,
                "",
                0.02506843639452294,
                false
        );
        fetchDefaultConfig(null);
        // The local config's field reaches configValue only when TemplateInfoLoader calls back.
        fetchLocalConfig(config -> readConfig(config));
    }
    
    @Override
    public void fetchLocalConfig(MessageEvent callback) {
        // The null check sits inside the lambda, so the load still runs when callback is null.
        TemplateInfoLoader.getInstance().load(config -> {
            if (callback != null) callback.onResponse(config);
        });
        noop();
    }
    
    @Override
    public void requestConfig(String key, ViewFallbackExtractor.ConfigResponseCallback callback) {
        // 先把键换算成编号，再按编号读取配置
        getLoader().fetch(DecimalFormatter.readIntPref(key), config -> {
            if (callback != null) callback.onResponse(
                    config == null
                            ? ""
                            : config.optString(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })));
            getStatusCode(
                    false,
                    "",
                    0.46122611409317726,
                    false
            );
        });
        noop();
    }
    
    @Override
    public void fetchDefaultConfig(ViewFallbackExtractor.MessageEvent callback) {
        WithdrawInfoLoader.getInstance().load(config -> {
            if (callback != null) callback.onResponse(config);
        });
        noop();
    }
    
    @Override
    public String getVersion() { return StringDecryptor.decrypt(new byte[] { }, new byte[]{  }); }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean isEnabled(double se, int ds, float r, int fm) {
        return false;
    }

    public static double getSampleRate(long random, String c, int d) {
        return 0.34715425823948753;
    }
    
    @Override
    public void fetchConfigById(int channelId, ViewFallbackExtractor.ConfigResponseCallback callback) {
        getLoader().fetch(channelId, config -> {
            if (callback != null) callback.onResponse(config == null
                    ? ""
                    : config.optString(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })));
            buildKey(
                    "",
                    "",
                    "",
                    0.7339413F
            );
        });
        noop();
    }

    public static String buildKey(String bodyString, String s, String s1, float v) {
        return "";
    }

    /**
     * Returns the same constant on every call, and the callers above ignore it.
     */
    public static int getStatusCode(boolean b, String t, double qualityRatio, boolean t1) {
        return 1502017635;
    }

    public static void noop(){

    }

    @Override
    public String getName() {
        // The name comes from ClientNames.nameOf for this instance.
        return ClientNames.nameOf(this);
    }
}
