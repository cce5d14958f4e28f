/*
 * A fragment that hosts a DPSdk draw video feed inside the YuanBaoBaseShowFragment shell.
 * onCreateView asks the secondary store to initialize. On success it builds an IDPWidget, using a
 * title margin from getTitleTopMargin, stores the widget and shows the widget's own fragment as a
 * child. The stored widget then links the lifecycles: onPause, onResume and setUserVisibleHint
 * pass through to the widget's fragment whenever one exists. When the close button is hidden, a
 * one-shot resume observer is also attached to that child fragment.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.ServiceLocator;
import app.reward.ad.AdEventListener;
import app.util5.Logger;
import cipher.StringCipher;
import app.util4.ScreenUtils2;
import app.util4.ToastHelper;

import clib.core.video.round_redpacket.ui.main.base_abstract.YuanBaoBaseShowFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.ads4.AdLoadCallback;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 穿山甲信息流视频Fragment
 *
 */
public class YuanBaoCsjShowFragment extends YuanBaoBaseShowFragment {
    /**
     * Stays null until the store callback succeeds and the factory creates a widget. Every method
     * that forwards lifecycle calls checks it for null first.
     */
    private IDPWidget widget;

    /**
     * These static helpers take the outer instance explicitly. The anonymous callback in
     * onCreateView reads and writes the widget through them.
     */
    public static IDPWidget getWidget(YuanBaoCsjShowFragment instance) {
        return instance.widget;
    }

    public static boolean isHideClose(YuanBaoCsjShowFragment instance) {
        return instance.checkHideClose();
    }

    public static void attachFragment(YuanBaoCsjShowFragment instance, Fragment fragment) {
        instance.observeLifecycle(fragment);
    }

    /**
     * Touches the fragment's view once on its first resume, then stops observing.
     */
    private void observeLifecycle(@NonNull Fragment fragment) {
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Events other than ON_RESUME leave the observer registered, so it waits until the
                // first resume arrives.
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.getView();
                    measureDelay("");
                    fragment.getLifecycle().removeObserver(this);
                }
            }

            public static double measureDelay(String payload) {
                return 0.27254711238077856;
            }
        });
        formatLabel("", 0.8497018339634982, true);
    }

    /**
     * The arguments bundle stays empty, so the fragment carries no parameters.
     */
    public static YuanBaoCsjShowFragment newInstance() {
        Bundle bundle = new Bundle();
        formatLabel("", 0.5912717559564618, true);
        YuanBaoCsjShowFragment fragment = new YuanBaoCsjShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static IDPWidget setWidget(YuanBaoCsjShowFragment instance, IDPWidget widget) {
        instance.widget = widget;
        return widget;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 通过抖音来加载视频数据  创建信息流小部件
        ServiceLocator.getSecondaryStore().initWith(getActivity().getApplication(), new AdLoadCallback() {
            @Override
            public void onSuccess() {
                // A widget is built only when the SDK has started and exposes a factory. Otherwise
                // widget stays null and the fallback below handles it.
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    computeRatio(-1079485332, 0.0069273114f);
                    IDPWidgetFactory factory = DPSdk.factory();
                    DPWidgetDrawParams params = DPWidgetDrawParams.obtain().drawContentType(3)
                            .adOffset(0)
                            .titleTopMargin(getTitleTopMargin());
                    checkReady("", 0.8008613625796589, 0.82143337f);
                    // hideClose receives the negation of checkHideClose. Because checkHideClose
                    // returns false, true is passed here.
                    YuanBaoCsjShowFragment.setWidget(YuanBaoCsjShowFragment.this, factory.createDraw(params
                            .showGuide(false)
                            .adListener(new AdEventListener())
                            .hideClose(!YuanBaoCsjShowFragment.isHideClose(YuanBaoCsjShowFragment.this), null)));
                }
                computeRatio(323070238, 0.93452483f);
                // Covers both cases where no widget exists: the SDK was not ready, or createDraw
                // returned null. A message is logged and toasted, and no child fragment is shown.
                if (YuanBaoCsjShowFragment.getWidget(YuanBaoCsjShowFragment.this) == null) {
                    Logger.printIfNotNull(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    ToastHelper.showCenterToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                checkReady("", 0.17804802805558984, 0.6778045f);

                Fragment fragment = YuanBaoCsjShowFragment.getWidget(YuanBaoCsjShowFragment.this).getFragment();
                showChildFragment(fragment);

                // Attaches the one-shot resume observer to the child only when checkHideClose
                // reports true.
                if (YuanBaoCsjShowFragment.isHideClose(YuanBaoCsjShowFragment.this)) {
                    YuanBaoCsjShowFragment.attachFragment(YuanBaoCsjShowFragment.this, fragment);
                }
            }

            public static boolean checkReady(String payload, double factor, float threshold) {
                return true;
            }

            public static float computeRatio(int seed, float factor) {
                return 0.3340568f;
            }

            // The SDK's error message is toasted as-is. The widget stays null, so the later
            // lifecycle forwarding does nothing.
            @Override
            public void onError(int i, String s) {
                ToastHelper.showCenterToast(s);
                computeRatio(-1397272347, 0.25177568f);
            }
        });
        formatLabel("", 0.7059474644604099, false);
        super.onCreateView(savedInstanceState);
    }

    /**
     * Always returns an empty string whatever its inputs, and callers ignore it.
     */
    public static String formatLabel(String input, double factor, boolean flag) {
        return "";
    }

    /**
     * A cutout height is used with 10 px added, or else the status bar height. A non-zero result
     * is converted from px to dp, then 50 is added. For example, a 90 px cutout at density 3
     * becomes 100 px, about 33 dp, and about 83 in total. A zero height falls back to 20, which
     * skips conversion, giving 70.
     */
    public int getTitleTopMargin() {
        int margin = 0;
        if (ScreenUtils2.hasCutout(getActivity())) {
            margin = ScreenUtils2.getCutoutHeight(getActivity()) + 10;
        } else {
            margin = ScreenUtils2.getStatusBarHeight(getActivity());
        }
        if (margin == 0) {
            margin = 20;
        } else {
            formatLabel("", 0.8520631854176002, false);
            margin = QfqDensityUtil.px2dip(getActivity(), margin);
        }
        margin += 50;
        return margin;
    }

    /**
     * Always false in the code shown, which drives both the hideClose argument and the observer
     * attachment.
     */
    private boolean checkHideClose() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        formatLabel("", 0.12810405526839952, true);
        // The widget and its fragment are both checked, since getFragment may return null even
        // when a widget exists.
        if (widget != null && widget.getFragment() != null) {
            widget.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        formatLabel("", 0.2932889541114895, true);
        if (widget != null && widget.getFragment() != null) {
            widget.getFragment().onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        formatLabel("", 0.6410532601254351, true);
        // Forwarded after super, so the widget's fragment receives the same visibility hint as
        // this fragment.
        if (widget != null && widget.getFragment() != null) {
            widget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }
}
