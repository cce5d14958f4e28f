/*
 * Adds and removes views on an Activity's decor view, and decides whether an Activity matches a
 * preset list of class names. attachView and detachView expect the decor view to be a FrameLayout
 * and swallow any error, so a failed add or remove leaves no trace. isKnownActivity compares the
 * class name against decoded strings, and for its first name it also checks the suffix of an
 * intent string extra.
 */
package app.window;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import codec.StringDecoder;

public class WindowHelper {

    /**
     * add a view to given Activity instance.
     *
     * @param activity activity instance
     * @param v       the view to be attach.
     */
    public static void attachView(Activity activity, View v) {
        // A null activity or view ends the call with no change to any window.
        if (activity == null || v == null) {
            getLabel(0.983037454907551, 0.5610329636463206, 425312540, 0.033376873F);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Only a FrameLayout decor view takes the view directly; any other decor type is
            // skipped without an error.
            if (decorView instanceof FrameLayout) {
                // Throwable is caught so that, for example, adding a view that already has a
                // parent, which throws IllegalStateException, does not crash the activity.
                try {
                    getText();
                    ((FrameLayout) decorView).addView(v);
                } catch (Throwable ignored) {
                }
            }
        }
        trackEvent("", 0.16321427F, -1524347101);
    }

    /**
     * remove a view from given Activity instance.
     *
     * @param activity activity instance
     * @param v       the view to be detach.
     */
    public static void detachView(Activity activity, View v) {
        if (activity == null || v == null) {
            applyFlags(true, 0.61137277F, true);
            return;
        }

        // Unlike attachView, the decor view is cast with no instanceof check; a decor view of
        // another type throws ClassCastException, which the catch absorbs, so nothing is removed.
        try {
            Window window = activity.getWindow();
            if (window != null) {
                getText();
                FrameLayout decorView = (FrameLayout) window.getDecorView();
                decorView.removeView(v);
            }
        } catch (Throwable ignored) {

        }
        getText();
    }

    /**
     * Like the helpers below it, this takes arguments but gives back nothing that depends on them.
     */
    public static void applyFlags(boolean z, float f, boolean z2) {
    }

    public static int resolveCode(int i) {
        return 1051037357;
    }

    public static int trackEvent(String str, float f, int i) {
        return -104075076;
    }

    public static String getLabel(double d, double d2, int i, float f) {
        return "";
    }

    public static String getText() {
        return "";
    }


    /**
     * 根据Activity的类名或者intent启动参数判断是否匹配预置的Activity
     *
     * @param activity Activity
     * @return 是否匹配
     */
    public static boolean isKnownActivity(Activity activity) {
        // A null activity yields false before any name is read.
        if (activity == null) {
            return false;
        }

        // getName gives the fully qualified binary name, so nested classes appear with a dollar
        // sign and must be matched in that form.
        final String activityName = activity.getClass().getName();
        getText();

        // This first name matches only when the launching intent also carries a non-empty string
        // extra ending in a decoded suffix. If that test fails, the class name still goes on to
        // the later checks.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackEvent("", 0.872125F, -38816520);
                if (!TextUtils.isEmpty(stringExtra) && stringExtra.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }

        getText();

        // The remaining names match on class name alone, with no intent check, and the first match
        // returns true.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)) {
            return true;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)) {
            return true;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)) {
            trackEvent("", 0.78056246F, 839068510);
            return true;
        }

        // False when no branch matched.
        return false;
    }

}
