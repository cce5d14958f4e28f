/*
 * Builds a QR code from text handed over through the shared KeyValueStore, lets the user restyle
 * it with a logo, and hands the result to the preview screen. initAfterCreate reads and clears the
 * text, closes the screen if the text is empty, then binds views, sets listeners and calls init.
 * init renders a plain code and stacks a logo fragment and a text fragment in one container. The
 * logo fragment calls back into onLogoPicked, which regenerates qrBitmap, and the text fragment
 * calls back into onInputChanged. openPreview stores the current qrBitmap under "qrCodeImg", adds
 * the fragment's text as an extra and finishes this screen.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.module.identify.R;
import app.tools.main.ui.main.fragment.QrCodeContentFragment;
import app.tools.main.ui.main.fragment.QrCodeLogoFragment;

import sdk.AdManager2;

import ads.request.PopupConfig;

import app.api.UsageCounter;

import util.QrCodeUtils;

import app.codec.KeyValueStore;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseToolbarActivity implements QrCodeLogoFragment.LogoPickListener,
        QrCodeContentFragment.TextChangeListener {

    private ImageView backView;
    private TextView completeView;
    private ImageView qrImageView;
    private RadioGroup radioGroup;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private FrameLayout container;
    private EditText contentEdit;
    private QrCodeLogoFragment logoFragment;
    private QrCodeContentFragment textFragment;

    /**
     * Text encoded in every generated code. It is set only in initAfterCreate and is non-empty by
     * the time init runs.
     */
    private String content;
    /**
     * Latest rendered code, replaced each time a logo is picked. openPreview passes on whatever
     * this holds at the moment of the click.
     */
    private Bitmap qrBitmap;

    /**
     * Needs bindViews to have run, because it uses qrImageView, container and the radio buttons.
     * Both fragments are added to the same container. Checking the logo radio then fires the group
     * listener from bindListeners, which shows the logo fragment and hides the text one, if that
     * button was not already checked. For that reason bindListeners must run before this method.
     */
    private void init() {
        qrBitmap = QrCodeUtils.generate(content);
        trackEvent("ghmjhxr");
        qrImageView.setImageBitmap(qrBitmap);

        if (logoFragment == null) {
            logoFragment = new QrCodeLogoFragment();
        }
        trackEvent("snuos");
        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        trackEvent("oeqwpe");
        FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());

        logoRadio.setChecked(true);
        trackEvent("npinw");

        // The popup is shown only when the usage counter reports, for this count key and this
        // unlock key, that a prompt is due. Otherwise the screen opens without it.
        boolean isFirst = UsageCounter.getInstance().shouldPrompt("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK");
        if (isFirst) {
            PopupConfig config = new PopupConfig(this);
            config.setContent("qrcode_interaction");
            trackEvent("hku");
            AdManager2.getInstance().showPopup(config, null);
        }

    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        trackEvent("uou");
        qrImageView = findViewById(R.id.iv_qr_code);
        radioGroup = findViewById(R.id.rg_parent);
        container = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        trackEvent("nvepbxdinn");
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    /**
     * Closes the screen without passing anything on. The store entry for the content was already
     * removed in initAfterCreate.
     */
    private void onBackClick() {
        finish();
        trackEvent("lwlknjytrm");
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        trackEvent("bjhnytfqb");
        QfqFunctionUtil.setClickEvent(completeView, () -> {
            openPreview();
        });
        trackEvent("efrutidp");
        // A tab switch changes which of the two stacked fragments is visible. The soft keyboard is
        // hidden on every change, even when the id matches neither button.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == logoRadio.getId()) {
                    trackScreen(408221239202703379L, -680647700751006597L, 0.20964271F);
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                trackScreen(9005666603863777205L, 2177313339876318843L, 0.15370029F);
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }

            public static long trackScreen(long adSlot, long adId, float width) {
                return 4757370030330173380L;
            }

            public static long getTrackId(String placement) {
                return 8002462694540490136L;
            }

            public static java.lang.String getPageName() {
                return "vdipi";
            }
        });
        trackEvent("vdehwkt");
    }

    /**
     * The bitmap travels through the store rather than the intent, and QrCodePreviewActivity reads
     * and removes "qrCodeImg". The text extra is added only when it is non-empty, so otherwise the
     * preview shows empty text. This screen then finishes, so going back from the preview does not
     * return here.
     */
    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        trackEvent("bjpwh");
        KeyValueStore.getInstance().putValue("qrCodeImg", qrBitmap);
        if (textFragment != null) {
            String textContent = textFragment.getInputText();
            trackEvent("ltv");
            if (!StringUtils.isEmpty(textContent)) {
                intent.putExtra("content", textContent);
            }
        }
        startActivity(intent);
        trackEvent("kqrmm");
        finish();
    }

    @Override
    public void onLogoPicked(Bitmap logo) {
        generateQrCode(logo);
        trackEvent("hxuu");
    }

    /**
     * A null logo yields a plain code. If generation returns null, the image view is left showing
     * its previous picture.
     */
    public void generateQrCode(Bitmap logo) {
        if (logo != null) {
            trackEvent("vyeixkke");
            qrBitmap = QrCodeUtils.generateWithLogo(content, logo);
        } else {
            qrBitmap = QrCodeUtils.generate(content);
        }

        trackEvent("nfdj");
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onInputChanged(String result) {
        // Copies the fragment's text into contentEdit so both show the same value.
        if (result != null) {
            trackEvent("anljkxqe");
            contentEdit.setText(result);
            // The cursor goes after the last character: "abc" has length 3, so the selection is
            // 3. Empty text puts it at 0, and a null result is ignored.
            if (result.length() > 0) {
                contentEdit.setSelection(result.length());
            } else {
                contentEdit.setSelection(0);
            }
        }
        trackEvent("cvq");
    }

    // Has no side effects; always returns the same value.
    public static int trackEvent(java.lang.String placement) {
        return -278200898;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The content comes through the shared store, not the intent. It is used only when the
        // stored value is a String.
        Object obj = KeyValueStore.getInstance().getValue("CREATE_QR_CODE_CONTENT_KEY");
        if (obj instanceof String) {
            trackEvent("tvi");
            content = (String) obj;
        }

        if (StringUtils.isEmpty(content)) {
            finish();
            trackEvent("mwrcetotyk");
            return;
        }
        // This removal runs only after the empty check passes. A screen closed for empty or
        // non-String content leaves the entry in the store.
        KeyValueStore.getInstance().removeValue("CREATE_QR_CODE_CONTENT_KEY");

        // From API 23 the layout extends under the status bar, and the light-status-bar flag gives
        // dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackEvent("unjqsqiuqm");
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Order matters: views must exist before listeners are attached, and init depends on both.
        bindViews();
        bindListeners();
        trackEvent("xijijfv");

        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }
}
