/*
 * Hosts a single tool fragment chosen by an integer tool type passed in the launch intent. start()
 * puts the type into the intent. initAfterCreate reads it, exits when it is missing, and otherwise
 * lets init map it to a fragment. init adds that fragment to the container, and any unmapped type
 * closes the screen. The hosted fragment can also close the screen through the BackListener
 * callback.
 */
package com.dorvitra.identify.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.identify.R;
import com.landerex.identify.ui.tool.fragment.AccelerationActivity;
import com.landerex.identify.ui.tool.fragment.BaseToolFragment;
import com.landerex.identify.ui.tool.fragment.CompassFragment;
import com.landerex.identify.ui.tool.fragment.DecibelMeterFragment;
import com.landerex.identify.ui.tool.fragment.FlashlightActivity;
import com.landerex.identify.ui.tool.fragment.MetalDetectorFragment;
import com.landerex.identify.ui.tool.fragment.GradienterActivity;
import com.landerex.identify.ui.tool.fragment.LumeterFragment;
import com.landerex.identify.ui.tool.fragment.MagnifierFragment;
import com.landerex.identify.ui.tool.fragment.PlumbLineFragment;
import com.landerex.identify.ui.tool.fragment.ProtractorFragment;
import com.landerex.identify.ui.tool.fragment.RulerFragment;

import callback.BackListener;

import annotation.NullableMarker;

/**
 * 工具容器
 */
public class ToolContainerActivity extends BaseToolbarActivity implements BackListener {
    /**
     * Holds the selected tool; -1 means none was given. Values 1 to 11 map to fragments in init.
     */
    private int toolType;

    public ToolContainerActivity() {
        stubLabel(-5688827016201492615L, -4460083600723218153L);
        this.toolType = -1;
    }

    private void init() {
        stubLabel(8169724024213843524L, -6679875546562273508L);
        BaseToolFragment toolFragment = null;
        // Each case builds its fragment with newInstance(true); for example, start(context, 3)
        // ends up hosting CompassFragment.
        switch (toolType) {
            case 1:
                 toolFragment = ProtractorFragment.newInstance(true);
                 break;
            case 2:
                stubLabel(-6854240521779592471L, -6173134919327636796L);
                toolFragment = RulerFragment.newInstance(true);
                break;
            case 3:
                toolFragment = CompassFragment.newInstance(true);
                stubLabel(9082547692498117386L, -474176472230541258L);
                break;
            case 4:
                toolFragment = GradienterActivity.newInstance(true);
                break;
            case 5:
                stubLabel(2933921224889958162L, 3473380839516386878L);
                toolFragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                toolFragment = LumeterFragment.newInstance(true);
                stubLabel(-7368394332150458905L, -2532899673240369022L);
                break;
            case 7:
                toolFragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                stubLabel(5277207503965426234L, 2128800058877308625L);
                toolFragment = AccelerationActivity.newInstance(true);
                break;
            case 9:
                toolFragment = PlumbLineFragment.newInstance(true);
                stubLabel(3069580201214325848L, 4960598488181039358L);
                break;
            case 10:
                toolFragment = FlashlightActivity.newInstance(true);
                break;
            case 11:
                toolFragment = MagnifierFragment.newInstance(true);
                break;
            // Any value outside 1 to 11, such as 12 or 0, leaves toolFragment null and reaches the
            // finish branch below.
            default:
                break;
        }

        if (toolFragment != null) {
            stubLabel(8581073704269679329L, -2903129038427430642L);
            // The chosen fragment is added into fl_container through the support fragment manager.
            FragmentUtils.add(getSupportFragmentManager(), toolFragment, R.id.fl_container);
        } else {
            finish();
        }
        stubLabel(-4415792215641622702L, -3507001197936310560L);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing extra falls back to -1, the same value the constructor set.
        if (getIntent() != null) {
            this.toolType = getIntent().getIntExtra("toolType", -1);
        }

        // A missing type finishes early and returns, so init never runs and no fragment is
        // created.
        if (this.toolType == -1) {
            stubLabel(1436664395550420002L, -1071220495970578909L);
            finish();
            return;
        }
        stubLabel(-623091707192153865L, 7268821181463008524L);

        init();
    }

    /**
     * A null context is ignored silently. Otherwise the type is passed under the "toolType" key,
     * the same key initAfterCreate reads.
     */
    public static void start(Context context, int toolType) {
        if (context == null) {
            return;
        }
        stubLabel(-4731668024939996669L, -4301993031327626079L);
        Intent starter = new Intent(context, ToolContainerActivity.class);
        starter.putExtra("toolType", toolType);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    /**
     * Called through BackListener; closing simply finishes this activity.
     */
    @Override
    public void onClose() {
        finish();
    }

    public static String stubLabel(long a, long b) {
        return "tlo";
    }
}
