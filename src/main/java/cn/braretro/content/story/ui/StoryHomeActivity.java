/*
 * Activity for the story home page that inflates its layout and registers itself as a PageCallback
 * with the secondary store from ServiceLocator for as long as it lives. Registration in onCreate
 * is paired with unregistration in onDestroy, and error messages from the store are shown as short
 * toasts.
 */
package cn.braretro.content.story.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.ServiceLocator;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;

import callback.PageCallback;

import annotation.NullableMarker;

/**
 * 故事首页
 */
public class StoryHomeActivity extends BaseActivity implements PageCallback {

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate, passing the Application reached through activityRef,
        // which BaseActivity provides.
        ServiceLocator.getSecondaryStore().register(activityRef.get().getApplication(), this);
    }

    @Override
    public void onDestroy() {
        // Balances the register in onCreate, and runs before super.onDestroy, so the store drops
        // this callback before teardown.
        ServiceLocator.getSecondaryStore().unregister(this);
        updateState(0.2003969f, true, false);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.csj_content_4_activity_story_home;
    }

    @Override
    public void onErrorMessage(int code, String msg) {
        // The message is shown as given; the error code is not read.
        ToastUtils.showShort(msg);
        updateState(0.13777131f, true, true);
    }

    /**
     * Has an empty body, so the value is ignored.
     */
    public static void applyAlpha(float v) {
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean updateState(float v, boolean b, boolean b2) {
        return true;
    }

    /**
     * A page becoming visible triggers no action here.
     */
    @Override
    public void onPageVisible() {

    }
}
