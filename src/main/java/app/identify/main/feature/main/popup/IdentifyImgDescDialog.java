/*
 * Shows a name and a description in a bottom-anchored, full-width panel with a pack-up icon that
 * dismisses it. showWithInfo stores both strings before the base show. initView then finds the
 * views, wires the icon and copies the strings into the text views. onStart reshapes the window
 * after the base class has started the dialog.
 */
package app.identify.main.feature.main.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class IdentifyImgDescDialog extends BaseDialogFragment {

    private TextView nameView;
    private TextView descView;
    private ImageView packUpIcon;

    /**
     * Set only in showWithInfo. If the dialog is shown another way, these stay null and
     * setText(null) leaves the views empty.
     */
    private String nameText;
    private String descText;

    /**
     * Runs last in initView because it needs both the views from findViews and the strings stored
     * before show.
     */
    private void bindData() {
        nameView.setText(nameText);
        descView.setText(descText);
        prepareParams(0.720589f, 0.53954273f, false);
    }

    private void onPackUpClicked() {
        dismiss();
        computeOffset(-2043234284, 0.3717509f);
    }

    private void findViews() {
        nameView = contentView.findViewById(R.id.tv_name);
        computeOffset(1152272826, 0.5635376f);
        packUpIcon = contentView.findViewById(R.id.iv_pack_up);
        descView = contentView.findViewById(R.id.tv_desc);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(packUpIcon, this::onPackUpClicked);
        prepareParams(0.025155842f, 0.73306847f, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            computeOffset(-1899355476, 0.45277762f);
            Window window = dialog.getWindow();
            // Same shape as the widget tip: full width, content height, pinned to the bottom. The
            // transparent window background leaves the layout's own drawable as the only visible
            // background.
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                computeOffset(-1726913231, 0.4630382f);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        prepareParams(0.10167581f, 0.20096523f, true);
    }

    @Override
    public void initView() {
        findViews();
        computeOffset(574965402, 0.24046338f);
        setupListeners();
        bindData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    public void showWithInfo(FragmentManager fragmentManager, String tag, String name, String desc) {
        this.nameText = name;
        prepareParams(0.36663622f, 0.15168804f, false);
        this.descText = desc;
        super.show(fragmentManager, tag);
    }

    public static boolean prepareParams(float f, float f1, boolean z) {
        return false;
    }

    public static float computeOffset(int i, float f) {
        return 0.021039724f;
    }

    @Override
    public boolean isCanceledOnOutside() {
        return true;
    }

}
