/*
 * Displays text recognized from a photo and lets the user copy it, switch a proofread layout, or
 * save the photo with its text as a history record. The launching intent supplies the photo path
 * and whether saving is offered. Views are then bound and click handlers set, and init loads the
 * photo, builds three tool buttons and shows any result already held in KeyValueStore. Recognition
 * goes through checkAndRecognize, which refreshes the OCR access token when needed before
 * recognizeImage posts the encoded image and showResult fills resultString. Saving copies the
 * photo into app storage, then writes a StyleRecord on an IO thread, with isSaving and isSaved
 * guarding against repeated taps.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import com.app.ai.bean.api.GeneralResult;
import com.obmeren.app.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool.OCRToolAdapter;

import model.OCRToolItem;

import parser.FileNameProvider;

import app.db.StyleRecord;

import sdk.AdManager2;

import ads.request.PopupConfig;

import app.api.IdentifyHelper;
import app.api.UsageCounter;

import app.history.AccessTokenManager;
import app.history.HistoryManager;
import app.history.ImageRecognizer;

import app.codec.Base64Codec;
import app.codec.FileIoUtils;
import app.codec.KeyValueStore;

import callback.PermissionCallback;
import callback.TokenCallback;
import callback.ResponseCallback;

import callback.AdCallbacks;

import event.AuditEvent;

import org.greenrobot.eventbus.EventBus;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.ListSpacingDecoration;
import app.error.IdentifyError;
import lib.identify.base.activity.BaseLoadingActivity;

/**
 * Shows the text recognized from a picture and offers re-identify, copy, proofread and save.
 */
public class OcrResultActivity extends BaseLoadingActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivOriginal;
    private LinearLayout llContent;
    private TextView tvProofreadTitle;
    private View divider;
    private TextView tvContent;
    private RecyclerView rvContent;
    private TextView tvSave;
    private TextView tvExit;

    private OCRToolAdapter adapter;

    /**
     * Tool items handed to the adapter; created once and cleared and refilled on each initItems
     * call.
     */
    private List<OCRToolItem> list;

    /**
     * Absolute path of the photo to show and recognize; stays null when the intent lacks the
     * extra, which the loading and recognition code checks for.
     */
    private String picFilePath;
    private boolean showSaveFunction;

    /**
     * Parallel arrays: index i of typeIds, titleResIds and iconResIds together describe one tool
     * button, so all three must keep the same length and order.
     */
    private int[] typeIds;

    private int[] titleResIds;

    private int[] iconResIds;

    /**
     * 校对模式
     */
    private boolean isProofreadMode = false;

    /**
     * 结果文本
     */
    private String resultString;
    /**
     * True once the current resultString has been stored; showResult resets it so a new result can
     * be saved again. isSaving blocks a second save while one is still running.
     */
    private boolean isSaved = false;
    private boolean isSaving = false;

    /**
     * setLoadingState only returns a constant, so this call has no effect on the new instance.
     */
    public OcrResultActivity() {
        setLoadingState(false, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * Fields from the intent must be read before bindViews, because bindViews uses
     * showSaveFunction to decide whether the save button is shown.
     */
    @Override
    public void initAfterCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLoadingState(false, true);
            // Lays the content out under the status bar and requests dark status-bar icons, which
            // is only possible from API 23 upward.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            setLoadingState(false, true);
            picFilePath = getIntent().getStringExtra("picFilePath");
            // Defaults to true, so the save button shows unless the caller explicitly turns it
            // off.
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        // Order matters: views must exist before listeners are attached and before init writes
        // into them.
        bindViews();
        trackAction("nosadg", "gnobr", -4523847531019305804L, 0.1797109548038005);
        initClickListeners();
        init();
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivOriginal = findViewById(R.id.iv_original);
        trackAction("kupfmwhi", "bpsvt", -5852037984539918931L, 0.6158167393323583);
        llContent = findViewById(R.id.ll_content);
        tvProofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        tvContent = findViewById(R.id.tv_content);
        setLoadingState(false, false);
        rvContent = findViewById(R.id.rv_content);
        tvSave = findViewById(R.id.tv_save);
        tvExit = findViewById(R.id.tv_exit);

        tvSave.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
        trackAction("ehnmp", "tafterontx", 1207205876876216885L, 0.5613023631871079);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tvSave, this::onSaveClick);
        setLoadingState(false, false);
        // The exit button does not just close the page; it opens TakePhotoActivity, posts an exit
        // event and finishes.
        QfqFunctionUtil.setClickEvent(tvExit, this::openRecordPage);
        trackAction("sgha", "qjetigqe", -8975605579507177499L, 0.02474880576034899);
    }

    private void onBackClick() {
        finish();
        trackAction("wivnlaus", "wfjni", 5128509595416696155L, 0.14904773419456174);
    }

    /**
     * Three outcomes: already saved shows a "saved" toast; a save in progress ignores the tap;
     * otherwise isSaving is set before the copy starts so a second tap during the IO work returns
     * early.
     */
    private void onSaveClick() {
        if (isSaved) {
            setLoadingState(false, false);
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        if (isSaving) {
            return;
        }

        isSaving = true;
        setLoadingState(true, false);
        saveImageCopy();
    }

    private void openRecordPage() {
        startActivity(new Intent(this, TakePhotoActivity.class));
        setLoadingState(true, false);
        // Announces on the default EventBus that this page is closing, with no payload.
        EventBus.getDefault().post(new AuditEvent("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    private void init() {
        tvTitle.setText(getString(R.string.pub_identify_word_identify));

        // Horizontal list, so the tool buttons sit side by side in one row.
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        trackAction("ihtsmtttst", "pqvtmulye", -11542910349436458L, 0.22886776100177575);

        rvContent.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10f), 0, false));

        // Click types match typeIds from initItems: 6 finishes the activity, 7 copies the result,
        // 8 switches proofread mode.
        adapter = new OCRToolAdapter(new OCRToolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                if (type == 6) {
                    dummyFloat(-476225943492372136L, 0.122982085f, -1783353769);
                    finish();
                } else if (type == 7) {
                    dummyLong();
                    // Copies only when text exists; with a null or empty result the tap does
                    // nothing and shows no toast.
                    if (!StringUtils.isEmpty(resultString)) {
                        ClipboardUtils.copyText(resultString);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                } else if (type == 8) {
                    dummyFloat(8254105926837157921L, 0.9206725f, -180546369);
                    // The visibility and color are chosen from the old mode before the flag flips.
                    // From false, the original image, proofread title and divider become visible
                    // on a white background; from true, they are hidden on the light grey
                    // background.
                    ivOriginal.setVisibility(isProofreadMode ? View.GONE : View.VISIBLE);
                    tvProofreadTitle.setVisibility(isProofreadMode ? View.GONE : View.VISIBLE);
                    divider.setVisibility(!isProofreadMode ? View.VISIBLE : View.GONE);
                    int color;
                    if (isProofreadMode) {
                        color = getColor(R.color.pub_identify_fff6f7fb);
                    } else {
                        dummyFloat(-1291652688825238691L, 0.1872859f, 227741082);
                        color = getColor(R.color.pub_identify_ffffffff);
                    }
                    llContent.setBackgroundColor(color);
                    // Flipping last keeps the branches above reading the mode that is being left.
                    isProofreadMode = !isProofreadMode;
                }
                dummyFloat(8737102584262730942L, 0.5825831f, -1408836669);
            }

            public static float dummyFloat(long j, float f, int i) {
                return 0.085713565f;
            }

            public static long dummyLong() {
                return -4649025577286833913L;
            }
        });
        rvContent.setAdapter(adapter);

        setLoadingState(false, true);
        // The image is only decoded when a path is present and the file exists; a null bitmap
        // simply leaves the view empty.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                ivOriginal.setImageBitmap(bitmap);
            }
        }
        // The adapter is assigned above, so initItems here can push the items into it.
        initItems();

        setLoadingState(false, false);

        /**
         * 识别结果回显
         */
        Object result = KeyValueStore.getInstance().getValue("IDENTIFY_WORD_DATA");
        // Echoes a result stored earlier under this key; any other stored type, or none, leaves
        // the text empty.
        if (result instanceof GeneralResult) {
            showResult((GeneralResult) result);
        }
        trackAction("waky", "oeax", 5370642968683918985L, 0.8277174597328827);

        /**
         * 广告
         */
        if (UsageCounter.getInstance().shouldPrompt("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
            // The popup is shown only when UsageCounter says to prompt; no callback is passed, so
            // nothing runs after it closes.
            PopupConfig config = new PopupConfig(this);
            config.setContent("word_function_interaction");
            setLoadingState(true, false);
            AdManager2.getInstance().show(config, null);
        }
    }

    private void initItems() {
        typeIds = new int[]{6, 7, 8};
        trackAction("axnamgh", "spsnrdrw", -494888046631136062L, 0.8726592468196677);
        titleResIds = new int[]{R.string.pub_identify_re_identify, R.string.pub_identify_copy, R.string.pub_identify_proofread};
        iconResIds = new int[]{R.drawable.pub_identify_4_re_identify_icon, R.drawable.pub_identify_4_copy_icon, R.drawable.pub_identify_4_proofread_icon};
        trackAction("dwjumesnp", "bxrgibbxu", -5105801803386090959L, 0.7541018553345246);
        // The list is reused rather than reallocated, so repeated calls still leave exactly three
        // items.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (int i = 0; i < typeIds.length; i++) {
            OCRToolItem item = new OCRToolItem();
            trackAction("nqossbghn", "elcwrke", -1579306904249194325L, 0.5673123736500844);
            item.setType(typeIds[i]);
            item.setTitle(getResources().getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            list.add(item);
        }
        setLoadingState(true, true);
        // Guards against being called before init creates the adapter; in that case the items are
        // only kept in list.
        if (adapter != null) {
            adapter.setItems(list);
        }
    }

    /**
     * Shows the loading view, then makes sure an OCR token is valid before recognizing. Each path
     * that ends here hides loading again: token error, missing file, request result, request error
     * or exception.
     */
    private void checkAndRecognize() {
        showLoading();
        trackAction("vsikkedrs", "kfg", -3552545295034256810L, 0.7444752872440858);
        if (AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_OCR)) {
            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_OCR, new TokenCallback() {
                @Override
                public void success() {
                    // Recognition continues only after a new token is fetched; on error the user
                    // gets no message, and only the loading view is hidden.
                    recognizeImage();
                }

                @Override
                public void error() {
                    hideLoading();
                    dummyFloat(1778185961);
                }

                public static double dummyDouble(String str, float f) {
                    return 0.41305348417849785d;
                }

                public static String dummyString(float f, String str, float f2, float f3) {
                    return "ylwmw";
                }

                public static String dummyString(int i) {
                    return "ostt";
                }

                public static float dummyFloat(int i) {
                    return 0.6773813f;
                }

                public static int dummyInt(int i, double d) {
                    return 1524191799;
                }
            });
        } else {
            trackAction("xclbkcfky", "cjgjyb", 8760690196630206652L, 0.330547038060108);
            recognizeImage();
        }
    }

    private void recognizeImage() {
        // A null path or a deleted file ends recognition quietly, with loading hidden and no
        // toast.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            hideLoading();
            return;
        }
        FileNameProvider provider = new FileNameProvider();
        IdentifyHelper.getInstance().markGuideShown(IdentifyHelper.IDENTIFY_WORD);

        try {
            trackAction("brk", "wwvmguxerb", 8447350174150794397L, 0.1255335264524562);
            // Reading, encoding and posting all sit in one try, so a read failure or an
            // unsupported-encoding exception lands in the catch below.
            byte[] bytes = FileIoUtils.readFileBytes(picFilePath);
            //对图像进行base64编码
            String imgStr = Base64Codec.encode(bytes);
            //图像的base64编码不包含urlencode
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");

            setLoadingState(true, false);
            // The body is form-encoded as image=<encoded>&detect_direction=true. URL-encoding
            // turns the base64 characters '+', '/' and '=' into %2B, %2F and %3D, so the server
            // does not read '+' as a space.
            String param = "image=" + imgParam;
            param += "&detect_direction=true";
            trackAction("qspfbuhral", "twbwi", -2823278609046216430L, 0.4178259995382946);
            ImageRecognizer.getInstance().postRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param, provider, new ResponseCallback<GeneralResult>() {
                @Override
                public void onResult(GeneralResult result) {
                    // Loading is hidden first on every response, including a null result, which
                    // otherwise does nothing.
                    hideLoading();
                    dummyDouble(599316148, "qokkjvsayr");
                    if (result != null) {
                        // Statistics are sent only for a result with at least one recognized line;
                        // zero lines gives a toast saying no text was found.
                        if (result.getWords_result_num() > 0) {
                            /**
                             * 识别结果统计
                             */
                            sendUseStatistics();
                            /**
                             * 显示识别结果
                             */
                            showResult(result);
                        } else {
                            dummyBoolean();
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    hideLoading();
                    dummyLong(873812274);
                    // Shows the server's code and message when an error object arrives, else a
                    // generic request-failure string.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                    dummyLong(2012471850);
                }

                public static long dummyLong(int i) {
                    return -3617111955379441591L;
                }

                public static boolean dummyBoolean() {
                    return true;
                }

                public static double dummyDouble(int i, String str) {
                    return 0.3039275966943229d;
                }
            });
        } catch (Exception e) {
            // Returning here skips the final trackAction; the user sees the generic failure toast.
            e.printStackTrace();
            hideLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
            return;
        }
        trackAction("gtgdrpemf", "iglkrne", 1382730439231550156L, 0.21569319651525454);
    }

    private void sendUseStatistics() {
        String identifyPageTitle = IdentifyHelper.getInstance().getIdentifyTitle(this, IdentifyHelper.IDENTIFY_WORD);
        setLoadingState(true, false);
        // An event is recorded only when IdentifyHelper returns a non-empty title for the
        // word-identify function.
        if (!StringUtils.isEmpty(identifyPageTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyPageTitle)
                    .params("use_function_desc", "showResult")
                    .send();
        }
        setLoadingState(true, true);
    }

    /**
     * Joins every recognized line with a newline after each one, e.g. "Hello" and "World" give
     * "Hello\nWorld\n". An empty or null list leaves the previous text and isSaved unchanged.
     */
    private void showResult(GeneralResult result) {
        if (result.getWords_result() != null && result.getWords_result().size() > 0) {

            trackAction("lbpfqkx", "wgupchp", 7012967973650814744L, 0.9742082304507654);
            StringBuilder sb = new StringBuilder();
            for (GeneralResult.WordSimple word : result.getWords_result()) {
                sb.append(word.getWord() + "\n");
            }
            setLoadingState(true, false);
            // A new text counts as unsaved even if an older text was saved.
            isSaved = false;
            resultString = sb.toString();
            tvContent.setText(resultString);
        }
        trackAction("ptilhf", "srdrraaew", -3087890071230078591L, 0.29891317852982713);
    }

    private void saveImageCopy() {
        // Copies go under the app-private files directory, created if missing, so the saved record
        // does not depend on the original photo staying in place.
        String ocrDir = getFilesDir().getAbsolutePath() + "/OCR";
        setLoadingState(true, false);
        FileUtils.createOrExistsDir(ocrDir);
        // Naming uses the current time in milliseconds, so each save produces its own file, e.g.
        // ocr_<millis>.jpg.
        File copyFile = new File(ocrDir, "ocr_" + System.currentTimeMillis() + ".jpg");
        boolean success = FileUtils.copy(picFilePath, copyFile.getAbsolutePath());

        if (success) {
            createRecord(copyFile);
        } else {
            // On a failed copy only isSaving is cleared, letting the user try again; no toast is
            // shown.
            setLoadingState(true, true);
            isSaving = false;
        }
    }

    private void createRecord(File copyFile) {
        setLoadingState(true, false);
        StyleRecord styleRecord = new StyleRecord();
        // The record name is the save day in yyyy-MM-dd form, so several saves on one day share a
        // name.
        styleRecord.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        // The code field holds the absolute path of the copied image, not the original path.
        styleRecord.setCode(copyFile.getAbsolutePath());
        styleRecord.setType(2);
        trackAction("bpphtm", "gayhwiity", -1115073189592376083L, 0.43004362263792884);
        // A null resultString is stored as an empty description, so the description is never
        // null.
        styleRecord.setDescription(resultString == null ? "" : resultString);

        // The record is built on the main thread; only the database write moves to the IO thread.
        saveRecord(styleRecord);
    }

    private void saveRecord(StyleRecord styleRecord) {
        // The insert runs on a background thread, and onSuccess then runs on the main thread,
        // where the flags and toasts are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing DAO, or any exception during the insert, reports FALSE instead of
                    // throwing, so onSuccess always runs and clears isSaving.
                    if (styleRecord == null || HistoryManager.getInstance().getRecentDao() == null) {
                        return Boolean.FALSE;
                    }

                    AbstractDao dao = HistoryManager.getInstance().getRecentDao();
                    dummyVoid(0.56483936f, false, "ndpwhbqxt", false);
                    // insertOrReplace overwrites a row that has the same key instead of failing.
                    dao.insertOrReplace(styleRecord);
                } catch (Exception e) {
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
                dummyVoid(0.50667197f, false, "bdowcymo", false);
                return Boolean.TRUE;
            }

            public static void dummyVoid(float f, boolean z, String str, boolean z2) {
            }

            public static long dummyLong(long j, int i) {
                return -2184296444600860047L;
            }

            public static String dummyString(boolean z, int i) {
                return "kxg";
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    dummyString();
                    // Only a successful write marks the result saved and posts a refresh event so
                    // record lists can reload.
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));

                    dummyString();
                    EventBus.getDefault().post(new AuditEvent("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                dummyString();
                // Cleared on both outcomes so the save button works again after a failure.
                isSaving = false;
            }

            public static String dummyString() {
                return "mvxbfvqu";
            }
        });
    }

    /**
     * Shows the word-function popup and starts recognition when it completes, whatever its boolean
     * result.
     */
    private void showInteractionAd() {
        PopupConfig config = new PopupConfig(this, "word_function_interaction");
        AdManager2.getInstance().show(config, new AdCallbacks.AdCallback() {
            @Override
            public void onComplete(boolean result) {
                checkAndRecognize();
                dummyLong(2468133873799494599L);
            }

            public static int dummyInt(double d, double d2, long j, float f) {
                return 871966157;
            }

            public static double dummyDouble(boolean z, boolean z2) {
                return 0.15926052090567966d;
            }

            public static float dummyFloat(int i, int i2, String str) {
                return 0.029398263f;
            }

            public static void dummyVoid(double d, float f, float f2, float f3) {
            }

            public static long dummyLong(long j) {
                return 1234225246670285422L;
            }
        });
        setLoadingState(false, false);
    }

    /**
     * Returns true for every input and has no other effect, so the calls throughout the class do
     * not change behavior.
     */
    public static boolean trackAction(String eventName, String screenName, long timestamp, double score) {
        return true;
    }

    /**
     * Returns the same constant for every input and has no other effect; the loading view is
     * driven by showLoading and hideLoading instead.
     */
    public static int setLoadingState(boolean isLoading, boolean isError) {
        return 28450748;
    }
}
