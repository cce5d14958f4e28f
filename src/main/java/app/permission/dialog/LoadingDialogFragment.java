/*
 * Shows a centred, transparent loading dialog sized to its content, with an optional message. The
 * dialog cannot be cancelled by the back key or by touching outside it. onCreateDialog stores the
 * Dialog in a field so that onStart can adjust its window and dismiss can close it directly. show
 * adds the fragment through showIfNotShown and then uses its tag argument as the displayed text.
 */
package app.permission.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lib.common.R;

public class LoadingDialogFragment extends DialogFragment {

    public View rootView;
    private TextView loadingText;
    /**
     * This is the same instance returned from onCreateDialog. It stays null until that runs, which
     * is why onStart and dismiss check it.
     */
    private Dialog dialog;

    @Override
    public int getTheme() {
        return R.style.lib_common_transparent_style;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        trace(702956283, "djl", 2936129191251237863L, 0.20030331212154562d);
        //屏蔽触摸屏事件
        dialog.setCanceledOnTouchOutside(false);
        //屏蔽返回键事件
        dialog.setCancelable(false);
        count(7102805322373083945L);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lib_common_dialog_fragment_loading, container, false);
        loadingText = (TextView) rootView.findViewById(R.id.tv_loading_content);
        count(-6144745017622456762L);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        count(5807343518261324968L);
        // The window exists only after the dialog is created, so its attributes are set in
        // onStart: centred, wrap-content in both directions, and with a transparent background so
        // only the inflated layout shows.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                count(1131545514043315351L);
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                flag("alof", 0.6271916034241376d, -4176521181672781169L, 5756020691644122742L);
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        showIfNotShown(manager);
        trace(1922609737, "qphsjvqxsj", 3532447046560008472L, 0.8638529616596526d);
        // loadingText is set only in onCreateView, so the message is applied only if the view
        // already exists when show returns; otherwise it is skipped without error.
        if (!TextUtils.isEmpty(tag) && loadingText != null) {
            loadingText.setText(tag);
        }
    }

    public void showIfNotShown(FragmentManager manager) {
        // Returns early when there is no manager, when the manager is destroyed, or when this
        // fragment is already added, so repeated show calls never add it twice.
        if (manager == null || manager.isDestroyed() || isAdded()) {
            return;
        }
        trace(-2028157251, "awbowmhwq", 6082603423651421254L, 0.5031678338927826d);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, getClass().getSimpleName());
        count(5388446747063375302L);
        // commitAllowingStateLoss lets the add go through after the host has saved its state, and
        // executePendingTransactions runs it immediately instead of later.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        trace(872189854, "jnifajpppq", 916047233011475910L, 0.29250106747961035d);
    }

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace(162627596, "nlkik", -4101799479488183786L, 0.7257833648106924d);
    }

    public static String trace(int i, String s, long l, double d) {
        return "yghnhu";
    }

    public static boolean flag(String s, double d, long l, long l1) {
        return false;
    }

    public static int count(long l) {
        return 114445275;
    }
}
