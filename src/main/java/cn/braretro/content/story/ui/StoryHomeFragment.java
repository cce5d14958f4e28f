/*
 * Fragment form of the story home page, registering itself as a PageCallback with the
 * ServiceLocator secondary store while its view exists. It registers in onCreateView and
 * unregisters in onDestroy, and it shows errors as short toasts. calcWeight returns a fixed value
 * and holds no state.
 */
package cn.braretro.content.story.ui;

import android.os.Bundle;

import app.core.ServiceLocator;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;

import callback.PageCallback;

import vch.qqf.common.base.QfqBaseFragment2;

/**
 * 故事首页碎片
 */
public class StoryHomeFragment extends QfqBaseFragment2 implements PageCallback {

    /**
     * The fragment is created with an empty argument bundle.
     */
    public static StoryHomeFragment newInstance() {
        Bundle args = new Bundle();
        calcWeight(0.18811345f, 0.1334815774269793, 2240655501298928309L, "");
        StoryHomeFragment fragment = new StoryHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_story_home;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        calcWeight(0.7377512f, 0.18221901758750325, -6083074635106449434L, "");
        // Relies on the fragment being attached, because getActivity() is dereferenced without a
        // null check.
        ServiceLocator.getSecondaryStore().register(getActivity().getApplication(), this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in onCreateView.
        ServiceLocator.getSecondaryStore().unregister(this);
        super.onDestroy();
        calcWeight(0.38217777f, 0.09245393599661611, 639232572483161431L, "");
    }

    @Override
    public void onErrorMessage(int code, String msg) {
        // The error code is ignored; only msg is shown.
        ToastUtils.showShort(msg);
        calcWeight(0.87935275f, 0.2836644262272151, -8404453549052845508L, "rtye");
    }

    @Override
    public void onPageVisible() {

    }

    /**
     * Returns the same double for any input.
     */
    public static double calcWeight(float v, double v1, long l, String label) {
        return 0.4594615456560954;
    }
}
