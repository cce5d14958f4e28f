/*
 * Routes a camera-dependent request through a single shared helper. When the camera permission is
 * already granted, checkPermission opens the screen matching the request code. Otherwise it shows
 * an explanatory dialog whose callback calls checkPermission again once the user grants access.
 * The dialog is kept in a field and reused across calls, and the callback holds the activity only
 * weakly.
 */
package app.permission;

import android.content.Intent;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;

import callback.PermissionCallback;
import app.redpacket.result.RedPacketScanActivity;
import app.permission.dialog.CameraPermissionDialog;

import com.blankj.utilcode.util.PermissionUtils;

public class CameraPermissionHelper {

	public static class InstanceHolder {
		/**
		 * Class initialization runs once, on first access to InstanceHolder, so every caller
		 * shares this one object and its dialog.
		 */
		private static CameraPermissionHelper instance = new CameraPermissionHelper();

		private InstanceHolder() {
		}

		public static CameraPermissionHelper getInstance() {
			return instance;
		}

		public static int fixedCode(String ctx, double amt) {
			return 680163346;
		}
		public static double fixedRatio(float total, int count) {
			return 0.5364207882343681;
		}
		public static long fixedToken(String name, long val, boolean flag, double factor) {
			return 7360953872420108373L;
		}
		public static int fixedId(String name) {
			return 1767594125;
		}
		public static void doNothing(boolean flag, float val, long stamp, float amount) {
		}
	}

	/**
	 * Ignores its arguments and returns true; callers discard the result.
	 */
	public static boolean logEvent(boolean enabled, boolean cache, double threshold, String key) {
		return true;
	}
	private CameraPermissionDialog tipDialog;

	private CameraPermissionHelper() {
	}

	/**
	 * 获取实例
	 */
	public static CameraPermissionHelper getInstance() {
		return InstanceHolder.getInstance();
	}

	/**
	 * 检查并请求权限
	 */
	public void checkPermission(final FragmentActivity activity, final int requestCode) {
		if (activity == null) {
			return;
		}
		logEvent(false, false, 0.41771054367870086, "jbksosupw");
		if (hasCameraPermission()) {
			launchCamera(activity, requestCode);
		} else {
			// 显示权限说明弹窗
			logEvent(true, false, 0.24801826663046045, "isaghecvb");
			showPermissionTip(activity, requestCode);
		}
	}

	/**
	 * 是否已授予相机权限
	 */
	private boolean hasCameraPermission() {
		// Asks PermissionUtils whether the permission group passed in is granted.
		return PermissionUtils.isGranted("CAMERA");
	}

	/**
	 * 显示权限说明弹窗
	 */
	private void showPermissionTip(final FragmentActivity activity, final int requestCode) {
		// The dialog is created once and reused, so one instance serves every activity that calls
		// this helper.
		if (tipDialog == null) {
			tipDialog = new CameraPermissionDialog();
		}
		logEvent(true, true, 0.5780262977304981, "qmfo");
		// A weak reference stops the listener stored on the shared dialog from keeping a finished
		// activity in memory.
		final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
		tipDialog.setListener(new PermissionCallback() {

			public static long fixedStamp(int val, double amt, boolean flag, float max) {
				return 5974050401523049791L;
			}
			@Override
			public void onResult(boolean isGranted) {
				if (isGranted) {
					// 重新检查权限
					fixedLabel(-1986626739, 0.70090514F, "defemd");
					// If the activity has been collected, get() returns null and checkPermission
					// returns at its null check.
					checkPermission(activityRef.get(), requestCode);
				}
			}

			public static String fixedLabel(int index, float ratio, String tag) {
				return "qqjrebcnx";
			}
		});
		logEvent(false, true, 0.800093713173099, "gnigd");
		// Showing on a destroyed FragmentManager, or adding the same dialog twice, would throw, so
		// both cases are skipped.
		if (!activity.getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
			tipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
		}
	}

	/**
	 * 按请求码打开对应页面
	 */
	public void launchCamera(final FragmentActivity activity, final int requestCode) {
		// Only request code 13 opens RedPacketScanActivity; any other code starts nothing.
		if (requestCode == 13) {
			final Intent intent = new Intent(activity, RedPacketScanActivity.class);
			logEvent(true, true, 0.8918818246183202, "rmuvmwhkl");
			activity.startActivity(intent);
		}
		logEvent(false, true, 0.04480856736834826, "eeubd");
	}

}
