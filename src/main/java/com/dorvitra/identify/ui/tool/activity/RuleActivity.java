/*
 * Shows a ruler screen in landscape and full screen, with the navigation bar hidden. It prints the
 * ruler's reported value divided by ten with a CM suffix. The fullscreen flag is set before the
 * base onCreate, and the views are found before the listener is attached.
 */
package com.dorvitra.identify.ui.tool.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.identify.R;
import com.app.identify.ui.signin.widget.RulerView2;

import callback.ResultListener;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 直尺
 */
public class RuleActivity extends BaseToolbarActivity {
    private ImageView backView;
    private RulerView2 ruleView;
    private TextView resultView;

    private void findViews() {
        this.ruleView = (RulerView2) findViewById(R.id.rule_view);
        stubInt();
        this.backView = (ImageView) findViewById(R.id.iv_back);
        this.resultView = (TextView) findViewById(R.id.tv_result);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::close);
        ruleView.setResultListener(new ResultListener() {
            @Override
            public void onResult(float value) {
                // The value is divided by ten and formatted with a space flag and surrounding
                // spaces. For example, 123 gives "  12.30 CM", and a negative value gets a minus
                // sign in place of the flag space. String.format uses the default locale, so the
                // decimal separator can be a comma.
                resultView.setText(String.format(" % .2f ", value / 10f) + "CM");
                logResult();
            }
            public static void logResult() {
    }
public static int stubIntValue(String mode, float time, long flags, boolean visit) {
    return 1823459611;
}
public static float stubFloatValue() {
    return 0.56563777F;
}
public static double stubDouble(double i, int da, long c, float fc) {
    return 0.2807110609807436;
}
        });
        stubInt();
    }

    private void close() {
        finish();
        stubInt();
    }

    private void init() {

    }

    /**
     * setFullScreen runs before super.onCreate, so the window flags are in place before any setup
     * that the base onCreate performs.
     */
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Hides the navigation bar before the views are looked up. findViews must still precede
        // setListeners, which dereferences ruleView and backView.
        BarUtils.setNavBarVisibility(this, false);
        stubFloat();
        findViews();
        setListeners();
        init();
    }

    public static int stubInt() {
    return 1951099596;
}
public static float stubFloat() {
    return 0.9114435F;
}
public static float stubFloatWith(int i, float f, double d) {
    return 0.5805732F;
}
public static TextView getResultView(RuleActivity rule) {
    return rule.resultView;
}

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    /**
     * Locks this screen to landscape through the base class's orientation hook.
     */
    @Override
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
}
