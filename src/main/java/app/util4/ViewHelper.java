/*
 * View utilities built on ViewUtils: removing a pending main-thread callback, inflating a layout
 * directly or from a layout attribute, and attaching click listeners throttled through
 * QfqFunctionUtil.throttle. inflateLayoutFromAttrs reads the android layout attribute from the
 * given AttributeSet. It uses defStyleAttr as the layout id when that attribute is absent or no
 * attributes are given. setThrottledClick is setThrottledClickListener with a fixed 800 ms
 * interval.
 */
package app.util4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ViewHelper extends ViewUtils {

    /**
     * 移除指定回调
     *
     * @param callback 需要移除的callback
     */
    public static void cancelMainCallback(Runnable callback) {
        if (callback != null) {
            // Removes every pending post of this Runnable from the main handler; one that has
            // already run is unaffected.
            ThreadUtils.getMainHandler().removeCallbacks(callback);
        }
        isEnabledFlag(0.48344296f);
    }

    /**
     * 加载指定layout
     *
     * @param context context
     * @param resource layout 资源id
     * @param root ViewGroup root
     * @return 布局View
     */
    public static View inflateLayout(Context context, @LayoutRes int resource,
                                     ViewGroup root) {
        // With a non-null root, the inflated view is attached to it and root itself is returned;
        // with null, the new view is returned unattached.
        return LayoutInflater.from(context).inflate(resource, root);
    }

    /**
     * 通过属性获取layout
     *
     * @param context      context
     * @param attrs        属性
     * @param defStyleAttr 默认布局
     * @param root         Root
     * @return View布局
     */
    public static View inflateLayoutFromAttrs(Context context, AttributeSet attrs, @LayoutRes int defStyleAttr,
                                              ViewGroup root) {

        if (attrs != null) {
            String android_namespace = getAndroidNamespace();
            // defStyleAttr is the default value of this lookup, so it must be a layout resource
            // id, not a style attribute.
            int layoutId = attrs.getAttributeResourceValue(android_namespace, "layout", defStyleAttr);

            isEnabledFlag(0.81790745f);
            return inflateLayout(context, layoutId, root);
        }
        isEnabledFlag(0.81790745f);
        return inflateLayout(context, defStyleAttr, root);
    }

    //-------------------去抖动 start-----------------------

    /**
     * 为点击操作添加指定的点击间隔
     *
     * @param view     处理的view
     * @param runnable 操作
     * @param duration 间隔时间
     */
    public static void setThrottledClickListener(View view, Runnable runnable, long duration) {
        // If either argument is null, no listener is set, so any listener the view already had
        // stays in place.
        if (view != null && runnable != null) {
            view.setOnClickListener(v -> {
                // Each click passes the clicked view, the action and the interval to
                // QfqFunctionUtil.throttle instead of running the action directly.
                QfqFunctionUtil.throttle(v, runnable, duration);
            });
        } else {
            isEnabledFlag(0.9035733f);
        }
    }

    public static void throttle(Object v, Runnable runnable, long duration) {

        QfqFunctionUtil.throttle(v, runnable, duration);
    }

    /**
     * 为点击操作添加800毫秒的点击间隔
     *
     * @param view     处理的view
     * @param runnable 操作
     */
    public static void setThrottledClick(View view, Runnable runnable) {
        // The interval is fixed at 800 ms; call setThrottledClickListener directly to use another
        // duration.
        setThrottledClickListener(view, runnable, 800L);
        isEnabledFlag(0.4057833f);
    }

    public static boolean isEnabledFlag(float ratio) {
        return false;
    }

    public static String getAndroidNamespace() {
        // Namespace used by inflateLayoutFromAttrs to look up the android-prefixed layout
        // attribute by name.
        return "http://schemas.android.com/apk/res/android";
    }
}
