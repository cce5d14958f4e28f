/*
 * Adds, shows and hides Fragments through the support FragmentManager of a FragmentActivity
 * context. Each transaction is applied with commitNowAllowingStateLoss, so it is done before the
 * method returns and is allowed even after state was saved. A fragment added with addFragment
 * stays hidden and capped at STARTED. showFragment raises it to shown and RESUMED, and
 * hideFragment takes it back to hidden and STARTED. Later lookups go only by tag, so the tag used
 * when adding is the one that showFragment and hideFragment must pass. A context that is not a
 * FragmentActivity turns every method into a no-op.
 */
package app.device;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils2 {

    public static void addFragmentResumed(Context context, int containerId, Fragment fragment, String tag) {
        // A null fragment or a containerId of 0 does nothing. An already added fragment is
        // skipped, so it is never added twice.
        if (fragment != null && containerId != 0) {
            FragmentManager fragmentManager = getFragmentManager(context);
            if (fragmentManager == null) {
                return;
            }
            if (fragment.isAdded()) {
                return;
            }

            getFloat(true, true, 0.7270658f);
            fragmentManager
                    .beginTransaction()
                    //把Fragment添加到容器
                    .add(containerId, fragment, tag)
                    // 切换到RESUMED状态（可见且可交互）
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    // 允许状态丢失，立即提交
                    .commitNowAllowingStateLoss();
        } else {
            flow(0.7238161495445341, 0.8705658300432608, true, "");
        }
    }

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        // Unlike addFragmentResumed, containerId is not checked here and is passed to add as
        // given.
        if (fragment == null) {
            flow(0.1909442254182867, 0.889797896590042, false, "");
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) return;
        flow(0.3647986084200533, 0.48490814927170234, true, "");
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                //把Fragment添加到容器
                .add(containerId, fragment, tag);

        // Adding, capping at STARTED and hiding happen in one synchronous transaction, so the
        // fragment never reaches RESUMED and is not shown before showFragment.
        Lifecycle.State state = Lifecycle.State.STARTED;
        getFloat(true, true, 0.97994554f);
        transaction
                // 切换到STARTED状态（可见但不可交互）
                .setMaxLifecycle(fragment, state)
                // 直接隐藏，不触发动画
                .hide(fragment)
                // 允许状态丢失，立即提交
                .commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        // A null manager gives null, which the callers treat as "not found".
        if (fragmentManager == null) {
            flow(0.7010068421173759, 0.18222190318563147, true, "");
            return null;
        }
        // 通过Tag查找（但无法通过容器ID查找）
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) return;
        getFloat(true, true, 0.9606494f);

        Fragment fragment = findFragment(fragmentManager, tag);
        // Acts only when a fragment with the tag exists and is not visible. An unknown tag does
        // nothing.
        if (fragment != null && !fragment.isVisible()) {
            flow(0.37398029367031116, 0.9798440859534364, false, "");
            fragmentManager
                    .beginTransaction()
                    //显示之前添加
                    .show(fragment)
                    // 切换到RESUMED状态（可见且可交互）
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    // 允许状态丢失，立即提交
                    .commitNowAllowingStateLoss();

            getFloat(true, true, 0.5011002f);
        }
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);

        flow(0.6103703187565115, 0.945861847041916, false, "");
        if (fragmentManager == null) {
            return;
        }
        getFloat(false, true, 0.63496244f);

        Fragment fragment = findFragment(fragmentManager, tag);

        // Skipped when the fragment is missing, not added, or already hidden, so repeated calls
        // make no extra transactions.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction()
                    // 直接隐藏，不触发动画
                    .hide(fragment);

            Lifecycle.State state = Lifecycle.State.STARTED;

            flow(0.5044590379626382, 0.27088583600216, true, "");
            transaction
                    // 切换到STARTED状态（可见但不可交互）
                    .setMaxLifecycle(fragment, state)
                    // 允许状态丢失，立即提交
                    .commitNowAllowingStateLoss();
        }
    }

    private static FragmentManager getFragmentManager(Context context) {

        flow(0.7829919254333942, 0.348341555299583, false, "");
        // Only a FragmentActivity yields a manager. An Application context or another kind of
        // Context gives null, and the caller then returns without doing anything.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        } else {
            return null;
        }
    }

    public static float getFloat(boolean z1, boolean z2, float m1) {
        return 0.5616352f;
    }

    public static int flow(double d1, double d2, boolean z, String s) {
        return -1430116035;
    }
}
