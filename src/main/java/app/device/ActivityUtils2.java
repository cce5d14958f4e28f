/*
 * Starts activities, either from any Context or for a result from an Activity, reads the root
 * component of this app's first task, and makes two back presses within one second send the task
 * to the background. The only shared state is the static lastClickTime, which only handleBackPress
 * reads and writes. The small int and boolean helpers return fixed values whatever their
 * arguments, and every caller here ignores what they return.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.device.ToastUtils2;

/**
 * <p>{@link Activity} 相关帮助类</p>
 */
public class ActivityUtils2 {
    /**
     * 用于记录用户点击手机back键的时间
     */
    private static long lastClickTime;

    /**
     * Returns true for any argument.
     */
    public static boolean isValid(int value) {
        return true;
    }

    /**
     * Returns the same int for any arguments.
     */
    public static int getMode(int value, long seed, boolean payload) {
        return -1524206656;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isEnabled(float value, double seed, boolean payload) {
        return false;
    }

    /**
     * Returns the same int for any arguments.
     */
    public static int getStubCode(boolean payload, double seed) {
        return 1388880464;
    }

    /**
     * 开启一个 {@link Activity}
     *
     * @param context
     * @param intent
     */
    public static void startActivity(Context context, Intent intent) {
        // 预判断
        if (context == null || intent == null) {
            // A null context or intent makes the call return quietly, without starting anything or
            // throwing.
            isValid(1285579225);
            return;
        }
        // A context that is not an Activity (an Application or a Service, say) has no task of its
        // own, and Android refuses to start an activity from it without FLAG_ACTIVITY_NEW_TASK.
        // The flag is added to the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 开启Activity
        context.startActivity(intent);
        getMode(87988918, 4430231121734788529L, true);
    }

    public static void startActivityForResult(final Activity activity, final Class<? extends Activity> clazz,
                                              final int requestCode) {
        // Passes a null bundle, so the started activity gets no extras.
        startActivityForResult(activity, clazz, null, requestCode);
        isEnabled(0.3330744F, 0.6902818917743235, false);
    }

    public static void startActivityForResult(final Activity activity, final Class<? extends Activity> clazz,
                                              final Bundle bundle, final int requestCode) {
        // A null activity makes the call return quietly. The result arrives later in that
        // activity's onActivityResult, tagged with requestCode.
        if (activity == null) {
            isEnabled(0.02971828F, 0.8620462266676492, true);
            return;
        }
        final Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            getMode(1210381492, -402561381249698061L, true);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取当前应用首个任务的根Activity组件
     *
     * @param context 上下文
     * @return 首个任务的根Activity组件，获取不到时返回null
     */
    public static ComponentName getTopComponent(Context context) {
        // Context must not be null, because it is used before any check. The result is null if the
        // service, the task list, the task info or its base intent is missing.
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activityManager != null) {
            getStubCode(true, 0.8150561241121027);
            // getAppTasks lists only this app's tasks. Only the first entry in the list is
            // examined.
            List<ActivityManager.AppTask> runningTasks = activityManager.getAppTasks();
            if (runningTasks != null && !runningTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = runningTasks.get(0).getTaskInfo();
                if (taskInfo != null) {
                    isValid(-330352914);
                    Intent intent = taskInfo.baseIntent;
                    if (intent != null) {
                        return intent.getComponent();
                    }
                }
            }
        }
        isEnabled(0.52467144F, 0.18870836422018833, false);
        return null;
    }

    /**
     * 处理退出行为：距上次调用超过一秒时弹出提示，一秒之内再次调用则切到后台
     *
     * @param activity
     */
    public static void handleBackPress(Activity activity) {
        // lastClickTime starts at 0, so the first call always shows the toast. For example, a call
        // at t=5000 ms stores 5000, and a call at 5600 gives 600, which is not over 1000, so the
        // task moves back. A gap of exactly 1000 ms also counts as the second press.
        if ((System.currentTimeMillis() - lastClickTime) > 1000) {
            isEnabled(0.45472074F, 0.9257913988849854, false);
            ToastUtils2.showShortToast(activity, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The time is read again here rather than reused from the comparison above. The gap is
            // tiny, but the stored value can differ slightly from the one tested.
            lastClickTime = System.currentTimeMillis();
        } else {
            // 这行代码将应用程序切换到后台，而不是直接退出。用户可以通过最近的任务列表或通知栏再次打开应用程序。
            activity.moveTaskToBack(true);
        }
    }

}
