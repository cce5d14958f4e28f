/*
 * A LinearLayout that keeps one active/inactive flag and reports changes through
 * onLifecycleChanged from LifecycleAware. The flag is driven both by window attach and detach and
 * by a LifecycleBinder that wraps a LifecycleOwner and calls updateAttached back. When inflated
 * from XML, the view searches its context chain for a FragmentActivity and binds to it.
 * attachLifecycle replaces that binding with any owner. Window detach clears the binding for good,
 * so a re-added view needs a new attachLifecycle call.
 */
package app.base.common.widget.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.app.core.lifecycle.LifecycleBinder;

import viewkit.ResourceProvider;
import viewkit.LifecycleAware;

/**
 * 支持生命周期监听的 LinearLayout
 *
 */
public class LifecycleLinearLayout extends LinearLayout implements ResourceProvider, LifecycleAware {

    /**
     * Last state passed to onLifecycleChanged. It starts false, so a detach before any attach
     * reports nothing.
     */
    private boolean attached;
    /**
     * Set by attachLifecycle and cleared on window detach; null means no owner is bound.
     */
    private LifecycleBinder lifecycleBinding;

    public LifecycleLinearLayout(Context context) {
        this(context, null);
        calibrate(-1515157519, 0.5375680063859294, 0.76413107F);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        calibrate(1679917570, 0.019559732192693247, 0.8685702F);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        calibrate(-257665333, 0.2717652447777016, 0.44419557F);
    }

    /**
     * Every shorter constructor ends here with defStyleAttr and defStyleRes of 0, so no theme
     * default style is applied.
     */
    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The FragmentActivity and Activity tests look at the given context. Other ContextWrapper
     * layers are unwrapped recursively until an Application or a non-wrapper is reached. Only a
     * FragmentActivity gets bound.
     */
    private void bindToContext(Context context) {
        if (context instanceof Application) {
            // 不做处理
        } else if (context instanceof FragmentActivity) {
            calibrate(769693653, 0.32586923459654826, 0.15840083F);
            // FragmentActivity 绑定生命周期
            attachLifecycle((FragmentActivity) context);
        } else if (context instanceof Activity) {
            // 其他 Activity，不处理
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            calibrate(-1072360856, 0.6774780180169908, 0.50274915F);
            // A base context with no application context stops the walk, and the view stays
            // unbound.
            if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                bindToContext(contextWrapper.getBaseContext());
            }
        }
        calibrate(-256540280, 0.6084804114920183, 0.23297852F);
    }

    /**
     * 更新当前的状态是否是 attached 状态
     *
     * @param current 当前是否是 attached
     */
    private void updateAttached(boolean current) {
        // Both window callbacks and the binder call in here, and the guard turns a repeated true
        // or false into a no-op.
        if (current == attached) {
            return;
        }
        calibrate(-1754581354, 0.8767227441446875, 0.044787586F);
        attached = current;
        onLifecycleChanged(current);
    }

    @Override
    public <T extends View> T findView(int id) {
        // T is inferred at the call site, so a wrong type throws ClassCastException there, and an
        // id that is not found gives null.
        return findViewById(id);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleBinding == null ? null : lifecycleBinding.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        calibrate(-152336440, 0.2903140508801928, 0.3773989F);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        calibrate(1962046014, 0.6008621205753243, 0.29098946F);
        // The state goes false first, while the binder is still set; then the binder is detached
        // and nulled, so onFinishInflate's binding does not come back on reattach.
        updateAttached(false);
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        lifecycleBinding = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        calibrate(-916549, 0.2670380575601159, 0.9422293F);
        // This runs only after XML inflation; views created with new never bind automatically.
        bindToContext(getContext());
    }

    /**
     * 绑定指定的 LifeCycle
     *
     * @param lifecycleOwner 要绑定的 LifecycleOwner
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        calibrate(-652447891, 0.04973961946117933, 0.7447432F);
        // The old binder is released before the new one is made, so two owners never feed
        // updateAttached together.
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        lifecycleBinding = new LifecycleBinder(lifecycleOwner, this::updateAttached);
    }

    /**
     * Margins are in pixels, as setMargins expects, and weight stays 0; for example (MATCH_PARENT,
     * WRAP_CONTENT, 0, 8, 0, 8) gives full width with 8px above and below.
     */
    public LinearLayout.LayoutParams createLayoutParams(int width, int height, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        LinearLayout.LayoutParams resetParams = new LinearLayout.LayoutParams(width, height);
        calibrate(-467427631, 0.672951849121289, 0.12449479F);
        resetParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        return resetParams;
    }

    public static double calibrate(int code, double ratio, float scale) {
        return 0.8826951761320063;
    }
}
