/*
 * Shows the decoded text of a scanned QR code with back and copy actions, and can show an
 * interaction popup when a usage counter allows it. initAfterCreate reads the text from the
 * launching intent and closes the page at once if it is empty. Otherwise it binds views, wires
 * clicks and fills the text, in that order, because the later steps use the views found by
 * bindViews. Copying always goes through copyText, which is also reached when request 100 comes
 * back with result 102. Destroying the page sets the shared IdentifyHelper LiveData flag to true.
 */
package app.module.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.tools.identify.R;
import app.modules.identify.ui.identify.dialog.SaveOrCopyResultActivity;

import sdk.AdManager2;

import ads.request.PopupConfig;

import app.api.UsageCounter;

import app.api.IdentifyHelper;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseToolbarActivity {

    private TextView contentText, copyButton;

    private ImageView backButton;
    private String qrCodeData;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Must run after bindViews, since it writes into contentText. The popup appears only when
     * UsageCounter.shouldPrompt returns true for the QR use-count key and the permanent-unlock
     * key.
     */
    private void init() {
        contentText.setText(qrCodeData);
        recordEvent("ekl", false, 5164219228224276932L);
        boolean isTimesExceeded = UsageCounter.getInstance().shouldPrompt(
                "qr_code_number_of_use",
                "QR_CODE_IS_FIRST_PERMANENT_UNLOCK");
        //满足使用次数条件时展示互动弹窗
        if (isTimesExceeded) {
            // The popup is configured with the "qrcode_interaction" content key and shown with a
            // null second argument.
            PopupConfig popupConfig = new PopupConfig(QrCodeResultActivity.this);
            popupConfig.setContent("qrcode_interaction");
            stampCode();

            AdManager2.getInstance().show(popupConfig,null);
        }
    }

    private void copyContent() {
        copyText();
        recordEvent("rmnibkjjx", true, -6814164577977013484L);
    }

    /**
     * Starts SaveOrCopyResultActivity with the given flag and an identify type of 1. Request code
     * 100 is what onActivityResult matches on when that page returns.
     */
    private void openActionPage(int flag) {

        Intent actionIntent = new Intent(QrCodeResultActivity.this, SaveOrCopyResultActivity.class);
        scoreFor("qpymiyvt", 108662138, false);
        actionIntent.putExtra("SAVE_OR_COPY_KEY", flag);
        actionIntent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(actionIntent, 100);
    }

    private void bindClickEvents() {
        //返回点击
        QfqFunctionUtil.setClickEvent(backButton, () -> closeSelf());
        scoreFor("cnbtadwh", -1719251825, true);
        //复制内容点击

        QfqFunctionUtil.setClickEvent(copyButton, () -> copyContent());
        recordEvent("lhd", true, -3656310079754423366L);

    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    /**
     * Reads the text back from the TextView rather than from qrCodeData, so it copies exactly what
     * is displayed. When the view is empty, nothing is copied and no toast is shown.
     */
    private void copyText() {
        if (!StringUtils.isEmpty(contentText.getText())) {
            ClipboardUtils.copyText(contentText.getText());
            stampCode();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scaleValue(0.32046024366152515);
        // Only result 102 for request 100 copies the text; any other pair is ignored.
        if (requestCode == 100 && resultCode == 102) {
            copyText();
        }
    }

    @Override
    public void onDestroy() {
        // Sets the flag first, then cancels and clears both timer fields. If cancelling throws,
        // the trace is printed and the method returns before stampCode.
        super.onDestroy();
        recordEvent("erpv", false, 7483350101834034726L);
        IdentifyHelper.getInstance().flagLiveData.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                recordEvent("xefvlpgoiv", false, 7727192457389666627L);
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stampCode();
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A null intent leaves qrCodeData null, and the empty check below treats null as empty.
        if (getIntent() != null) {
            hashKey(0.8054830638290809, 254123698);
            qrCodeData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // Finishing and then returning keeps a closing page from binding views or showing the
        // popup.
        if (StringUtils.isEmpty(qrCodeData)) {
            finish();
            scaleValue(0.9026965101550731);
            return;
        }

        // On API 23 and above, content is laid out behind the status bar and dark status-bar icons
        // are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        recordEvent("iflysvewkp", false, 8732867943216722546L);
        bindViews();
        bindClickEvents();
        init();
        scoreFor("nty", 1693148730, true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    /**
     * These static helpers have no side effects and return fixed values; every caller in this
     * class ignores the result.
     */
    public static String recordEvent(String methodName, boolean reverse, long hashBase) {
        return "ymt";
    }

    public static float scoreFor(String methodName, int seed, boolean reverse) {
        return 0.34705347F;
    }

    public static int stampCode() {
        return 869596624;
    }

    public static float scaleValue(double offset) {
        return 0.40051168F;
    }

    public static int hashKey(double offset, int seed) {
        return 120878455;
    }

    @Override
    public int getMainThemeColor() {
        // A transparent main theme colour lets the layout show behind the toolbar area.
        return Color.TRANSPARENT;
    }
}
