/*
 * Shows a fixed list of four measuring-error tips, each with a title and a picture, and opens the
 * picture in a dialog when an item is tapped. initAfterCreate binds the views, then wires the back
 * button, then builds the list in init, so both later steps depend on the views already being
 * found. buildErrorText colours the last occurrence of a keyword inside each title string.
 * showErrorPic lazily creates a single dialog and reuses it for every tap.
 */
package com.dorvitra.identify.ui.identify.activity.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.decor.ListSpacingDecoration;
import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.main.bean.tip.ErrorTipInfo;
import com.dorvitra.identify.R;
import app.feature.identify.ui.identify.adapter.measure.MeasureErrorAdapter;
import com.app.module.identify.module.ui.measure.MeasureErrorPicDialog;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量错误内容页
 */
public class MeasureErrorActivity extends BaseToolbarActivity {

    /**
     * 返回按钮
     */
    private ImageView backView;
    /**
     * 内容列表
     */
    private RecyclerView contentRecycler;

    /**
     * 错误提示内容
     */
    private List<ErrorTipInfo> errorItems;
    /**
     * 错误项列表的适配器
     */
    private MeasureErrorAdapter errorAdapter;

    /**
     * 错误提示图片弹窗
     */
    private MeasureErrorPicDialog errorDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Must run first: initListeners and init both dereference backView and contentRecycler,
        // which stay null until initViews has looked them up.
        initViews();
        initListeners();
        init();
    }

    private void init() {
        // Clearing instead of appending keeps the list at exactly four tips if init runs on an
        // existing list.
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        } else {
            errorItems.clear();
        }
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        contentRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setClickListener(new MeasureErrorAdapter.ErrorClickListener() {
            @Override
            public void onItemSelected(int resId) {
                // -1 means no picture, so only a real resource id opens the picture dialog.
                if (resId != -1) {
                    //查看图片
                    showErrorPic(resId);
                }
            }
        });
        contentRecycler.setAdapter(errorAdapter);

        // Runs for index 1 to 4, four passes, so the default branch is never reached and each case
        // pairs one drawable with one title.
        for (int index = 1; index < 5; index++) {
            ErrorTipInfo errorTipInfo = new ErrorTipInfo();
            switch (index) {
                case 1:
                    errorTipInfo.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorTipInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorTipInfo.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorTipInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorTipInfo.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorTipInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorTipInfo.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null keyword skips highlighting, so this title comes back as the plain
                    // resource text.
                    errorTipInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error4, null));
                    break;
                default:
                    break;
            }
            errorItems.add(errorTipInfo);
        }
        // The adapter receives the list only after all four tips are added, so it gets the
        // complete set in one call.
        errorAdapter.setItems(errorItems);
    }

    /**
     * 构建错误文本，其中最后一处关键字的文本颜色高亮显示
     *
     * @param res        字符串资源id
     * @param highlight  需高亮的文本
     * @return           构建完成的文本，资源文本为空时返回 null
     */
    private CharSequence buildErrorText(@StringRes int res, String highlight) {
        String content = getResources().getString(res);
        if (!StringUtils.isEmpty(content)) {
            if (!StringUtils.isEmpty(highlight)) {
                // Only the last match is coloured: for content "stand here and stand" with keyword
                // "stand", start is 15 and the span covers 15 to 20.
                int start = content.lastIndexOf(highlight);
                // When the keyword is absent, execution falls through and the uncoloured String is
                // returned.
                if (start != -1) {
                    SpannableString sp = new SpannableString(content);
                    // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the keyword
                    // from picking up the colour.
                    sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                            start, start + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return sp;
                }
            }
            return content;
        }
        // Reached only when the resource text is empty, so the tip's title becomes null.
        return null;
    }

    private void showErrorPic(int resId) {
        // One dialog instance is created on first use and reused for later taps, each time with
        // the new picture id.
        if (errorDialog == null) {
            errorDialog = new MeasureErrorPicDialog();
        }
        // isAdded stops a second show while the dialog is already attached, for example on a quick
        // double tap, and the isDestroyed check avoids starting a transaction on a destroyed
        // fragment manager.
        if (!getSupportFragmentManager().isDestroyed() && !errorDialog.isAdded()) {
            errorDialog.showWithResId(getSupportFragmentManager(), "measureErrorPic", resId);
        }
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        contentRecycler = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });
    }

    private void onBackClicked() {
        finish();
    }
}
