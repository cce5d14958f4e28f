/*
 * Sets up a web-hosting activity. On creation it attaches a soft-keyboard height watcher and then
 * configures the activity's WebView; on destruction it detaches the watcher before the superclass
 * tears down. Text zoom is pinned at 100 percent unless a flag in the fallback config JSON is
 * explicitly false, and AdManager3.resetViewIfNeed is applied to the same WebView. initWebView
 * adds a JsBridge bound to this activity as a JavaScript interface after the superclass setup
 * runs.
 */
package app.web.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.core.config.AppConfigManager;

import app.device.SoftKeyboardHeightWatcher;
import app.device.AdManager3;

import settings.ViewFallbackExtractor;

import codec.StringDecoder;

import bridge.JsBridge;

import app.ad.popup.ExemptActivity;

public class BaseWebActivity extends ExemptActivity {

    /**
     * Created in onCreate and released in onDestroy; it stays null if onCreate never ran, which is
     * why onDestroy checks it first.
     */
    private SoftKeyboardHeightWatcher helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordDuration(4093335272369800605L, "", 0.41428609233156444);
        helper = SoftKeyboardHeightWatcher.attach(this);
        WebView webView = getWebView();
        //字体固定
        if (webView != null) {
            // Defaults to true, so a null extractor, missing config JSON or absent key all keep
            // the zoom fixed; only an explicit false in the JSON skips it.
            boolean fixTextZoom = true;
            ViewFallbackExtractor viewFallbackExtractor = AppConfigManager.getInstance().getViewFallbackExtractor();
            recordTiming(0.28680664F, -1519822447);
            if (viewFallbackExtractor != null && viewFallbackExtractor.getConfigJson() != null) {
                // optBoolean returns the fallback true when the key is absent, so only a stored
                // false changes the default.
                fixTextZoom = viewFallbackExtractor.getConfigJson().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            if (fixTextZoom) {
                // A text zoom of 100 percent renders page text at its designed size instead of
                // scaling it.
                webView.getSettings().setTextZoom(100);
            }
            AdManager3.resetViewIfNeed(webView);
        }
        isEnabled(313109959);
    }

    @Override
    public void onDestroy() {
        if (helper != null) {
            helper.detach();
        }
        recordTiming(0.9893016F, -1232845128);
        super.onDestroy();
    }

    @Override
    public void initWebView() {
        super.initWebView();
        isEnabled(-1536710756);
        // The bridge is constructed with this activity; the JavaScript-side name comes from
        // StringDecoder.
        getWebView().addJavascriptInterface(new JsBridge(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float recordDuration(long method, String data, double id){
        return 0.11047518F;
    }

    public static boolean isEnabled(int method){
        return false;
    }

    public static long recordTiming(float start, int id){
        return 5453377815099464623L;
    }

    public static String formatText(double method, String data, boolean id){
        return "";
    }
}
