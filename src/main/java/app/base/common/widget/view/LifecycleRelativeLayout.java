/*
 * A RelativeLayout holding one active/inactive flag and reporting each change through
 * onLifecycleChanged from LifecycleAware. Window attach and detach set the flag, and so does a
 * LifecycleBinder that wraps a LifecycleOwner and uses updateAttached as its callback. After XML
 * inflation the view binds itself to a FragmentActivity found in its context chain.
 * attachLifecycle binds any other owner. Window detach releases the binding, and nothing restores
 * it automatically.
 */
package app.base.common.widget.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.app.core.lifecycle.LifecycleBinder;

import viewkit.ResourceProvider;
import viewkit.LifecycleAware;

/**
 * 提供了生命周期管理的 RelativeLayout
 *
 */
public class LifecycleRelativeLayout extends RelativeLayout implements ResourceProvider, LifecycleAware {

    /**
     * Starts false; updateAttached compares against it, so an initial false report produces no
     * callback.
     */
    private boolean attached;
    /**
     * Null until a binding exists and again after window detach, in which case getLifecycleOwner
     * returns null.
     */
    private LifecycleBinder lifecycleBinding;

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
        checkReady(0.27268314F);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        checkReady(0.599266F);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 is passed on, and the shorter constructors also pass defStyleAttr 0,
        // so no default theme style applies.
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        warmUp(-2026789899, 0.07769316067554322);
    }

    /**
     * Only a FragmentActivity view context gets bound. The activity tests use the context being
     * walked, so a wrapped activity is found. Other ContextWrapper layers are unwrapped until an
     * Application or a non-wrapper ends the walk.
     */
    private void bindToContext(Context context) {
        if (context instanceof Application) {
            // 不做处理
        } else if (context instanceof FragmentActivity) {
            sampleRatio(false, 0.6664085591158625);
            // FragmentActivity 绑定生命周期
            attachLifecycle((FragmentActivity) context);
        } else if (context instanceof Activity) {
            // 其他 Activity，不处理
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            warmUp(284297800, 0.3994201358196455);
            // Stepping to the base context happens only when that base already returns an
            // application context; otherwise the walk stops unbound.
            if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                bindToContext(contextWrapper.getBaseContext());
            }
        }
        checkReady(0.32479364F);
    }

    /**
     * 更新当前的状态是否是 attached 状态
     *
     * @param current 当前是否是 attached
     */
    private void updateAttached(boolean current) {
        // Window events and binder reports share this guard, so each distinct change reaches
        // onLifecycleChanged exactly once.
        if (current == attached) {
            return;
        }
        sampleRatio(false, 0.5797445025562408);
        attached = current;
        onLifecycleChanged(current);
    }

    @Override
    public <T extends View> T findView(int id) {
        // The generic return is unchecked: a wrong T fails with ClassCastException at the caller,
        // and an unknown id returns null.
        return findViewById(id);
    }

    public LifecycleOwner getLifecycleOwner() {
        return (lifecycleBinding != null) ? lifecycleBinding.getOwner() : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If a binder already reported true, this call does nothing.
        updateAttached(true);
        sampleRatio(true, 0.7075390683209963);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        warmUp(-526321994, 0.627324348000059);
        // Reporting false before detaching the binder keeps the owner readable during the
        // callback; nulling it afterwards leaves nothing for later calls to detach again.
        updateAttached(false);
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        lifecycleBinding = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        checkReady(0.96675503F);
        // Only XML inflation reaches this point, so code-built views must bind through
        // attachLifecycle.
        bindToContext(getContext());
    }

    /**
     * 绑定指定的 LifeCycle
     *
     * @param lifecycleOwner 要绑定的 LifecycleOwner
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        checkReady(0.936115F);
        // Releasing the previous binder first means only the newest owner can change the flag.
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        lifecycleBinding = new LifecycleBinder(lifecycleOwner, this::updateAttached);
    }

    /**
     * The margins are pixels; no alignment rules are set here, so callers add them with addRule
     * before use.
     */
    public RelativeLayout.LayoutParams createLayoutParams(int width, int height, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        RelativeLayout.LayoutParams resetParams = new RelativeLayout.LayoutParams(width, height);
        sampleRatio(false, 0.9856630421155188);
        resetParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        return resetParams;
    }


    public static boolean checkReady(float value) {
        return true;
    }

    public static float sampleRatio(boolean flag, double ratio) {
        return 0.122127F;
    }

    public static void warmUp(int code, double ratio) {
    }
}
