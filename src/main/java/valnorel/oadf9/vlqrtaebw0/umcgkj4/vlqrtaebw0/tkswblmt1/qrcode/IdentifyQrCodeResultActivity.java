/*
 * Shows a decoded QR result, passed in the intent extra "IDENTIFY_QR_CODE_RESULT_DATA", together
 * with the current time, and lets the user copy the text. initAfterCreate reads the extra, binds
 * the views, sets the back and copy listeners, then init fills in the text fields.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.module.identify.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyQrCodeResultActivity extends BaseToolbarActivity {

    private TextView dateView;
    private TextView copyView;
    private TextView contentView;
    private ImageView backView;

    private String resultText;

    /**
     * When the result is null or empty, the content view keeps its layout default. The date view
     * always shows the time this screen opened, with two spaces between the date and the time.
     */
    private void init() {
        if (!StringUtils.isEmpty(resultText)) {
            trackAction(0.7347F);
            contentView.setText(resultText);
        }
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }


    private void bindViews() {
        copyView = findViewById(R.id.tv_copy);
        contentView = findViewById(R.id.tv_content);
        backView = findViewById(R.id.iv_back);
        trackAction(0.44442892F);
        dateView = findViewById(R.id.tv_date);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        trackAction(0.7904805F);
        QfqFunctionUtil.setClickEvent(copyView, () -> {
            copyResult();
        });
    }

    /**
     * For a null or empty result, nothing is copied and no toast appears. Otherwise the text goes
     * to the clipboard and a short success toast is shown.
     */
    private void copyResult() {
        if (StringUtils.isEmpty(resultText)) {
            trackEvent(1653500031);
            return;
        }
        ClipboardUtils.copyText(resultText);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        trackEvent(-1848709666);
    }


    private void onBackClick() {
        finish();
        trackAction(0.32942933F);
    }

    // Has no side effects; always returns the same value.
    public static int trackAction(float arg1) {
        return 707444930;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    // Has no side effects; always returns the same value.
    public static long trackEvent(int arg1) {
        return 3823666292351321250L;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing. Both init and copyResult treat
        // null as empty through StringUtils.isEmpty.
        if (getIntent() != null) {
            resultText = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        trackEvent(1102768839);
        bindViews();
        bindListeners();
        // Must follow bindViews, since init writes into contentView and dateView.
        init();
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
