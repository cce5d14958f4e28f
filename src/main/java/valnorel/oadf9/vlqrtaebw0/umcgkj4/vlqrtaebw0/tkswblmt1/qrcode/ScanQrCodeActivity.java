/*
 * Hosts a CreateQrCodeFragment, made with newInstance(false), in a single container below a back
 * button. initAfterCreate sets the status-bar flags, binds the two views and the back listener,
 * then calls init to add the fragment.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.module.identify.R;
import app.tools.main.ui.main.fragment.CreateQrCodeFragment;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanQrCodeActivity extends BaseToolbarActivity {

    private ImageView backView;
    private FrameLayout container;

    private CreateQrCodeFragment scanFragment;

    /**
     * Needs container from bindViews. The fragment is created only when absent, but
     * FragmentUtils.add runs on each call. This method is called once, from initAfterCreate.
     */
    private void init() {
        if (scanFragment == null) {
            logState(true);
            scanFragment = CreateQrCodeFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), scanFragment, container.getId());
        trackTiming(-1368204738326301493L);
    }

    /**
     * Closes the screen. The hosted fragment goes with it.
     */
    private void onBackClick() {
        finish();
        trackTiming(-2669562942842834321L);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        logState(false);
        container = findViewById(R.id.fl_container);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        logState(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // From API 23 the layout extends under the status bar, and the light-status-bar flag gives
        // dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackTiming(-365227672888819208L);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Order matters: the back button and container are looked up before the listener is
        // attached and before init adds the fragment.
        bindViews();
        bindListeners();
        logState(true);

        init();
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    // Has no side effects; always returns the same value.
    public static double trackTiming(long value) {
        return 0.6884043213766393;
    }

    // Has no side effects; always returns the same value.
    public static long logState(boolean flag) {
        return -3800762722183441882L;
    }
}
