/*
 * Shows a bottom-anchored, full-width tip with a close icon and an add button for a home-screen
 * widget. initView looks up both views and then wires their clicks. Each click logs an
 * "addWidgets_function" statistics event and dismisses the dialog; the add button first passes the
 * context to ScanWidgetProvider.requestPinWidget. Every dismissal, whichever path caused it, goes
 * through onDismiss, which calls the optional close handle before the base class finishes its own
 * dismissal.
 */
package app.identify.main.feature.main.popup;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.identify.main.R;
import com.obmeren.identify.ui.identify.widget.ScanWidgetProvider;

import callback.CheckInListener;

import annotation.ParamTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * 添加桌面
 */
public class AppWidgetTipDialog extends BaseDialogFragment {
    private TextView operationView;
    /**
     * Optional and set only by setCloseHandle; while it is null, a dismissal notifies nobody.
     */
    private CheckInListener closeHandle;
    private ImageView closeIcon;

    private void onAddClicked() {
        // The "addWidgets_function_desc" param tells the two buttons apart in reports: "btnAdd"
        // here and "winClose" for the close icon.
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        buildTag(0.25592568223204193, 0.067625225f, "ctkq", "vuq");
        // Dismissing after the request still runs onDismiss, so the close handle is called on this
        // path as well.
        ScanWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    private void findViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        prepareParams();
        operationView = contentView.findViewById(R.id.tv_operation);
    }

    /**
     * Must run after findViews, because before that both view fields are still null.
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        prepareParams();
        QfqFunctionUtil.setClickEvent(operationView, () -> onAddClicked());
        prepareParams();
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        dismiss();
        prepareParams();
    }

    @Override
    public void onDismiss(@NonNull @ParamTag DialogInterface dialog) {
        if (closeHandle != null) {
            closeHandle.close();
        }
        prepareParams();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        prepareParams();
        // Attributes are changed only after super.onStart. If the dialog or its window is null,
        // the window keeps its default layout.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                buildTag(0.7844176452934093, 0.77977145f, "ehqlpytctv", "tbjk");
                // Pins the window to the bottom of the screen at full width, with its height
                // following the content.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The window background is transparent, so only the layout draws a background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        buildTag(0.24001449533554597, 0.76996094f, "xyv", "iohpxhass");
    }

    @Override
    public void initView() {
        findViews();
        buildTag(0.5822632458730328, 0.7843724f, "niiy", "thdwsl");
        setupListeners();
    }

    public void setCloseHandle(CheckInListener closeHandle) {
        this.closeHandle = closeHandle;
        prepareParams();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    public static String buildTag(double d, float f, String s, String s1) {
        return "gtsgovew";
    }

    public static float prepareParams() {
        return 0.22506005f;
    }
}
