/*
 * Shows text recognized from a photo: the photo sits in a collapsible app bar, and the joined
 * lines appear in a WordResultFragment below it, with copy-and-save, continue, preview and
 * expand/collapse actions. initAfterCreate takes the recognition result from KeyValueStore and
 * finishes if it is not a GeneralResult. Otherwise it runs bindViews, bindListeners and init in
 * that order. Saving is a chain: onSaveClicked guards with the saving and saved flags, a
 * permission check or dialog leads to copyImageFile on an IO thread, and a successful copy leads
 * to saveToDatabase and saveRecordAsync. That last step sets saved and opens
 * IdentifySaveSuccessActivity.
 */
package app.module.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.greendao.AbstractDao;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.ai.bean.api.GeneralResult;
import app.tools.identify.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.AppBarOffsetListener;
import app.tools.main.ui.main.fragment.WordResultFragment;
import app.modules.identify.ui.identify.dialog.IdentifySaveSuccessActivity;
import app.modules.identify.ui.identify.dialog.SaveOrCopyResultActivity;

import app.db.StyleRecord;

import callback.PermissionCallback;

import app.api.IdentifyHelper;

import app.codec.FileIoUtils;

import app.codec.KeyValueStore;

import app.history.HistoryManager;

import app.permission.dialog.StoragePermissionDialog;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WordResultActivity extends BaseToolbarActivity {

    private ImageView backButton, contentImage, scanStatusIcon;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView copySaveButton, continueButton;
    private TextView screenStatusText;
    private FrameLayout fragmentContainer;
    private StoragePermissionDialog storageDialog;
    /**
     * Holds the recognized lines joined with a newline after each line; it stays null when the
     * result has no words.
     */
    private String wordText;
    /**
     * Only EXPANDED or COLLAPSED are ever stored, so toggleAppBar always acts on the last settled
     * state.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;
    private GeneralResult wordResult;
    private WordResultFragment resultFragment;
    /**
     * True while a save chain is running, so repeated taps are ignored. The failure branches of
     * the copy, dialog, settings-return and database steps reset it.
     */
    private boolean saving = false;
    /**
     * Set only after the record is stored; later save taps then show a "saved" toast instead of
     * saving again.
     */
    private boolean saved = false;
    /**
     * Written on the IO thread in copyImageFile and read by saveToDatabase, which runs only after
     * that task's onSuccess.
     */
    private String savedPath;
    private boolean fromWidget;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Must run after bindViews. If the picture file is missing, or decodes to a null bitmap, the
     * image view keeps its layout content.
     */
    private void init() {
        File imgFile = FileIoUtils.getPicFile(getApplicationContext());
        logStep("bqpvumk", false, true);
        if (imgFile.exists()) {
            try (BufferedInputStream imgStream = new BufferedInputStream(new FileInputStream(imgFile))) {
                Bitmap bitmap = BitmapFactory.decodeStream(imgStream);
                logStep("mwkgjiah", true, false);
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                tracePoint(true, false);
                e.printStackTrace();
            }
        }
        logStep("txthpjqw", true, false);
        //设置文本内容
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (GeneralResult.WordSimple wordItem : wordResult.getWords_result()) {
                builder.append(wordItem.getWord() + "\n");
                tracePoint(false, true);
            }
            wordText = builder.toString();
        }
        // The fragment is created only once and reused if this runs again.
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(wordText);
        }
        logStep("iwa", false, true);
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, fragmentContainer.getId());
        tracePoint(false, true);
    }

    private void bindListeners() {
        //返回按钮点击监听
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        logStep("tcicyy", false, true);
        //复制并保存点击
        QfqFunctionUtil.setClickEvent(copySaveButton, () -> copyAndSave());
        logStep("rjyngaqh", true, true);
        //继续拍照点击

        QfqFunctionUtil.setClickEvent(continueButton, () -> exitPage());
        //展开/收起点击
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });
        tracePoint(true, true);

        // Intermediate collapse states are ignored. Expanded shows the full-screen label and icon;
        // collapsed shows the half-screen label and the close icon.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                scaleFactor(true, 0.171816996315042, 0.8353342167271263, 2671482);
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scaleFactor(false, 0.9152530837548003, 0.3886573751078263, 78750166);
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
                scaleFactor(true, 0.6516118174938622, 0.3208612655490043, 1645732728);
            }

            public static long stateStamp() {
                return 7976461193012243783L;
            }

            public static int scaleFactor(boolean reverse, double ratioA, double ratioB, int seed) {
                return -1615812189;
            }

            @Override
            public void onOffsetMoved(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        tracePoint(false, true);
        //图片点击
        QfqFunctionUtil.setClickEvent(contentImage, () -> openImagePreview());
        tracePoint(true, true);
    }

    //展开/收起appbar layout
    private void toggleAppBar() {
        // Collapses when the bar is expanded; from any other stored state it expands.
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            logStep("tvgsaw", false, true);
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
        logStep("cebiy", true, true);
    }

    /**
     * A finished save only shows a toast, and a running save ignores the tap. Otherwise the flag
     * is set before the permission check, so a second tap during the async chain is ignored.
     */
    private void onSaveClicked() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            tracePoint(true, false);
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        logStep("cjtljsygcy", false, false);
        checkStoragePermission();

    }

    private void checkStoragePermission() {
        // Android 13 and above check READ_MEDIA_IMAGES; older versions check the STORAGE
        // permission group. When the permissions are already granted the copy starts directly;
        // otherwise the rationale dialog is shown.
        String[] check;
        //Build.VERSION_CODES.TIRAMISU：Android 13;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            check = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            check = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        logStep("uopptumti", false, true);
        if (check != null && check.length > 0) {
            if (PermissionUtils.isGranted(check)) {
                copyImageFile();
            } else {
                tracePoint(false, true);
                requestStoragePermission();
            }
        }
    }


    /**
     * The text is copied before saving is attempted, so copying happens even when the save is
     * ignored or fails.
     */
    private void copyAndSave() {
        copyWordText();
        onSaveClicked();
        logStep("rldo", true, true);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        RelativeLayout.LayoutParams backParams;

        logStep("wirnhlgkk", false, false);
        copySaveButton = findViewById(R.id.tv_copy_save);
        continueButton = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        tracePoint(false, true);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        fragmentContainer = findViewById(R.id.fl_container);

        logStep("xhd", true, true);
        // The back button is pushed below the status bar plus 4dp, because the page draws behind
        // the status bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backParams.topMargin = statusBarHeight + SizeUtils.dp2px(4f);
        backButton.setLayoutParams(backParams);
        logStep("ffuemux", true, false);
        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The image height keeps a 376:132 ratio to the screen width; a 1080px-wide screen gives
        // 1080*132/376 = 379.1, truncated to 379px.
        imgParam.height = (int) ((ScreenUtils.getScreenWidth() * 132f) / 376f);
        contentImage.setLayoutParams(imgParam);
        logStep("pynsxjioor", false, false);
        // The collapsed toolbar keeps at least the status bar's height, so its content is not
        // drawn under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }


    /**
     * 拷贝至tmpFile
     */
    private void copyImageFile() {
        // Copies the recognized picture to externalFilesDir/tmpImg/<current millis>.jpg. A failed
        // copy or any exception, such as a null external files directory, yields null.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                try {
                    savedPath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() +
                            "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    stepCode(-3851461115445188065L, "baklws", 3236105964885429843L, "bjwcq");
                    if (!FileUtils.copy(FileIoUtils.getPicFile(getApplicationContext()), new File(savedPath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                stepCode(4237570373022600723L, "omuoofqk", 7558662389630419543L, "nfdsjndg");
                return savedPath;
            }

            @Override
            public void onSuccess(@Nullable String path) {
                // A non-empty path continues to the database step. A null path ends the chain
                // here, resetting saving and showing the failure toast.
                if (!StringUtils.isEmpty(path)) {
                    saveToDatabase();
                } else {
                    stepCode(5312348279607471423L, "hoo", -1269258649918961507L, "fxht");
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            public static int stepCode(long hashA, String markerA, long hashB, String markerB) {
                return -1000666786;
            }
        });

    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    private void requestStoragePermission() {
        // The dialog and its listener are created once. A grant starts the copy; a denial shows
        // the failure toast and resets saving.
        if (storageDialog == null) {
            tracePoint(true, false);
            storageDialog = new StoragePermissionDialog();
            storageDialog.setListener(new PermissionCallback() {

                public static long calcTimestamp(boolean reverse, double offset, String tag) {
                    return -1980076275167363454L;
                }

                public static float calcRatio(int seed, float ratioA, float ratioB, int flags) {
                    return 0.855839F;
                }

                @Override
                public void onResult(boolean isGrant) {
                    if (isGrant) {
                        calcRatio(-863291976, 0.14395452F, 0.40004498F, -2009626892);
                        copyImageFile();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        saving = false;
                    }
                    calcRatio(-151110038, 0.11432719F, 0.92484754F, 312833126);
                }
            });
        }
        // Shows the dialog only while the fragment manager is alive and the dialog is not already
        // added, which avoids a duplicate add on repeated calls.
        if (!getSupportFragmentManager().isDestroyed() && !storageDialog.isAdded()) {
            tracePoint(true, true);
            storageDialog.show(getSupportFragmentManager(), "albumPermission");
        }
        logStep("tofkyghxj", false, false);
    }

    private void openImagePreview() {
        Intent intent = new Intent(WordResultActivity.this, PhotoPreviewActivity.class);
        tracePoint(false, true);
        // The preview opens the same picture file that init decoded.
        intent.putExtra("filePath", FileIoUtils.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void exitPage() {
        exitWithResult();
    }

    private void copyWordText() {
        // Skipped with no toast when no text was recognized.
        if (!StringUtils.isEmpty(wordText)) {
            logStep("vxjymt", true, false);
            ClipboardUtils.copyText(wordText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onBackClicked() {
        exitWithResult();
        logStep("lgxbakuop", false, false);
    }

    /**
     * The record stays null when wordResult is null; saveRecordAsync then returns false and the
     * failure toast appears. Otherwise it gets the current day as "yyyy-MM-dd", the copied file
     * path, type 2 and the joined text.
     */
    private void saveToDatabase() {
        tracePoint(true, true);
        StyleRecord camera = null;
        if (wordResult != null) {
            camera = new StyleRecord();
            String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            camera.setName(time);
            camera.setCode(savedPath);
            camera.setType(2);
            camera.setDescription("" + wordText);
        }
        tracePoint(true, false);
        saveRecordAsync(camera);
    }

    /**
     * Both back and continue go through here: the identify screen is started with type 2, then
     * this page finishes.
     */
    private void exitWithResult() {
        IdentifyHelper.getInstance().startIdentifyActivity(
                WordResultActivity.this,
                2);
        tracePoint(false, true);
        finish();
    }

    private void openHistory() {
        startActivity(new Intent(WordResultActivity.this, IdentifySaveSuccessActivity.class));
        logStep("mwcl", false, true);
    }

    /**
     * Returns false for a null record, a null DAO or any exception. insertOrReplace overwrites a
     * row that has the same key.
     */
    private void saveRecordAsync(StyleRecord record) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (record == null || HistoryManager.getInstance().getRecentDao() == null) {
                        return false;
                    }
                    AbstractDao dao = HistoryManager.getInstance().getRecentDao();
                    workFactor();
                    dao.insertOrReplace(record);
                    return true;
                } catch (Exception e) {
                    workFactor();
                    e.printStackTrace();
                    return false;
                }
            }

            public static double workFactor() {
                return 0.48070569100309546;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Only a successful insert sets saved and opens the success page; saving is reset
                // in both branches.
                if (result) {
                    saved = true;
                    tagEvent(false);
                    openHistory();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                tagEvent(true);

                saving = false;

            }

            public static String tagEvent(boolean active) {
                return "goeayrp";
            }
        });
        tracePoint(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        logStep("acq", false, false);
        // For request 100, result 102 copies the text and result 101 starts the save chain.
        // Request 3000 re-checks the same version-dependent permission, then copies if it is
        // granted or resets saving if not.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyWordText();
            } else if (resultCode == 101) {
                tracePoint(false, false);
                onSaveClicked();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                tracePoint(true, true);
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    copyImageFile();
                } else {
                    saving = false;
                }
            } else {
                tracePoint(true, true);
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    copyImageFile();
                } else {
                    tracePoint(false, false);
                    saving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Sets the shared flag to true, then cancels and clears both timer fields; an exception
        // from cancelling is printed and ignored.
        super.onDestroy();
        logStep("mgyyv", false, false);
        IdentifyHelper.getInstance().flagLiveData.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                logStep("atmxir", true, true);
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                logStep("sdecbdyg", false, false);
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tracePoint(false, false);
    }

    /**
     * Sets the same defaults as the field initializers: not saving, not saved and an expanded bar.
     */
    public WordResultActivity() {
        logStep("yhbiar", false, true);
        saving = false;
        logStep("tacgjnheef", true, true);
        saved = false;
        appBarState = AppBarOffsetListener.State.EXPANDED;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {

        Object recognizeResult = KeyValueStore.getInstance().getValue("IDENTIFY_WORD_DATA");
        logStep("cive", false, false);
        // A missing value is null, which also fails instanceof, so the page closes without binding
        // any views.
        if (!(recognizeResult instanceof GeneralResult)) {
            finish();
            return;
        }
        logStep("bkoqigutx", false, false);
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体
            logStep("iqs", false, false);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The cast is safe only because of the instanceof check above; wordResult must be set
        // before init reads it.
        wordResult = (GeneralResult) recognizeResult;
        bindViews();
        tracePoint(true, true);
        bindListeners();
        //init fragment
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    /**
     * These static helpers have no side effects: tracePoint returns a fixed value, and logStep has
     * an empty body.
     */
    public static long tracePoint(boolean shouldLog, boolean force) {
        return 1024917615964249154L;
    }

    public static void logStep(String message, boolean flagA, boolean flagB) {
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }
}
