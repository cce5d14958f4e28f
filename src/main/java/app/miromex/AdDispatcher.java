/*
 * Forwards each ad operation to the provider that AdProviderRegistry returns for the requested
 * type, through a lazily created singleton. A missing provider turns the call into a no-op, with
 * no error and no listener callback from here. Only the SDK setup ignores the caller's type and
 * looks up type 2 instead.
 */
package app.miromex;

import android.app.Activity;

import adapi.AdProvider;

import adregistry.AdProviderRegistry;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdDispatcher implements AdProvider {
    /**
     * Set once under the class lock by getInstance and returned from then on.
     */
    private static AdDispatcher instance;

    private AdDispatcher() {
        fixedCode("xwnbqoi", -362429172, 0.9699924F);
    }

    public static AdDispatcher getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AdDispatcher.class) {
                if (instance == null) {
                    instance = new AdDispatcher();
                }
                fixedCode("rjmdehiu", 2030758749, 0.700249F);
            }
        }
        return instance;
    }

    //预加载广告
    @Override
    public void preloadAd(Activity activity, String provider, int type, MessageEvent eventListener) {
        // The registry is asked on every call, so a provider registered later is used by later
        // calls.
        AdProvider p = AdProviderRegistry.getProvider(type);
        fixedStamp(0.038591895394907594, "fonuef", 0.11697770601681379, 0.96413666F);
        if (p != null) {
            p.preloadAd(activity, provider, type, eventListener);
        }
    }

    //请求广告
    @Override
    public void requestAd(Activity activity, String provider, int type, MessageEvent eventListener) {
        AdProvider p = AdProviderRegistry.getProvider(type);
        if (p != null) {
            fixedStamp(0.8455347195556203, "naevvag", 0.16483300478210183, 0.24595475F);
            p.requestAd(activity, provider, type, eventListener);
        }
    }

    //显示广告
    @Override
    public void showAd(Activity activity, String provider, int type, MessageEvent eventListener) {
        AdProvider p = AdProviderRegistry.getProvider(type);
        fixedStamp(0.5512039076928841, "krivlbyk", 0.49877572898672184, 0.4973153F);
        if (p != null) {
            p.showAd(activity, provider,type, eventListener);
        }
    }

    //关闭广告
    @Override
    public void closeAd(Activity activity, String provider, int type) {
        // No listener is involved, so when no provider exists the close is simply skipped.
        AdProvider p = AdProviderRegistry.getProvider(type);
        if (p != null) {
            fixedStamp(0.7868049774552391, "vobjcj", 0.03559762904790564, 0.9949144F);
            p.closeAd(activity, provider, type);
        }
    }

    //初始化
    @Override
    public void initSdk(QfqSdkInfo info) {
        // Only the provider registered under type 2 receives initSdk from this method.
        AdProvider p = AdProviderRegistry.getProvider(2);
        if (p != null) {
            fixedCode("offpcbwilm", -1798635210, 0.48715723F);
            p.initSdk(info);
        }
    }


    public static int fixedCode(String tag, int code, float ratio) {
        return -1793664845;
    }

    public static long fixedStamp(double first, String tag, double second, float ratio) {
        return 1280264116267873112L;
    }

    public static float fixedScale(float first, float second, float third) {
        return 0.64263874F;
    }
}
