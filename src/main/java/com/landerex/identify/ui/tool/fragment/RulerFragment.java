/*
 * Shows the reading of a RulerView as text. The view reports each new result through a listener
 * set in onCreateView, and the fragment rewrites the result label with one decimal place and the
 * centimeter unit. Title and instruction strings come from the BaseToolFragment overrides.
 */
package com.landerex.identify.ui.tool.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.landerex.identify.R;
import com.app.identify.ui.signin.widget.RulerView;

import app.codec.DisplayUtils;

public class RulerFragment extends BaseToolFragment {

    private RulerView rulerView;
    private TextView resultView;

    public static RulerFragment newInstance(boolean canBack) {
        Bundle args = new Bundle();

        RulerFragment fragment = new RulerFragment();
        fragment.setBackEnabled(canBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindResultListener();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    private void bindViews() {
        rulerView = (RulerView) findViewById(R.id.ruler_view);
        resultView = (TextView) findViewById(R.id.tv_result);
    }

    private void bindResultListener() {
        rulerView.setResultListener(this::onResultChanged);
    }

    /**
     * The result is divided by 10 before formatting, so a reported 125 becomes "12.5" followed by
     * the centimeter unit string.
     */
    private void onResultChanged(float result) {
        resultView.setText(DisplayUtils.formatOneDecimal(result / 10.0f) + getString(R.string.pub_identify_centimeter_unit));
    }

}
