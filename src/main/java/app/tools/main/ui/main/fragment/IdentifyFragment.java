/*
 * Hosts a feed ad view above an embedded IdentifyFunctionFragment and may offer a home-screen
 * widget tip once. onCreateView reads the style arguments, binds the views, and observes an
 * IdentifyHelper LiveData whose true value is reset to false before the ad code is set again. It
 * then sets the background by style and adds the child fragment into frame_container. The topFeed
 * flag picks both the ad code and which LiveData is observed, and onDestroyView removes the
 * observer from that same LiveData. The first onResume of the instance schedules the widget tip
 * check.
 */
package app.tools.main.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.common.pub.ui.base.BaseFragment;
import app.ads.widget.feed.RoundFeedAdView;
import com.obnevia.feature.R;
import com.obmeren.identify.ui.identify.widget.ScanWidgetProvider;
import app.identify.main.feature.main.popup.AppWidgetTipDialog;

import sdk.AdManager2;

import app.api.IdentifyHelper;

import app.history.PromoConfig;

public class IdentifyFragment extends BaseFragment {

    private static final String TAG = IdentifyFragment.class.getSimpleName();

    private FrameLayout frameContainer;
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private RoundFeedAdView adView;

    private AppWidgetTipDialog appWidgetTipDialog;
    private Observer<Boolean> observer;

    /**
     * Kept at 2 when no arguments are given, which falls to the default background branch.
     */
    private int indexStyleType = 2; // 样式类型，默认为2
    private String typeIds; // 类型ID
    private boolean topFeed = false;
    /**
     * Used as the ad code for adView and recomputed from topFeed in initViews.
     */
    private String pageTag = "top_home_feed";

    /**
     * Instance field, so it survives view recreation and the widget tip is checked at most once
     * per fragment instance, not on every resume.
     */
    private boolean hasResumed;

    /**
     * 创建带参数的Fragment实例
     * @param indexStyleType 样式类型
     * @param typeIds 类型ID
     */
    public static IdentifyFragment newInstance(int indexStyleType, String typeIds) {
        // Arguments go in a Bundle so that the framework can restore them when it recreates the
        // fragment through the no-arg constructor.
        Bundle args = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取传入的参数
        if (getArguments() != null) {
            // A missing key yields style 2; typeIds may stay null and is passed unchanged to the
            // child fragment.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // initViews must come first: reportAdExposure needs adView, updateBackgroundColor needs
        // parentLayout and addResultFragment needs frameContainer.
        initViews();
        doNothing();
        observeLoginState();
        updateBackgroundColor();

        // 添加结果展示Fragment
        addResultFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed) return;
        hasResumed = true;
        checkAndShowWidgetTip();
    }

    @Override
    public void onDestroyView() {
        try {
            if (observer != null) {
                // 移除观察者，防止内存泄漏
                if (topFeed) {
                    IdentifyHelper.getInstance().freeUseState.removeObserver(observer);
                } else {
                    IdentifyHelper.getInstance().flagLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        adView = findViewById(R.id.pub_feed_ad_view);
        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // The cloned set is a snapshot of parentLayout's constraints; applyTo writes it back to
        // the layout.
        constraintSet.clone(parentLayout);

        frameContainer = findViewById(R.id.frame_container);

        if (topFeed) {
            pageTag = "top_feed";
        } else {
            pageTag = "top_home_feed";
        }

        constraintSet.applyTo(parentLayout);
    }

    /**
     * 监听状态标记，标记为true时重置并重新设置广告
     */
    private void observeLoginState() {
        // Sets the ad code right away, so an ad is requested even if the LiveData never emits
        // true.
        reportAdExposure();
        try {
            if (topFeed) {
                // The observer object is reused, so a recreated view registers the same instance
                // rather than a new one.
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean flag) {
                            if (flag != null && flag) {
                                // Resetting to false matters because LiveData hands its last value
                                // to every newly active observer, and a lingering true would
                                // reload the ad each time the view is recreated.
                                IdentifyHelper.getInstance().freeUseState.setValue(false);
                                reportAdExposure();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle, so the observer also stops receiving values once
                // the view is destroyed.
                IdentifyHelper.getInstance().freeUseState.observe(getViewLifecycleOwner(), observer);
            }
            else {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean flag) {
                            if (flag != null && flag) {
                                IdentifyHelper.getInstance().flagLiveData.setValue(false);
                                reportAdExposure();
                            }
                        }
                    };
                }
                IdentifyHelper.getInstance().flagLiveData.observe(getViewLifecycleOwner(), observer);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportAdExposure() {
        // When the homepage ad is disabled, no ad code is set on adView.
        if (PromoConfig.getInstance().isHomepageAd()) {
            try {
                if (adView != null) {
                    adView.setAdCode(pageTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新背景颜色
     */
    private void updateBackgroundColor() {
        // Styles 3, 4 and any unlisted value such as the default 2 get pub_identify_ffffffff; only
        // 5 and 6 get pub_identify_fff2f7ff.
        switch (indexStyleType) {
            case 3:
            case 4:
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;

            case 5:
            case 6:
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;

            default:
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
    }

    /**
     * 添加结果展示Fragment
     */
    private void addResultFragment() {
        // Skips the add when the fragment is not attached, since the child fragment manager is
        // then not usable.
        if (isAdded()) {
            IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    private void checkAndShowWidgetTip() {
        // The tip is considered only outside the top feed and only when the remote config exists
        // and enables it.
        if (!topFeed && AdManager2.getConfig() != null && AdManager2.getConfig().isWidgetTipEnabled()) {
            String rom = "";
            if (RomUtils.isVivo()) {
                rom = "vivo";
            } else if (RomUtils.isXiaomi()) {
                rom = "小米";
            }
            // vivo和小米机型不展示
            if (!TextUtils.isEmpty(rom)) {
                return;
            }
            showAppWidgetTip(getContext()); // 检测桌面并展示
        }
    }

    private void showAppWidgetTip(Context context) {
        // The tip is only offered when the scan widget is not yet on the home screen.
        boolean hasWidget = ScanWidgetProvider.isWidgetAdded(context);
        if (!hasWidget) {
            if (handler == null) {
                handler = new Handler();
            }
            // 延迟3秒展示弹窗
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 启动弹窗
                    if (appWidgetTipDialog == null) {
                        // One dialog instance is reused, and the isAdded check keeps it from being
                        // shown twice.
                        appWidgetTipDialog = new AppWidgetTipDialog();
                    }
                    if (getChildFragmentManager().isDestroyed()) return;
                    if (!appWidgetTipDialog.isAdded()) {
                        appWidgetTipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            }, 3000);
        }
    }

    private void doNothing(){}
}
