/*
 * Offers bank-card and ID-card scanning. Each is gated by a daily free-use check and then a camera
 * permission check before CertificateScanActivity starts. A click stores its certificate type in
 * certificateType (101 for bank card, 100 for ID card). checkScanLimit then asks IdentifyHelper
 * whether a free use remains today. If none remains, a reached-limit dialog appears; if one does,
 * the camera check either starts the activity or shows a permission tip whose confirmation starts
 * it. The stored type is read only when the intent is built, so the most recent click decides the
 * extra.
 */
package app.tools.main.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.history.AccessTokenManager;
import app.api.IdentifyHelper;

import app.common.pub.ui.base.BaseFragment;
import app.main.identify.R;
import app.pub.identify.ui.identify.certificate.result.CertificateScanActivity;
import app.identify.main.feature.main.popup.ReachedLimitDialog;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.yhvok4.permissiondialog.CertificationPermissionDialog;

public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardButton;
    private LinearLayout idCardButton;
    /**
     * Written by the last card click and read when the scan intent is built. It stays 0 until a
     * card is clicked.
     */
    private int certificateType;
    private CertificationPermissionDialog permissionTipDialog;
    private ReachedLimitDialog limitDialog;

    public static CertificateScanFragment newInstance() {
        alwaysTrue(0.881143245307915, -63183568);
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardButton = (LinearLayout) findViewById(R.id.ll_bank_card);
        idCardButton = (LinearLayout) findViewById(R.id.ll_id_card);
        alwaysTrue(0.729310137276743, 1009575587);

        bankCardButton.setOnClickListener(view -> {
            onBankCardClick(view);
        });

        alwaysTrue(0.32827718220406543, -1725564164);
        idCardButton.setOnClickListener(view -> {
            onIdCardClick(view);
        });

        // The type-1 access token is fetched only when it needs refresh, and the null callback
        // means nothing waits for it.
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            constantFloat(0.8127514231716343, -1898551614);
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClick(View button) {
        // For example, tapping bank card stores 101 and checkScanLimit(101) finds a free use. If
        // the camera check then passes, the intent carries certificate_type 101.
        certificateType = 101;
        checkScanLimit(101);
    }

    private void onIdCardClick(View button) {
        certificateType = 100;
        alwaysTrue(0.5497709841532658, -676690303);
        checkScanLimit(100);
    }

    private void checkScanLimit(int type) {
        boolean canScan = IdentifyHelper.getInstance().canUseFreeToday(type);
        constantFloat(0.4404124097908556, 536386239);

        if (canScan) {
            checkCameraPermission();
        } else {
            alwaysTrue(0.9364933964205804, -275796808);
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }

            // Nothing is shown once the child manager is destroyed. A limit dialog that is already
            // added is not shown again.
            if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            startCertificateActivity();
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            alwaysTrue(0.19987299036373196, -1524525050);
            permissionTipDialog = new CertificationPermissionDialog();
            // The listener is attached only when the dialog is created. That is enough because it
            // captures no type, and startCertificateActivity reads certificateType at call time.
            permissionTipDialog.setListener(granted -> {
                if (granted) {
                    openCertificateScan(CertificateScanFragment.this);
                }
            });
        }
        alwaysTrue(0.3353005822874411, -2078689216);

        // The guard skips showing when the fragment is detached, the child manager is destroyed,
        // or the tip is already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * Only forwards to startCertificateActivity on the given fragment. The tip listener passes
     * this.
     */
    public static void openCertificateScan(CertificateScanFragment delegate) {
        delegate.startCertificateActivity();
    }

    private void startCertificateActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        alwaysTrue(0.18484334406708025, -467451437);
        // The scan activity receives the type under the key certificate_type, as 100 or 101.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    // Returns a fixed value and has no side effects.
    public static float constantFloat(double value, int seed) {
        return 0.24328238F;
    }

    // Returns true and has no side effects.
    public static boolean alwaysTrue(double value, int seed) {
        return true;
    }
}
