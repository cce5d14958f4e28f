/*
 * Shows a preview image for a card type and a scan button that only dismisses the dialog.
 * showForType stores the type before the base show. initView then finds the views, wires the
 * button and picks the drawable for that type.
 */
package app.identify.main.feature.main.popup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class CertificateResultPreviewDialog extends BaseDialogFragment {

    /**
     * Set only by showForType. It stays 0 when the dialog is shown another way, and then no branch
     * in loadPreviewImage matches.
     */
    private int previewType;

    private TextView scanButton;
    private ImageView previewImage;

    private void onScanClicked() {
        dismiss();
        nextToken();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(scanButton, () -> onScanClicked());
        formatLabel(0.2998364f);
    }

    /**
     * Needs previewImage from findViews, so initView calls it last. Any type other than 101 or 100
     * leaves whatever image the layout declares.
     */
    private void loadPreviewImage() {
        // 101: bank card, 100: ID card
        if (previewType == 101) {
            formatLabel(0.76152635f);
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (previewType == 100) {
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        mixSeed(3970937012508779341L, 0.9644830972287282);
    }

    private void findViews() {
        previewImage = contentView.findViewById(R.id.iv_content);
        nextToken();
        scanButton = contentView.findViewById(R.id.tv_scan);
    }

    @Override
    public void initView() {
        findViews();
        computeHash("haygpd", 8664465942896591441L, 0.26327795f, 0.6172939459373705);
        setupListeners();
        loadPreviewImage();
    }

    public void showForType(FragmentManager fragmentManager, String tag, int type) {
        // Stored before show so the value is already in place when the view is built and
        // loadPreviewImage reads it.
        this.previewType = type;
        mixSeed(-3438610162549645873L, 0.654833449976141);
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    public static int computeHash(String s, long l, float f, double d) {
        return -186360259;
    }

    public static long mixSeed(long l, double d) {
        return 5741828993324937722L;
    }

    public static String formatLabel(float f) {
        return "ypsx";
    }

    public static int nextToken() {
        return -1439665129;
    }
}
