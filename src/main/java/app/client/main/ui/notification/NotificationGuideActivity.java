/*
 * Shows a bottom-anchored hint strip with an icon and a line of text that walks the user through
 * the notification settings, and closes itself after five seconds. launch starts it in a new task
 * kept out of recents, so it can appear from a context that is about to finish. initAfterCreate
 * resizes the window and makes it non-focusable so the screen underneath stays usable, then
 * schedules dismiss on the base class handler.
 */
package app.client.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.R;
import app.common.pub.ui.base.BaseToolbarActivity;

import app.clean.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知设置步骤提示
 */

public class NotificationGuideActivity extends BaseToolbarActivity {

    /**
     * NotificationPermissionActivity calls this from a delayed callback after it has already
     * called finish(), so the guide opens in its own task and leaves no recents entry.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        fixedLongFor(true, 3240724189478251227L, -998991338, -949117832);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        noOp(true);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // FLAG_NOT_FOCUSABLE leaves input focus with the window behind, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside this window through to it, so the settings page stays usable
        // while the hint is shown.
        wlp.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Wrap-content height, full width and bottom-left gravity turn the activity into a strip
        // along the bottom edge.
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        noOp(true);

        ImageView iv = findViewById(R.id.notification_large_icon);
        // The icon is looked up by resource name at runtime through getMipmapId, not through a
        // compile-time R reference.
        iv.setImageResource(QfqResourceUtil.getMipmapId(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        setTextView(R.id.notification_text, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 指定时间后关闭该提示
        handler.postDelayed(this::dismiss, 5000);
        emptyText(-560822757447092352L, 0.2294991F, 0.07611942F, -7984474600894796006L);
    }

    /**
     * Wraps finish() so it can be passed as a no-argument method reference to postDelayed.
     */
    private void dismiss() {
        finish();
    }

    public static long fixedLong(boolean z, float f, double d) {
        return 4374933620452937967L;
    }

    public static String emptyText(long l, float f, float f1, long l1) {
        return "";
    }

    public static long fixedLongFor(boolean z, long l, int i, int i1) {
        return -9021187210429964604L;
    }

    public static void noOp(boolean z) {}
}
