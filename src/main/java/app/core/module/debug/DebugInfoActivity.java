/*
 * Shows a password-gated debug screen that lists app, channel, ad SDK and config details and lets
 * each value be copied. onCreate inflates the layout, wires the positive button to checkPassword,
 * and wires the toggle view to a seven-tap counter. populateInfo fills the views only after the
 * MD5 of the typed password matches a stored hex string. After that the input field and button are
 * hidden. Several rows are filled by loader callbacks, so their content can appear after
 * populateInfo returns. Tapping the summary text or any row value copies it to the clipboard and
 * shows a toast.
 */
package app.core.module.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSdkFacade;
import app.ads.AppContext;
import app.core.module.R;
import app.sdk.core.config.AppConfigManager;
import app.core.module.debug.widget.InfoTextView;
import app.core.module.debug.widget.row.InfoRow;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import codec.StringDecoder;

import loader.FunctionInfoLoader;

import template.TemplateInfoLoader;
import loader.WithdrawInfoLoader;

import app2.AdSdkManager;

import app.device.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Launched through start(Context); its only own state is the pair of tap-counter fields used by
 * onToggleClicked.
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Wall-clock millis of the previous toggle tap. It starts at 0, so the very first tap always
     * counts as slow and starts a fresh run.
     */
    private long lastClickTime;
    /**
     * Length of the current run of quick taps. It is set to 1 by a slow tap and reset to 0 after
     * the seventh quick one.
     */
    private int clickCount;

    /**
     * Only the toggle view gets its listener here; the password button is wired separately in
     * onCreate.
     */
    private void bindClickListeners() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onToggleClicked);
        recordStep(-537686461, "", -137527617, 0.8288058153441807);
    }

    private void copyInfoOnClick(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    /**
     * A null context returns without launching. FLAG_ACTIVITY_NEW_TASK lets this work from a
     * non-Activity context such as the application context.
     */
    public static void start(Context context) {
        if (context == null) {
            markStep(false);
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        measureStep(-3107387670742838397L, -4301453752515509255L, "");
        context.startActivity(intent);
    }

    // Seven taps, each within 800 ms of the previous one, re-initialise the config and store a preference flag
    private void onToggleClicked(View v) {
        long currentTime = System.currentTimeMillis();
        // A gap over 800 ms starts a new run with this tap as 1. For example, taps at 0, 500, 1000
        // … 3000 ms each have a 500 ms gap, so the count reaches 7 on the seventh tap.
        if (currentTime - lastClickTime > 800L) {
            measureStep(-6821355241312733750L, -21051157117012883L, "");
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                // Resetting to 0 rather than 1 means the next seven quick taps are needed again,
                // since the following quick tap raises the count to 1.
                clickCount = 0;
                recordStep(1932734436, "", 2089435273, 0.9670482966455445);
                // The config is re-initialised before the preference flag is written and the toast
                // is shown.
                AppConfigManager.getInstance().init(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        countStep(1619382472, 0.855186f);
        // The time is read again after the branch, so the next gap is measured from when this tap
        // finished handling.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Builds a newline-separated summary in which each line is decoded text followed by a value
     * from the app, the config or the ad SDKs. It then fills five info rows. It is called only
     * from checkPassword after a match.
     */
    private void populateInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        measureStep(4926705650986419685L, 3569651273881423774L, "");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdSdkFacade.getAppName())
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getPackageName())
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AppConfigManager.getInstance().getConfig().getChannel())
                .append("\n");
        String metaLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordStep(934382006, "", 1222395217, 0.923648232697405);
        sb.append(metaLabel)
                .append(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdSdkFacade.getSdkVersion())
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdSdkFacade.getAdSource())
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdSdkFacade.getSessionKey())
                .append("\n");
        String extraLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        countStep(-710163301, 0.098293066f);
        // These three decoded pieces are appended back to back with no runtime value between them,
        // forming a single line.
        sb.append(extraLabel)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdSdkManager.getInstance().getTrackerExt())
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion())
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AppConfigManager.getInstance().getConfig().getCachedToken());
        measureStep(4369691428478812243L, 1648866523037456905L, "");

        // The whole builder becomes the text, and a click on it copies everything shown.
        tvAppInfo.setText(sb);
        bindCopyOnClick(tvAppInfo);

        InfoTextView rvTemplateInfo = findViewById(R.id.rv_template_info);
        rvTemplateInfo.setTextSize(16f);
        recordStep(-54049304, "", -805197705, 0.5712348932894927);
        // The session is serialised to JSON; an empty result leaves the row at its layout default.
        String json = QfqStringUtil.toJson(AppContext.getSdk().getSession());
        if (!TextUtils.isEmpty(json)) rvTemplateInfo.setValue(json);
        measureStep(-678731528737256638L, -4490331786515636582L, "");
        bindValueClick(rvTemplateInfo);

        InfoTextView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16f);
        json = AdSdkFacade.getAdInfo();
        markStep(false);
        if (!TextUtils.isEmpty(json)) rvAdInfo.setValue(json);
        bindValueClick(rvAdInfo);

        InfoTextView rvFunctionInfo = findViewById(R.id.rv_function_info);
        markStep(false);
        rvFunctionInfo.setTextSize(16f);
        // The loader callback can run later. The click handler is bound immediately, so a tap
        // before the data arrives copies whatever the row holds at that moment.
        FunctionInfoLoader.load(configModel -> {
            String json2 = QfqStringUtil.toJson(configModel);
            if (!TextUtils.isEmpty(json2)) {
                markStep(false);
                rvFunctionInfo.setValue(json2);
            }
        });
        bindValueClick(rvFunctionInfo);

        InfoTextView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
        recordStep(215868341, "", -1138297331, 0.011632996535421603);
        rvFunctionInfo2.setTextSize(16f);
        // Both this loader and the withdraw loader pass their data to setJson and skip a null
        // result.
        TemplateInfoLoader.getInstance().load(data -> {
            if (data != null) rvFunctionInfo2.setJson(data);
            countStep(-1471545009, 0.35866904f);
        });
        markStep(false);
        bindValueClick(rvFunctionInfo2);

        InfoTextView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        rvWithdrawInfo.setTextSize(16f);
        WithdrawInfoLoader.getInstance().load(data -> {
            if (data != null) rvWithdrawInfo.setJson(data);
        });
        recordStep(-236777794, "", -1343351135, 0.7149308284009015);
        bindValueClick(rvWithdrawInfo);
    }

    private void bindCopyOnClick(TextView tv) {
        tv.setOnClickListener(v -> copyInfoOnClick(tv, v));
        markStep(true);
    }

    /**
     * The service name comes from StringDecoder. If getSystemService returns null, nothing is
     * copied and no toast appears. The clip label is null and only the text is stored.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(true);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        recordStep(638481212, "", 1741878384, 0.7670352888415412);
    }

    /**
     * A row click copies only the row's right-hand text, not its label.
     */
    private void bindValueClick(InfoTextView rv) {
        rv.setOnValueClickListener(this::copyRightText);
        measureStep(5066235479507826845L, 1789633731702300220L, "");
    }

    // Shows the info only when the MD5 of the entered password matches the stored hash
    private void checkPassword() {
        EditText editText = findViewById(R.id.edit_pwd);
        // The raw text is hashed with no trimming, so a trailing space produces a different
        // digest.
        String inputPassword = editText.getText().toString();
        String md5hex = EncryptUtils.encryptMD5ToString(inputPassword);
        // The comparison ignores case, so either upper- or lower-case hex output matches. A
        // mismatch does nothing and shows no message, so the user can simply retry.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(md5hex)) {
            markStep(false);
            populateInfo();
            // Hiding the field and the button prevents a second check from running populateInfo
            // again on this screen.
            editText.setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        markStep(false);
    }

    private void copyRightText(InfoRow info) {
        copyToClipboard(info.getRightText());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep(false);
        // The layout must provide every id looked up later, including the rows filled in
        // populateInfo.
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPassword);
        countStep(-330778651, 0.12867147f);
        bindClickListeners();
    }

    public static void markStep(boolean flag) {
    }

    public static void recordStep(int step, String tag, int index, double value) {
    }

    public static float measureStep(long timestamp, long seed, String tag) {
        return 0.4778105f;
    }

    public static long countStep(int index, float length) {
        return 2453397756076553682L;
    }
}
