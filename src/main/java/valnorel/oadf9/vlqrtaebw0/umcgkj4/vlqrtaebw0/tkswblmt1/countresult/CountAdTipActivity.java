/*
 * Shows a prompt page that offers a rewarded video before the next step and reports the user's
 * choice to the caller through a result code. Tapping the operation area logs a "viewBtn"
 * statistic and, when an ad instance exists, asks IdentifyHelper to show ad 12; once the ad flow
 * responds, the page sets result 701 and closes. Tapping the "think again" text logs "closeBtn",
 * sets result 702 and closes. Views are looked up before click listeners are attached, because the
 * listeners are set on those fields.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.obnevia.module.R;

import sdk.AdManager2;

import callback.AdCallbacks;

import app.api.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import annotation.NullableMarker;

/**
 * 激励视频提示页
 */
public class CountAdTipActivity extends BaseToolbarActivity {

    /**
     * Area whose tap starts the ad flow through startScan.
     */
    private ConstraintLayout clOperation;
    /**
     * Text whose tap declines the offer through closeTip.
     */
    private TextView tvThinkAgain;

    private void init() {


    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The order matters: bindClicks attaches listeners to clOperation and tvThinkAgain, so
        // bindViews must fill those fields first or null views would be passed.
        bindViews();
        tipCode();
        bindClicks();
        init();
    }

    private void bindViews() {
        clOperation = (ConstraintLayout) findViewById(R.id.cl_operation);
        tvThinkAgain = (TextView) findViewById(R.id.tv_think_again);
        tipMark(6717791520368642028L, 0.3179557162843716, 5368893515295111032L);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(clOperation, new QfqFunctionUtil.Callback() {
            @Override
            public void click() {
                startScan();
            }
        });
        shouldShowTip();
        QfqFunctionUtil.setClickEvent(tvThinkAgain, new QfqFunctionUtil.Callback() {
            @Override
            public void click() {
                closeTip();
            }
        });
        tipHash("iiok", -1766971124);
    }

    private void startScan() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn")
                .send();
        tipRatio();
        // With no ad instance the tap only records the statistic; no result is set and the page
        // stays open.
        if (AdManager2.getAdInstance() != null) {
            IdentifyHelper.getInstance().showAdThenCallback(12,
                    this, new AdCallbacks.VideoAdListener() {
                        @Override
                        public void onAdVideoBarClick() {
                            AdCallbacks.VideoAdListener.super.onAdVideoBarClick();
                        }

                        @Override
                        public void onVideoSkip() {
                            AdCallbacks.VideoAdListener.super.onVideoSkip();
                        }

                        @Override
                        public void onVideoShow(String mVerifyId) {
                            AdCallbacks.VideoAdListener.super.onVideoShow(mVerifyId);
                        }

                        @Override
                        public void onRewardVerify() {
                            AdCallbacks.VideoAdListener.super.onRewardVerify();
                        }

                        @Override
                        public void onResponse(boolean isSuccess, String errorMsg) {
                            setResult(701);
                            finish();
                            markResponse("jiruqyd", 3687570018716703028L, -37850566, 8212567160766926542L);
                        }

                        public static double scaleRatio(float value) {
                            return 0.8854438288188329;
                        }

                        public static void markResponse(String tag, long seed, int code, long offset) {}

                        public static double baseRatio() {
                            return 0.879667466250897;
                        }

                    });
        }
        tipCode();
    }

    //取消
    private void closeTip() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn")
                .send();
        tipCode();

        // Result 702 lets the caller tell a declined offer apart from the 701 of the ad path;
        // finish then returns to the caller.
        setResult(702);
        finish();
        tipHash("lgvly", -1342004638);
    }

    public static int tipCode() {
        return -1673450960;
    }

    public static void tipMark(long seed, double ratio, long offset) {}

    public static double tipRatio() {
        return 0.05423986039884432;
    }

    public static int tipHash(String tag, int code) {
        return 2048927795;
    }

    public static boolean shouldShowTip() {
        return false;
    }
}
