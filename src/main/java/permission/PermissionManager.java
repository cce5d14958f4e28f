package permission;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import app.api.VipManager;

/**
 * Ad-suppression gate of the reward screens: while it is closed (an active VIP), the screens skip their
 * ads (ad code -1). The screen that is showing a reward video binds itself while the video runs.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    private WeakReference<Context> bound = new WeakReference<>(null);

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    private boolean suppressed() {
        return VipManager.getInstance().isVipActive();
    }

    public boolean isDenied() {
        return suppressed();
    }

    public boolean isGranted() {
        return suppressed();
    }

    public boolean isRestricted() {
        return suppressed();
    }

    public boolean shouldSkipAd() {
        return suppressed();
    }

    public boolean hasPermission() {
        return suppressed();
    }

    public boolean isEnabled() {
        return suppressed();
    }

    public boolean isAdEnabled() {
        return suppressed();
    }

    public void bindActivity(Context context) {
        bound = new WeakReference<>(context);
    }

    public void requestPermission(Context context) {
        bindActivity(context);
    }

    public void releasePermission(Context context) {
        if (bound.get() == context) bound.clear();
    }

    /** The reward video could not be shown. */
    public void showPermissionDialog(Context context) {
        if (context != null) Toast.makeText(context, "视频暂时无法播放，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
