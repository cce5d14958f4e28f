package adapi;

import android.app.Activity;

import app.miromex.MessageEvent;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * An ad provider for one ad type (preload, request, show, close, SDK init); app.miromex.AdDispatcher routes to the
 * one AdProviderRegistry holds for the type, and is itself found through AdManager2.getService(AdProvider.class).
 */
public interface AdProvider {
    void preloadAd(Activity activity, String provider, int type, MessageEvent eventListener);

    void requestAd(Activity activity, String provider, int type, MessageEvent eventListener);

    void showAd(Activity activity, String provider, int type, MessageEvent eventListener);

    void closeAd(Activity activity, String provider, int type);

    void initSdk(QfqSdkInfo info);
}
