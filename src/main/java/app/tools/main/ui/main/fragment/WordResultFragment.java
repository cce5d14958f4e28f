/*
 * Shows recognized text handed over through fragment arguments: newInstance stores it under
 * "content", and onCreateView reads it back, binds the TextView and displays it. getContent
 * returns the same string to the host.
 */
package app.tools.main.ui.main.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.ui.base.BaseFragment;
import com.obmeren.identify.R;

/**
 * 文字识别结果展示
 */
public class WordResultFragment extends BaseFragment {

    private TextView contentView;//文字内容展示
    private String content;//文字内容

    private void initViews() {
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        // The key must match the one read in onCreateView.
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    private void showContent(String content) {
        // Null or empty text leaves the layout's default text in place.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        initViews();
        showContent(content);
    }

    public String getContent() {
        // Null until onCreateView runs, or when no arguments were set.
        return content;
    }
}
