/*
 * Tally counter screen: add and subtract areas change an int count that never drops below zero, a
 * reset link sets it back to zero, and each change rewrites the count label. A checkbox, also
 * toggled by tapping its description, makes every add or subtract vibrate briefly. A tip icon
 * opens a reusable tip dialog and the back icon closes the screen. Setup runs in initAfterCreate,
 * which looks up views before attaching listeners.
 */
package com.dorvitra.identify.ui.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.app.R;
import com.dorvitra.app.ui.tool.dialog.DailyCounterTipDialog;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Package: com.dorvitra.app.ui.tool.activity
 * Description: 日常计数器
 */
public class DailyCounterActivity extends BaseToolbarActivity {

    /**
     * Description: 当前计数
     */
    private int count;

    private TextView countText;

    private TextView resetText;

    private TextView vibrationDescText;

    private RelativeLayout addLayout;

    private CheckBox vibrationCheckBox;

    private RelativeLayout subtractLayout;

    /**
     * Created on the first tip click and reused afterwards.
     */
    private DailyCounterTipDialog counterTipDialog;

    private ImageView backIcon;

    private ImageView tipIcon;

    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        tipIcon = findViewById(R.id.iv_tip);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        vibrationDescText = findViewById(R.id.tv_cb_desc);
        addLayout = findViewById(R.id.add_view);
        subtractLayout = findViewById(R.id.subtract_view);
        resetText = findViewById(R.id.tv_reset);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::closeActivity);
        QfqFunctionUtil.setClickEvent(tipIcon, this::onTipClick);
        QfqFunctionUtil.setClickEvent(vibrationDescText, this::onDescClick);
        addLayout.setOnClickListener(this::onAddClick);
        subtractLayout.setOnClickListener(this::onSubtractClick);
        QfqFunctionUtil.setClickEvent(resetText, this::resetCount);
    }

    /**
     * Lets a tap on the description text flip the checkbox as if the box itself were tapped.
     */
    private void toggleVibration() {
        boolean checkStatus = vibrationCheckBox.isChecked();
        vibrationCheckBox.setChecked(!checkStatus);
    }

    private void init() {

    }

    /**
     * Vibration comes first, for 100 ms and only when the box is checked; reset goes through
     * resetCount and does not vibrate.
     */
    private void changeCount(boolean isIncrease) {
        if (vibrationCheckBox.isChecked()) {
            VibrateUtils.vibrate(100);
        }
        try {
            if (isIncrease) {
                count++;
            } else {
                // Example: at 0 a subtract makes -1, which is clamped back to 0, so the label
                // keeps showing 0.
                count--;
                if (count < 0) {
                    count = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        countText.setText(count + "");
    }

    private void closeActivity() {
        finish();
    }

    private void resetCount() {
        count = 0;
        countText.setText(count + "");
    }

    private void onTipClick() {
        showCounterTip();
    }

    private void showCounterTip() {
        if (counterTipDialog == null) {
            counterTipDialog = new DailyCounterTipDialog();
        }
        // Showing a dialog through a destroyed fragment manager throws, so the call is skipped
        // then.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // Prevents adding the same fragment twice when the icon is tapped again while the tip is
        // open.
        if (counterTipDialog.isAdded()) {
            return;
        }
        counterTipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
    }

    private void onDescClick() {
        toggleVibration();
    }

    private void onAddClick(View view) {
        changeCount(true);
    }

    private void onSubtractClick(View view) {
        changeCount(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    /**
     * Views must be found before listeners are attached, since initListeners uses every view
     * without null checks.
     */
    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }
}
