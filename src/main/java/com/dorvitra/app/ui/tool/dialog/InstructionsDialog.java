/*
 * Shows a block of instruction text passed to the constructor and closes from a single acknowledge
 * button. The text is kept in a field and written to the saved-instance bundle. A recreated
 * dialog, built through the empty constructor, reads the text back in onCreate before initView
 * puts it on screen.
 */
package com.dorvitra.app.ui.tool.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.dorvitra.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Package: com.dorvitra.app.ui.tool.dialog
 * Description: 工具说明对话框
 */
public class InstructionsDialog extends BaseDialogFragment {

    private static final String KEY_CONTENT = "instructions_content";

    /**
     * Description: 知道了
     */
    private TextView knowText;

    /**
     * Description: 文案
     */
    private TextView contentText;

    /**
     * Description: 内容
     */
    private String content;

    public InstructionsDialog(String content) {
        this.content = content;
    }

    /**
     * Needed because the framework recreates fragments through a public no-argument constructor;
     * content then stays null until onCreate restores it.
     */
    public InstructionsDialog() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps text given to the constructor from being replaced; on a first
        // launch the bundle is null and nothing is read.
        if (savedInstanceState != null && content == null) {
            content = savedInstanceState.getString(KEY_CONTENT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, content);
    }

    private void initViews() {
        contentText = contentView.findViewById(R.id.tv_content);
        knowText = contentView.findViewById(R.id.tv_know);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClick);
    }

    private void onKnowClick() {
        dismiss();
    }

    /**
     * Null or empty text leaves whatever the layout's content view already shows.
     */
    private void setContent() {
        if (!StringUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    @Override
    public void initView() {
        initViews();
        initListeners();
        setContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }
}
