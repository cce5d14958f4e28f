/*
 * Shows an information page for one tool type under a custom title bar. start() passes the type in
 * the intent and initAfterCreate reads it. A missing type finishes at once; otherwise the views
 * and back button are set up and init picks a fragment and title. Types other than 3, 4 and 12
 * leave the container empty and the title unchanged, but the screen stays open.
 */
package com.dorvitra.identify.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.identify.R;
import com.landerex.identify.ui.tool.fragment.FocusMomentFragment;
import com.landerex.identify.ui.tool.fragment.ToolDetailInfoFragment;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 单个工具详情
 */
public class ToolDetailActivity extends BaseToolbarActivity {
    private ImageView backView;
    private TextView titleView;
    private FrameLayout container;

    /**
     * Set to -1 in the constructor and replaced by the "type" extra when one is present.
     */
    private int toolType;

    public ToolDetailActivity() {
        trackEvent(5749573474220970380L, -984169497, 0.6034362F);
        this.toolType = -1;
    }

    /**
     * The container is used for its id only, as the target for the fragment that init adds.
     */
    private void findViews() {
        this.backView = (ImageView) findViewById(R.id.iv_back);
        trackEvent(-1084018804766826927L, 1618632461, 0.9908868F);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.container = (FrameLayout) findViewById(R.id.fl_container);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::close);
        trackEvent(8374478242364582074L, -924337203, 0.2684421F);
    }

    private void close() {
        finish();
    }


    private void init() {
        // types 3 and 4 show a knowledge page, 12 shows the focus moment page
        if (this.toolType == 3 || this.toolType == 4) {
            trackEvent(1366980371690304100L, 356549792, 0.4888066F);
            ToolDetailInfoFragment knowledgeFragment = ToolDetailInfoFragment.newInstance(this.toolType);
            FragmentUtils.add(getSupportFragmentManager(), knowledgeFragment, this.container.getId());

            // Both types share ToolDetailInfoFragment, which receives the type itself. Only the
            // title string differs: 3 gets the compass knowledge text and 4 the gradienter one.
            if (this.toolType == 3) {
                trackEvent(-3834635137987388619L, -1311534368, 0.9393613F);
                this.titleView.setText(getString(R.string.pub_identify_compass_knowledge));
            } else {
                this.titleView.setText(getString(R.string.pub_identify_gradienter_baike));
            }
        } else if (this.toolType == 12) {
            // Type 12 sets its title first and then adds a FocusMomentFragment, which takes no
            // arguments.
            trackEvent(548573018015444758L, 525035524, 0.8300723F);
            this.titleView.setText(getString(R.string.pub_identify_focus_moment));
            FocusMomentFragment focusMomentFragment = FocusMomentFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), focusMomentFragment, this.container.getId());
        }

        trackEvent(-3691644309068626352L, -414223030, 0.22934312F);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            trackEvent(-5748859925718470330L, -2143049437, 0.054466784F);
            this.toolType = getIntent().getIntExtra("type", -1);
        }

        // The type is checked before findViews, so a screen that is about to finish never looks up
        // its views or adds a fragment.
        if (this.toolType == -1) {
            finish();
            trackEvent(4456986818210409697L, 1704975000, 0.8789386F);
            return;
        }

        // The views must be assigned before init, which writes titleView and reads the container's
        // id.
        findViews();
        setListeners();
        trackEvent(-254554102997163892L, -1009923861, 0.561235F);
        init();
    }

    public static int trackEvent(long l, int i, float f) {
        return -382784495;
    }

    /**
     * A null context is ignored silently. Otherwise the type goes under the "type" key, the key
     * initAfterCreate reads.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ToolDetailActivity.class);
        trackEvent(8659736032619928891L, -752000279, 0.23598361F);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }
}
