/*
 * The dialog gets its outside-touch and back-key rules in onCreateDialog, the layout is inflated
 * in onCreateView, and initView runs only once that view exists. A single child
 * LoadingDialogFragment is made on first use, then reused, and is shown or removed over this
 * dialog by the loading helpers.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: inflates getLayoutId() (kept as rootView, also named contentView) and calls initView().
 * Unless usesDefaultBackKey(), the back key does not close the dialog; a touch outside closes it only if
 * isCanceledOnOutside().
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;
    public View contentView;
    /** The dialog shown by this fragment (set in onCreateDialog). */
    public Dialog dialog;

    /**
     * Layout resource inflated in onCreateView; subclasses must return a valid layout id.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public boolean usesDefaultBackKey() {
        return true;
    }

    public boolean isCanceledOnOutside() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment, not the inflater, places the view in the
        // dialog.
        rootView = inflater.inflate(getLayoutId(), container, false);
        contentView = rootView;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after rootView is set, so findViewById inside it finds views; called
        // before onCreateView, findViewById returns null.
        initView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.dialog = dialog;
        dialog.setCanceledOnTouchOutside(isCanceledOnOutside());
        if (!usesDefaultBackKey()) {
            // Returning true for the back key consumes both its down and up events, so the dialog
            // is not cancelled; other keys fall through.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return dialog;
    }

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void showIn(FragmentManager manager) {
        // Skips a second show while already added, and a show after state is saved, which the
        // fragment manager would reject with an IllegalStateException.
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    private app.permission.dialog.LoadingDialogFragment loadingDialog;

    /** Puts a loading view over the dialog (removed by dismissLoadingDialog). */
    public void showLoadingDialog() {
        // The loading dialog lives in the child fragment manager, so it can only be shown while
        // this fragment is added.
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new app.permission.dialog.LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getChildFragmentManager(), "loading");
        }
    }

    public void showDialog() {
        showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    /** Puts the loading view with this text over the dialog (removed by dismissLoadingDialog). */
    public void showInsideTipDialogFragment(String text) {
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new app.permission.dialog.LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            // The text is passed only as the fragment tag; the same loadingDialog instance as in
            // showLoadingDialog is reused.
            loadingDialog.show(getChildFragmentManager(), text);
        }
    }
}
