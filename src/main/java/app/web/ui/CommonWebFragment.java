/*
 * Hosts a WebView page in a fragment with the same config handling as BaseWebActivity.
 * onCreateView may switch on mixed-content compatibility mode and pins text zoom per the fallback
 * config, and setupWebView attaches a JsBridge bound to the host activity and this fragment.
 * Visibility lives in isVisibleToUser: onResume, onPause and onHiddenChanged feed updateVisible,
 * which forwards only real changes to onFragmentVisible, and that calls onPageShow or onPageHide.
 * applyPageConfig decides whether pull-to-refresh is wired up and, if so, installs a scroll
 * listener that keeps the SwipeRefreshLayout enabled only while the page sits at its top.
 */
package app.web.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.config.AppConfigManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.device.AdManager3;

import settings.ViewFallbackExtractor;

import codec.StringDecoder;

import ads.config.PageUiConfig;
import ads.popup.SwipeWebView;
import com.sdk.core.module.fragment.web.WebViewFragment;
import bridge.JsBridge;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Written by updateVisible and onFragmentVisible. It starts false, so the first onResume
     * counts as a change and triggers onPageShow.
     */
    public boolean isVisibleToUser;

    private void updateVisible(boolean visible) {
        // Drops repeated states; for example, onResume after onHiddenChanged(false) has already
        // set it true does not call onPageShow a second time.
        if (isVisibleToUser != visible) {
            isVisibleToUser = visible;
            trackEvent(false, -1916402563, -216688383, 6146395665443316196L);
            onFragmentVisible(isVisibleToUser);
        }
    }

    /**
     * 根据是否滚动到顶部切换下拉刷新
     */
    private void onWebViewScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when the content can still scroll up, meaning the page
        // is not at its top.
        boolean canScrollUp = getWebView().canScrollVertically(-1);
        setPageLoading(true, true);
        // Away from the top, refresh is turned off so a downward drag scrolls the page instead of
        // refreshing. The isEnabled checks avoid resetting the same state on every scroll event.
        // The cast assumes the WebView is a SwipeWebView and throws ClassCastException otherwise.
        if (canScrollUp) {
            if (getSwipeRefreshLayout().isEnabled()) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else if (!getSwipeRefreshLayout().isEnabled()) {
            // Back at the top with refresh off, it is switched on again.
            trackEvent(false, 269332264, 1198739224, -4212545254069850360L);
            ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageLoading(true, false);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        setPageLoading(true, true);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        boolean fixTextZoom = true;
        // With a null extractor, mixed content stays at the WebView default and zoom stays fixed.
        ViewFallbackExtractor viewFallbackExtractor = AppConfigManager.getInstance().getViewFallbackExtractor();
        if (viewFallbackExtractor != null) {
            trackEvent(false, -483905680, 1519164481, -3464266267564676090L);
            //配置允许混合内容时
            if (viewFallbackExtractor.isMixedContentAllowed()) {
                // Compatibility mode lets an HTTPS page load some HTTP subresources, such as
                // images, instead of blocking them all.
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (viewFallbackExtractor.getConfigJson() != null) {
                fixTextZoom = viewFallbackExtractor.getConfigJson().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        trackEvent(false, -1522729239, -1430589243, -8659119182203236480L);

        if (fixTextZoom) {
            getWebView().getSettings().setTextZoom(100);
        }
        AdManager3.resetViewIfNeed(getWebView());
        setPageLoading(false, true);
        return rootView;
    }

    /**
     * Sets isVisibleToUser itself, so a direct call keeps the field consistent with the later
     * comparisons in updateVisible.
     */
    public void onFragmentVisible(boolean visible) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible + StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent(true, -1616189690, 995116319, -5862959722068720341L);
        isVisibleToUser = visible;
        if (visible) {
            onPageShow();
        } else {
            trackEvent(true, -1910622346, 1733401856, -834089976059548114L);
            onPageHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        setPageLoading(false, false);
        // Inverted because a hidden fragment counts as not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        setPageLoading(true, false);
        // Pausing always counts as hidden to the user, even when the fragment itself is not
        // hidden.
        updateVisible(false);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        setPageLoading(false, true);
        updateVisible(true);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent(false, -1722212002, -1118318662, 4951395966038174552L);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setupWebView() {
        super.setupWebView();
        trackEvent(true, -27602786, 128228242, -6992549743615028166L);
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void applyPageConfig(PageUiConfig pageUiConfig) {
        super.applyPageConfig(pageUiConfig);
        // Pull-to-refresh defaults to on when the config or its button info is null; only
        // hasPullToRefresh() returning false turns it off.
        boolean pullToRefresh = pageUiConfig != null && pageUiConfig.getButtonInfo() != null ? pageUiConfig.getButtonInfo().hasPullToRefresh() : true;
        setPageLoading(true, true);
        if (getSwipeRefreshLayout() != null && pullToRefresh) {
            // If the page is already scrolled down when the config arrives, refresh is disabled at
            // once instead of waiting for the first scroll event.
            if (getWebView().canScrollVertically(-1)) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            // From here on the listener keeps the refresh state in step with scrolling. It is not
            // installed when refresh is off or there is no SwipeRefreshLayout.
            getWebView().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onWebViewScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        setPageLoading(true, true);
    }

    public static int trackEvent(boolean method, int id, int start, long pointer){
        return -516637442;
    }

    public static void setPageLoading(boolean method, boolean enabled){}
}
