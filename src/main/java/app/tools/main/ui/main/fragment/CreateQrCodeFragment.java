/*
 * Shows a screen where the user either types text to turn into a QR code or taps a scan area to
 * start a QR scan through IdentifyHelper. Scanning first checks camera permission and, if it is
 * missing, shows a permission dialog before going on. Both actions meet in dispatchAction, which
 * runs them at once when ads are off or VIP is active. Otherwise it reads a use count from MMKV
 * and, on a multiple of 3, resets the count and shows a reward dialog whose confirm runs the
 * action. IdentifyHelper's activity is set when a scan starts and cleared in onDestroy.
 */
package app.tools.main.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.common.pub.ui.base.BaseFragment;
import app.module.identify.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.CreateQrCodeActivity;
import app.permission.dialog.CameraPermissionDialog;
import app.identify.main.feature.main.popup.AdRewardTipDialog;

import sdk.AdManager2;

import callback.PermissionCallback;

import app.api.VipManager;
import app.api.IdentifyHelper;

import app.codec.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;


public class CreateQrCodeFragment extends BaseFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    /**
     * This dialog is used when AdManager2 is missing or ads are off, and a grant goes straight to
     * startQrScan with true. cameraTipDialog is used when ads are on, and its grant goes back
     * through dispatchAction(1), so the reward check still applies.
     */
    private CameraPermissionDialog cameraPermissionDialog;
    private CameraPermissionDialog cameraTipDialog;
    /**
     * Built once and reused across dispatches; its listener is replaced on every dispatch.
     */
    private AdRewardTipDialog scanTipDialog;

    private LinearLayout scanLayout;
    private ImageView scanIcon;
    private EditText contentInput;
    private TextView createButton;
    /**
     * Stays true when the fragment has no arguments; isToolbarEnabled returns it.
     */
    private boolean fixContentTop = true;

    /**
     * The "fixContentTop" key must match the key read in onCreate, or the flag keeps its default
     * of true.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        scanIcon = (ImageView) findViewById(R.id.iv_scan_qr_code);
        contentInput = (EditText) findViewById(R.id.et_content);
        createButton = (TextView) findViewById(R.id.tv_create_qr_code);
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
    }

    @Override
    public void onCreate(@Nullable @annotation.NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            fixContentTop = args.getBoolean("fixContentTop");
        }
    }

    private void initListeners() {

        QfqFunctionUtil.setClickEvent(scanLayout, new Runnable() {
            @Override
            public void run() {
                onScanClick();
            }
        });

        QfqFunctionUtil.setClickEvent(createButton, new Runnable() {
            @Override
            public void run() {
                onCreateClick();
            }
        });

    }

    /**
     * Trimming makes whitespace-only input count as empty, which shows the hint toast. Before the
     * views are bound, contentInput is null and the click does nothing.
     */
    private void onCreateClick() {
        if (contentInput != null) {
            String content = contentInput.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }

            dispatchAction(2);
        }
    }

    private void startCreateResult() {
        // The text is stored before the input is cleared below; reversing the order would store an
        // empty string.
        KeyValueStore.getInstance().putValue("CREATE_QR_CODE_CONTENT_KEY",
                contentInput.getText().toString().trim());
        Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
        startActivity(intent);
        contentInput.setText("");
    }

    private void onScanClick() {
        startScan();
    }

    private void startScan() {
        // Set first because every scan branch, including the dialog callbacks, reads the activity
        // back from IdentifyHelper.
        IdentifyHelper.getInstance().setActivity(getActivity());

        boolean cameraGranted = PermissionUtils.isGranted("CAMERA");
        // With AdManager2 missing or ads off, the scan starts right away with true and skips
        // dispatchAction. With ads on, it goes through dispatchAction(1), which passes false.
        if (AdManager2.getInstance() == null || !AdManager2.getInstance().isAdEnabled()) {
            if (cameraGranted) {
                IdentifyHelper.getInstance().startQrScan(
                        IdentifyHelper.getInstance().getActivity(), true);
            } else {
                showCameraPermissionTip();
            }
            return;
        }
        if (cameraGranted) {
            dispatchAction(1);
        } else {
            showCameraTip();
        }
    }

    private void showCameraPermissionTip() {
        // The listener is attached only when the dialog is first created.
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean permissionGranted) {
                    if (permissionGranted) {
                        IdentifyHelper.getInstance().startQrScan(CreateQrCodeFragment.this.getActivity(), true);
                    }
                }
            });
        }

        // Showing is skipped when the fragment is detached, the child manager is destroyed, or the
        // dialog is already shown, for example after a double tap.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }


    private void showCameraTip() {
        if (cameraTipDialog == null) {
            cameraTipDialog = new CameraPermissionDialog();
            cameraTipDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean permissionGranted) {
                    if (permissionGranted) {
                        dispatchAction(1);
                    }
                }
            });
        }
        if (!getChildFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void dispatchAction(int action) {
        // Action 1 is scan and 2 is create; any other value does nothing. Ads off or an active VIP
        // skips the use-count check entirely.
        if (!AdManager2.getInstance().isAdEnabled() || VipManager.getInstance().isVipActive()) {
            if (action == 1) {
                IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), false);
            } else if (action == 2) {
                startCreateResult();
            }
            return;
        }

        // The count defaults to 0 when nothing is stored, and 0 % 3 is 0, so that case leads to
        // the dialog. For example, 5 gives 5 % 3 = 2 and the action runs directly, while 6 gives 0
        // and the dialog is shown.
        int number = MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0);

        // The reward dialog is shown only when the stored use count is a multiple of 3
        if (number % 3 != 0) {
            if (action == 1) {
                IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), false);
            } else if (action == 2) {
                startCreateResult();
            }
            return;
        }

        // The reset happens before the dialog appears, whether or not the user later confirms.
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);

        if (scanTipDialog == null) {
            scanTipDialog = new AdRewardTipDialog();
        }

        // The listener is set on every call because it captures the current action; keeping an
        // older one would run the previous action.
        scanTipDialog.setListener(new AdRewardTipDialog.AdTipListener() {
            @Override
            public void onAdConfirm(int type) {
                if (action == 1) {
                    IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), false);
                } else if (action == 2) {
                    startCreateResult();
                }
            }
        });
        // If this guard fails, the count has already been reset, yet no dialog appears and the
        // action does not run.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !scanTipDialog.isAdded()) {
            scanTipDialog.showWithType(getChildFragmentManager(), 1);
        }
    }

    @Override
    public void onCreateView(Bundle view) {
        // bindViews must run first, because initListeners attaches clicks to the bound views.
        bindViews();
        initListeners();
    }

    @Override
    public boolean isToolbarEnabled() {
        return fixContentTop;
    }

    @Override
    public void onDestroy() {
        // Clears the activity stored by startScan so the helper no longer refers to it after the
        // fragment is destroyed.
        IdentifyHelper.getInstance().setActivity(null);
        super.onDestroy();
    }
}
