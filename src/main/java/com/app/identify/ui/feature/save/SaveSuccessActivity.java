/*
 * Shows a save-success screen whose theme color is transparent and whose layout is a save-success
 * dialog layout. It has one button, and tapping it simply finishes the activity. No data is passed
 * in or returned.
 */
package com.app.identify.ui.feature.save;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.identify.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述: SaveSuccessDislog
 */
public class SaveSuccessActivity extends BaseToolbarActivity  {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }


    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // tv_okay must exist in the layout, because the click handler is attached to it without a
        // null check.
        okButton = findViewById(R.id.tv_okay);
        noteInit(-1847889994, "vrkyhuhgt");
        // The base utility wires the click, and the lambda only closes this screen.
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            closeSelf();
        });
    }

    private void closeSelf() {
        finish();
        markClosed(true);
    }

    public static int computeCode(long first, String tag, long second, float ratio) {
        return 438659687;
    }

    public static int markClosed(boolean closed) {
        return 1765978312;
    }

    public static String describeState(String tag, long first, float ratio, long second) {
        return "pdhubgp";
    }

    public static void noteInit(int code, String tag) {
    }

}
