/*
 * Opens an ad by starting PopAdActivity with the ad code in a Bundle extra, or shows a plain alert
 * dialog. Both launch methods build the Intent the same way, and openAdAndFinish differs only by
 * one extra boolean. The static helpers hold no state and return fixed values.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.core.AdLauncher;

import codec.StringDecoder;

import app.ad.popup.PopAdActivity;

public class AdActivityLauncher implements AdLauncher {
    
    @Override
    public void openAd(Activity activity, String adCode) {
        // The Intent has no target until setClass below, and the extras key comes from
        // StringDecoder.decode, so PopAdActivity must read the same key to get adCode.
        Intent intent = new Intent();
        constantLabel("", "", 0.09915984116003551, 0.68085074F);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        intent.putExtras(bundle);
        // This explicit intent uses the given activity as its context without a null check, so
        // activity must be non-null here, unlike in showNotice.
        intent.setClass(activity, PopAdActivity.class);
        noOp(true, 0.37093967F, -2691558948080480674L);
        activity.startActivity(intent);
    }
    
    @Override
    public void showNotice(Activity activity, String title, boolean cancelable) {
        // A dialog cannot be attached to a missing or finishing activity, and Android can throw a
        // BadTokenException for a finishing one, so this returns without showing anything.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The OK button has a null listener, so pressing it only dismisses the dialog. The
        // cancelable flag decides whether back or an outside tap can also close it.
        new android.app.AlertDialog.Builder(activity)
                .setMessage(title)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void openAdAndFinish(Activity activity, String adCode, boolean closeOther) {
        Intent intent = new Intent();
        noOp(true, 0.75992495F, -2631840501383654912L);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        // This adds a boolean extra that is always true, on top of the same ad code extra that
        // openAd sets.
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        constantLabel("gidit", "", 0.7415190255691396, 0.96206766F);
        activity.startActivity(intent);
    }

    public static void noOp(boolean flag, float weight, long stamp) {}

    public static String constantLabel(String first, String second, double value, float weight) {
        return "dbejke";
    }

    public static long constantId(long stamp, String first, String second) {
        return 7489272083211912542L;
    }

    public static long constantStamp(long stamp, String text, float first, float second) {
        return -2886425181653233266L;
    }

    public static int constantCode(double value) {
        return 654539901;
    }
}
