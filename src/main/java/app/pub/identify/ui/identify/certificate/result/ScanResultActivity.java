/*
 * Shows the result of an ID-card or bank-card scan as a list of label and value rows, and lets the
 * user copy them or start another scan. On create, the type code from the launching intent picks
 * which card's parsed data to read from the shared key-value store, and each fixed label is paired
 * with the matching field. The views and adapter must exist before the rows are built, because the
 * rows are handed straight to the adapter. The same rows back the copy action, and the continue
 * action checks the daily free allowance before opening the scan screen or showing a limit dialog.
 */
package app.pub.identify.ui.identify.certificate.result;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.MaybeNull;
import app.api.IdentifyHelper;
import app.ui.decor.ListSpacingDecoration;
import app.codec.KeyValueStore;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.ai.bean.api.IdCardInfo;
import com.app.ai.bean.api.BankCardInfo;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CertificateItem;
import app.pub.identify.R;
import app.identify.main.ui.main.adapter.CertificateResultAdapter;
import app.identify.main.feature.main.popup.ReachedLimitDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private RecyclerView contentRecyclerView;
    private TextView copyButton;
    private TextView continueButton;

    private CertificateResultAdapter resultAdapter;

    private String[] itemLabels;
    /**
     * Read from the intent extra "certificateType", defaulting to -1; 100 selects the ID-card
     * path, 101 the bank-card path, and any other value closes the screen.
     */
    private int certificateType;
    /**
     * Built by init and read by copyResult; it stays null when the store held no data of the
     * expected card type.
     */
    private List<CertificateItem> resultItems;
    private IdCardInfo idCardInfo;
    private String[] bankCardLabels;
    private BankCardInfo bankCardInfo;
    private ReachedLimitDialog reachedLimitDialog;

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    /**
     * Builds the rows for the current type and passes them to the adapter, so initViews must run
     * first or resultAdapter is still null.
     */
    private void init() {
        if (certificateType == 100) {
            itemLabels = new String[]{
                    getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number)
            };
            // 获取解析结果
            Object value = KeyValueStore.getInstance().getValue("IDENTIFY_ID_CARD_DATA");
            // The entry is removed right after it is read, so the parsed result is taken only once
            // by this screen.
            KeyValueStore.getInstance().removeValue("IDENTIFY_ID_CARD_DATA");
            // If the stored value is missing or of another class, no rows are built and
            // resultItems stays null, which the adapter then receives.
            if (value instanceof IdCardInfo) {
                idCardInfo = (IdCardInfo) value;
                resultItems = new ArrayList<>();
                for (String item : itemLabels) {
                    CertificateItem certificateItem = new CertificateItem();
                    certificateItem.setDesc(item);
                    String value1 = null;
                    // Labels come from string resources but are matched against fixed literal text
                    // here; a label that matches no case leaves its content null.
                    switch (item) {
                        case "姓名":
                            value1 = idCardInfo.getName();
                            break;
                        case "性别":
                            value1 = idCardInfo.getGender();
                            break;
                        case "民族":
                            value1 = idCardInfo.getEthnic();
                            break;
                        case "出生":
                            value1 = idCardInfo.getBirthday();
                            break;
                        case "住址":
                            value1 = idCardInfo.getAddress();
                            break;
                        case "公民身份证号码":
                            value1 = idCardInfo.getIdNumber();
                            break;
                    }
                    certificateItem.setContent(value1);
                    resultItems.add(certificateItem);
                }
            }
        } else if (certificateType == 101) {
            bankCardLabels = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name)
            };
            // 获取解析结果
            Object value = KeyValueStore.getInstance().getValue("IDENTIFY_BANK_CARD_DATA");
            KeyValueStore.getInstance().removeValue("IDENTIFY_BANK_CARD_DATA");
            if (value instanceof BankCardInfo) {
                bankCardInfo = (BankCardInfo) value;
                resultItems = new ArrayList<>();
                for (String item : bankCardLabels) {
                    CertificateItem certificateItem = new CertificateItem();
                    String value1 = null;
                    certificateItem.setDesc(item);
                    switch (item) {
                        case "银行卡卡号":
                            value1 = bankCardInfo.getBankCardNumber();
                            break;
                        case "有效期":
                            value1 = bankCardInfo.getValidDate();
                            break;
                        case "银行名称":
                            value1 = bankCardInfo.getBankName();
                            break;
                        case "银行卡类型":
                            // The enum is turned into display text: Credit and Debit get their own
                            // words, and any other value, null included, gets the unknown text.
                            BankCardInfo.BankCardType cardType = bankCardInfo.getBankCardType();
                            if (cardType == BankCardInfo.BankCardType.Credit) {
                                value1 = "信用卡";
                            } else if (cardType == BankCardInfo.BankCardType.Debit) {
                                value1 = "借记卡";
                            } else {
                                value1 = "未知";
                            }
                            break;
                        case "持卡人":
                            value1 = bankCardInfo.getHolderHame();
                            break;
                    }
                    certificateItem.setContent(value1);
                    resultItems.add(certificateItem);
                }
            }
        } else {
            // 错误的证件类型
            finish();
            // Returning here skips setItems, since the screen is already closing for an
            // unsupported type.
            return;
        }
        resultAdapter.setItems(resultItems);
    }

    /**
     * Writes one line per row, each ending in a newline, so three rows give three lines plus a
     * trailing newline; when no rows were built it does nothing and shows no toast.
     */
    private void copyResult() {
        if (resultItems != null) {
            StringBuilder builder = new StringBuilder();
            for (CertificateItem item : resultItems) {
                builder.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(builder);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void initAfterCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        // A missing intent closes the screen before any view lookup or store access happens.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificateType", -1);
            // Views and the adapter are set up before init, which fills the adapter, and click
            // handlers are bound in between so all three buttons work once rows appear.
            initViews();
            bindClickEvents();
            init();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentRecyclerView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are spaced 10dp apart in the vertical list.
        contentRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));

        resultAdapter = new CertificateResultAdapter();
        contentRecyclerView.setAdapter(resultAdapter);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        QfqFunctionUtil.setClickEvent(copyButton, () -> {
            copyResult();
        });
        QfqFunctionUtil.setClickEvent(continueButton, () -> {
            onContinueClick();
        });
    }
    private void closePage() {
        finish();
    }

    /**
     * Asks the helper whether a free scan of this card type is still allowed today, passing the
     * same type code used to build the rows.
     */
    private void onContinueClick() {
        boolean canCheckFree = IdentifyHelper.getInstance().canUseFreeToday(certificateType);
        if (canCheckFree) {
            // 跳转到扫描页面
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // The type travels on under a different extra key than the one this screen reads.
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            // Finishing here means Back from the new scan screen does not return to this old
            // result.
            finish();
        } else {
            // 显示错过上限额的弹窗
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            // Shows the dialog only while the fragment manager is alive and the dialog is not
            // already added, so repeated clicks do not stack copies.
            if (!getSupportFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedRatio(long seed, double weight) {
        return 0.12735575F;
    }

    // Returns a fixed value.
    public static int fixedCode() {
        return 637426309;
    }
}
