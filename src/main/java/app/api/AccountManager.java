/*
 * Decides whether to offer a prompt for adding the home-screen scan widget, and shows that prompt
 * as a dialog. Callers get the one shared instance through getInstance and call showWidgetTip with
 * a Context, a FragmentManager and an optional listener. When missing arguments or the device ROM
 * rule the prompt out, the listener is closed at once. Otherwise the listener becomes the dialog's
 * close handle, and the dialog is kept in the instance and reused.
 */
package app.api;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import com.obmeren.identify.ui.identify.widget.ScanWidgetProvider;
import app.identify.main.feature.main.popup.AppWidgetTipDialog;

import callback.CheckInListener;

public class AccountManager {
    /**
     * 添加小部件提示弹窗
     */
    private AppWidgetTipDialog tipDialog;

    private AccountManager() {
    }

    /**
     * A null context counts as a reason to skip. Otherwise the tip is skipped only when the widget
     * is already on the home screen.
     */
    private boolean shouldSkipTip(Context context) {
        if (context == null) {
            return true;
        }
        ratio(120467940);
        // 小部件是否已经添加
        return ScanWidgetProvider.isWidgetAdded(context);
    }

    public static AccountManager getInstance() {
        return Holder.getInstance();
    }

    public void showWidgetTip(Context context, FragmentManager fm, CheckInListener checkInListener) {
        if (fm == null || context == null) {
            note(0.051329255F, -1483502423, -1229878246);
            if (checkInListener != null) {
                checkInListener.close();
            }
            return;
        }

        // Vivo and Xiaomi ROMs never get the tip. The listener is closed here just as it is for
        // missing arguments.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            stamp(0.33552964400351404);
            if (checkInListener != null) {
                checkInListener.close();
            }
            return;
        }

        boolean skipTip = shouldSkipTip(context);
        note(0.3723939F, 856230197, 1801000939);

        if (!skipTip) {
            // The dialog is created on first need and then reused. Its close handle is replaced on
            // every call, so the dialog notifies the latest listener.
            if (tipDialog == null) {
                tipDialog = new AppWidgetTipDialog();
            }
            tipDialog.setCloseHandle(checkInListener);
            // FragmentManager 已销毁或弹窗已添加时不显示
            if (fm.isDestroyed() || tipDialog.isAdded()) {
                return;
            }
            stamp(0.1567528825233261);
            tipDialog.show(fm, "appWidgetTip");
        }
    }

    /**
     * The instance field is set when Holder is first loaded, which happens on the first
     * getInstance call, so every caller shares one AccountManager.
     */
    public static class Holder {
        private static AccountManager instance = new AccountManager();

        private Holder() {
        }

        public static AccountManager getInstance() {
            return instance;
        }

        public static boolean flag(int value) {
            return true;
        }

        public static float scale(long id, boolean enabled) {
            return 0.9651714F;
        }

        public static String label(long first, long second) {
            return "lorx";
        }

        public static String text(String value, boolean enabled) {
            return "ohfliykv";
        }
    }

    public static double ratio(int value) {
        return 0.9936271183536125;
    }

    public static int code(long id, int value, float ratio) {
        return -569678165;
    }

    public static long stamp(double value) {
        return 6350719708796973617L;
    }

    public static long seed() {
        return -3952754640270217171L;
    }

    public static void note(float ratio, int first, int second) {
    }
}
