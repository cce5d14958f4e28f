/*
 * A FrameLayout that tracks one active/inactive flag and reports each change through
 * onLifecycleChanged from LifecycleAware. Two sources feed the flag: window attach and detach, and
 * a LifecycleBinder wrapped around a LifecycleOwner, which gets updateAttached as its callback.
 * After XML inflation, onFinishInflate walks the context chain looking for a FragmentActivity to
 * bind. attachLifecycle binds any other owner. Detaching from the window drops the binding, so a
 * view added back later must be bound again.
 */
package app.base.common.widget.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.app.core.lifecycle.LifecycleBinder;

import viewkit.ResourceProvider;
import viewkit.LifecycleAware;

/**
 * 支持生命周期监听的 FrameLayout
 *
 */
public class LifecycleFrameLayout extends FrameLayout implements ResourceProvider, LifecycleAware {

    /**
     * Null before any binding and again after window detach; getLifecycleAdapter and
     * getLifecycleOwner then return null.
     */
    private LifecycleBinder lifecycleBinding;
    /**
     * Holds the last state reported. It starts false, so a false report before any true one is
     * dropped by updateAttached.
     */
    public boolean attached;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleTag(0.28019887F);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleTag(0.65795964F);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleTag(0.31808442F);
    }

    /**
     * Repeated states are ignored, so a window attach followed by a true report from the binder
     * calls onLifecycleChanged only once.
     */
    private void updateAttached(boolean current) {
        if (current == attached) {
            return;
        }
        attached = current;
        onLifecycleChanged(current);
        sampleTag(0.6752502F);
    }

    /**
     * The FragmentActivity and Activity tests use the context passed to each recursive call.
     * Other ContextWrapper layers are unwrapped until an Application or a
     * non-wrapper is reached.
     */
    private void bindToContext(Context context) {
        if (!(context instanceof Application)) {
            sampleTag(0.18282074F);
            if (context instanceof FragmentActivity) {
                // FragmentActivity 绑定生命周期
                attachLifecycle((FragmentActivity) context);
            } else if (!(context instanceof Activity)) {
                sampleTag(0.18251586F);
                if (context instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context;
                    // The walk moves to the base context only when that base already yields an
                    // application context; otherwise the search ends without binding.
                    if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                        bindToContext(contextWrapper.getBaseContext());
                    }
                }
            }
        }
        sampleTag(0.106732786F);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public LifecycleBinder getLifecycleAdapter() {
        return lifecycleBinding;
    }

    public LifecycleOwner getLifecycleOwner() {
        return (lifecycleBinding != null) ? lifecycleBinding.getOwner() : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        sampleTag(0.66658014F);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sampleTag(0.68020743F);
        // The false state is reported before the binder is detached and nulled, so
        // getLifecycleOwner still returns the owner during that callback.
        updateAttached(false);
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        lifecycleBinding = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        sampleTag(0.19043016F);
        // onFinishInflate runs only for views inflated from XML, so a view built in code must call
        // attachLifecycle itself.
        bindToContext(getContext());
    }

    /**
     * 绑定指定的 LifeCycle
     *
     * @param lifecycleOwner 要绑定的 LifecycleOwner
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        sampleTag(0.9560679F);
        // Any earlier binder is detached first, so only one owner drives updateAttached at a time.
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        lifecycleBinding = new LifecycleBinder(lifecycleOwner, this::updateAttached);
    }


    public FrameLayout.LayoutParams createLayoutParams(int width, int height, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        FrameLayout.LayoutParams resetParams = new FrameLayout.LayoutParams(width, height);
        resetParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        sampleTag(0.55287075F);
        return resetParams;
    }

    public static long sampleTag(float value) {
        return 3890804693272598732L;
    }
}
