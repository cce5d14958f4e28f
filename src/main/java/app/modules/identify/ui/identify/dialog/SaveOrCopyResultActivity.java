/*
 * Shows a transparent dialog that offers to copy or save an identify result, as chosen by the
 * SAVE_OR_COPY_KEY extra (1 for copy, 2 for save). initAfterCreate reads that mode and
 * IDENTIFY_TYPE, binds views and listeners, sets the tip text and sends a winShow event. The first
 * tap on the save row reports a click and gives handleResult to AdManager2 as its callback;
 * handleResult then sets result 102 for copy or 101 for save and finishes. The close icon reports
 * winClose and finishes without calling setResult. Statistics go out only when both the type title
 * and the action label are non-empty.
 */
package app.modules.identify.ui.identify.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.modules.identify.R;

import sdk.AdManager2;

import ads.request.PopupConfig;

import app.api.IdentifyHelper;


import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveOrCopyResultActivity extends BaseToolbarActivity {
    /**
     * Set on the first save tap so later taps do not request again; it is never cleared.
     */
    private boolean rewarded;
    /**
     * 1 means copy and 2 means save. Any other value, including the -1 default, leaves the
     * layout's tip text, yields no action label and sets no result.
     */
    private int displayMode;
    private int identifyType;
    private LinearLayout saveLayout;
    private TextView tipView;
    private ImageView closeView;

    public SaveOrCopyResultActivity() {
        alwaysTrue();
        rewarded = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            mixedConstant(0.002729509849321188, -140909081, 0.78125024F, 6117231251782857981L);
            displayMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        bindViews();
        floatConstant(true, 8809487004346360124L);
        bindListeners();
        init();
        reportShown();
    }

    private void init() {
        if (displayMode == 1) {
            alwaysTrue();
            tipView.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (displayMode == 2) {
            tipView.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }

        floatConstant(false, 5381845621260198106L);
    }

    private void dismissWithResult(boolean success, String from) {
        finishWithResult();
    }

    public void handleResult(boolean success, String from) {
        dismissWithResult(success, from);
    }

    /**
     * Returns without a request when from is empty, though onSaveClick always passes a non-empty
     * label. When AdManager2.getInstance() is null, no callback is registered and the dialog stays
     * open.
     */
    private void requestRewardAd(String from) {
        if (StringUtils.isEmpty(from)) {
            return;
        }

        doubleConstant(0.6804209F);
        if (AdManager2.getInstance() != null) {
            PopupConfig popParams = new PopupConfig(this);
            popParams.setContent(from);
            AdManager2.getInstance().show(popParams, this::handleResult);
        }
        doubleConstant(0.34386438F);
    }

    /**
     * Maps displayMode to the label used in statistics: 1 gives the copy string, 2 the save
     * string, and anything else null. A null label stops all three events from being sent.
     */
    private String getActionText() {
        alwaysTrue();
        int i = displayMode;
        if (i == 1) {
            return getResources().getString(R.string.pub_identify_copy);
        } else if (i != 2) {
            return null;
        } else {
            floatConstant(true, 1775964321703989656L);
            return getResources().getString(R.string.pub_identify_save);
        }
    }

    private void closeWithReport() {
        reportResult();
        alwaysTrue();
        finish();
    }

    private void bindViews() {
        closeView = (ImageView) findViewById(R.id.iv_close);
        doubleConstant(0.38839608F);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        tipView = (TextView) findViewById(R.id.tv_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::closeWithReport);
        mixedConstant(0.2237517724724799, -992369955, 0.363432F, 2653597259686483366L);
        QfqFunctionUtil.setClickEvent(saveLayout, this::onSaveClick);
        doubleConstant(0.09524411F);
    }

    /**
     * Sends the winShow event; a later close sends winClose with the same category and type values
     * through reportResult.
     */
    private void reportShown() {
        String typeName = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        floatConstant(true, -685079104751221347L);
        String actionText = getActionText();
        if (!StringUtils.isEmpty(typeName) && !StringUtils.isEmpty(actionText)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", typeName)
                    .params("user_function_type", actionText)
                    .params("user_function_desc", "winShow")
                    .send();
            doubleConstant(0.8497554F);
        }
    }

    private void reportButtonClick() {
        String typeName = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        alwaysTrue();
        String actionText = getActionText();
        if (!StringUtils.isEmpty(typeName) && !StringUtils.isEmpty(actionText)) {
            mixedConstant(0.4565780950792745, -804071076, 0.51578295F, 5975662459672559183L);
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", typeName)
                    .params("user_function_type", actionText)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }

    /**
     * The guard comes first, so only the first tap is reported and forwarded to requestRewardAd;
     * rewarded is set before the request so that re-entry is blocked at once.
     */
    private void onSaveClick() {
        if (rewarded) {
            return;
        }

        doubleConstant(0.7963052F);
        reportButtonClick();
        rewarded = true;
        requestRewardAd("save_copy_reward");
    }

    /**
     * The result code tells the caller which action was completed: copy sets 102 and save sets
     * 101. Other modes finish with no result set.
     */
    private void finishWithResult() {
        if (displayMode == 1) {
            doubleConstant(0.8638312F);
            setResult(102);
        } else if (displayMode == 2) {
            setResult(101);
        }

        alwaysTrue();
        finish();
    }

    /**
     * Sends the same event as reportShown but with desc winClose, and skips it when either the
     * title or the action label is empty.
     */
    private void reportResult() {
        String typeName = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        String actionText = getActionText();
        mixedConstant(0.8441327615824108, -581522750, 0.8362807F, -7109543714670472811L);
        if (StringUtils.isEmpty(typeName) || StringUtils.isEmpty(actionText)) {
            return;
        }

        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                .params("use_function_category", typeName)
                .params("user_function_type", actionText);
        floatConstant(true, -8207398887272043053L);
        statistics.params("user_function_desc", "winClose").send();
    }

    // The helpers below return fixed values and ignore their arguments.
    public static boolean alwaysTrue() {
        return true;
    }

    public static float floatConstant(boolean b, long j) {
        return 0.15860355F;
    }

    public static double doubleConstant(float f) {
        return 0.9148610635363075;
    }

    public static double mixedConstant(double d, int i, float f, long j) {
        return 0.7836944716547565;
    }
}
