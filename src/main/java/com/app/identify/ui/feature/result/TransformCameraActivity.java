/*
 * Runs a camera and album screen for two image transforms: type 9 changes apparent age and type 10
 * applies a cartoon style, and a radio group switches between them. A photo comes from a captured
 * camera frame or an album result and goes through processImage, which may first show a reward
 * dialog. It is then compressed into the cache directory, encoded as Base64 inside a JSON body on
 * an IO thread, and sent as a two-step signed request whose result URL opens the result screen.
 * identifyType, the two selection data sets, compressedFile and the loading dialog are shared by
 * these steps, and initViews, bindListeners and init must run in that order.
 */
package com.app.identify.ui.feature.result;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.pub.ui.base.BaseToolbarActivity;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6.AgeInfo;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6.ResultInfo;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6.ApiHeaderInfo;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.TransformFaceSelectData;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.TransformFaceItem;
import app.sdk.api.exception.ApiException;
import com.photo.main.R;
import com.photo.main.ui.signin.manager.SmoothLayoutManager;
import com.app.identify.ui.transform.adapter.TransformFaceAdapter;
import com.obnevia.app.feature.transform.dialog.TransformSampleDialog;
import com.obnevia.app.feature.transform.dialog.TransformLoadingDialog;
import app.identify.main.feature.main.popup.AdRewardTipDialog;

import app.parser.ImageResponseParser;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.api.UsageCounter;
import app.api.SignedRequester;
import app.api.VipManager;

import callback.Callback;

import callback.CheckInListener;
import callback.AngleFormatter;

import app.camera2.CameraController2;

import app.history.ImagePicker;

import app.codec.ImageLoader;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.ListSpacingDecoration;
import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;

/**
 * 变年龄 / AI 卡通拍照界面
 */
public class TransformCameraActivity extends BaseToolbarActivity {

    private static final String TAG = TransformCameraActivity.class.getSimpleName();
    /**
     * Subdirectory of the app cache dir that holds the captured frame and the compressed upload
     * copy; init empties it on every launch of this screen.
     */
    private static final String STORED_TRANSFORM_ROOT_DIR = "/transform";
    /**
     * Passed as the cartoon type to the loading dialog when no particular style applies, as in the
     * age mode or the plain upload spinner.
     */
    private static final int UN_CHECK = -1;

    private RadioGroup radioGroup;
    private ImageView backView, takePicView, albumView, switchCameraView;
    private CameraView cameraView;
    private RecyclerView recyclerView;
    private TransformFaceAdapter adapter;
    private SmoothLayoutManager layoutManager;
    private TransformFaceSelectData ageData, cartoonData;
    private AdRewardTipDialog rewardDialog;
    /**
     * Output of the last successful compression; showResult passes its path to the result screen
     * as the source image.
     */
    private File compressedFile;
    private boolean resultPending = false;
    // cartoon style ids
    private int[] cartoonIds = {
            1,
            4,
            3,
            2,
            5
    };
    /**
     * Index-aligned with cartoonIds: both arrays have five entries, and init pairs entry i of each
     * into one list item, so reordering one array without the other mismatches the cover and the
     * style id.
     */
    private int[] cartoonCoverResIds = {
            R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_4,
            R.drawable.pub_identify_4_sample_3,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_5,
    };
    // age predefined values
    private int[] ageValues = {
            10,
            20,
            30,
            40,
            50,
            60,
    };
    /**
     * Index-aligned with ageValues (six entries each); init reads both by the same index, so the
     * 10-years cover goes with age 10 and so on.
     */
    private int[] ageCoverResIds = {
            R.drawable.pub_identify_4_10_years_old_cover,
            R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover,
            R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover,
            R.drawable.pub_identify_4_60_years_old_cover,
    };
    /**
     * Current mode: 9 is age and 10 is cartoon. It is set from the launch intent and later
     * overwritten by the radio group, and the upload branch, the list contents and position checks
     * all read it at the moment they run.
     */
    private int identifyType;
    private TransformLoadingDialog loadingDialog;
    private StoragePermissionDialog permissionDialog;
    private TransformSampleDialog sampleDialog;

    /**
     * Starts this screen with the mode in the "IDENTIFY_TYPE" extra; only 9 and 10 keep the screen
     * open.
     */
    public static void launch(Context context, int identifyType) {
        Intent starter = new Intent(context, TransformCameraActivity.class);
        starter.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(starter);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // retrieve current function type (age or cartoon)
        if (getIntent() != null) {
            // A missing extra yields -1, which falls into the finish branch below.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // only proceed for the two supported types
        if (identifyType == 10
                || identifyType == 9) {
            // initViews must come first because bindListeners and init both dereference the
            // looked-up views; bindListeners precedes init so the radio check made in init already
            // reaches the mode listener.
            initViews();
            bindListeners();
            init();
        } else {
            // close the page immediately if provided type is not valid
            finish();
        }
    }

    /**
     * Builds the horizontal picker, selects the radio button for the starting mode, loads the
     * album thumbnail, and builds both selection lists. The age and cartoon lists are built up
     * front, so switching modes only swaps which list the adapter shows and each keeps its own
     * selection.
     */
    private void init() {
        // clear any previous cached photos from earlier sessions
        clearTransformCache();
        layoutManager = new SmoothLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(6), 0, false));
        adapter = new TransformFaceAdapter(TransformCameraActivity.this);
        adapter.setOnItemClickListener(new AngleFormatter() {
            @Override
            public void onSelect(int position) {
                // Moves the selection flag from the stored position to the tapped one in the list
                // of the active mode, then rebinds only those two rows with a payload. In cartoon
                // mode it also opens the loading dialog carrying the chosen style id.
                if (identifyType == 10) {
                    if (cartoonData != null && cartoonData.getTransformFaceSelectItemBeanList() != null) {
                        int currentPosition = cartoonData.getCurrentPosition();
                        // Both indices are checked against the active mode's list; a stale or
                        // out-of-range index skips the whole swap, but the scroll below still
                        // runs.
                        if (isValidPosition(currentPosition) && isValidPosition(position)) {
                            cartoonData.getTransformFaceSelectItemBeanList().get(currentPosition).setSelect(false);
                            adapter.notifyItemChanged(currentPosition, "更新状态");
                            final TransformFaceItem item = cartoonData.getTransformFaceSelectItemBeanList().get(position);
                            item.setSelect(true);
                            adapter.notifyItemChanged(position, "更新状态");
                            cartoonData.setCurrentPosition(position);
                            // Opening the animated loading dialog with this item's id means that,
                            // when the dialog finishes, the sample screen is launched for this
                            // cartoon style.
                            showLoadingDialog(true, item.getId());
                        }
                    }
                } else if (identifyType == 9 && ageData != null && ageData.getTransformFaceSelectItemBeanList() != null) {
                    int currentPosition = ageData.getCurrentPosition();
                    if (isValidPosition(currentPosition) && isValidPosition(position)) {
                        ageData.getTransformFaceSelectItemBeanList().get(currentPosition).setSelect(false);
                        adapter.notifyItemChanged(currentPosition, "更新状态");
                        ageData.getTransformFaceSelectItemBeanList().get(position).setSelect(true);
                        adapter.notifyItemChanged(position, "更新状态");
                        ageData.setCurrentPosition(position);
                    }
                }
                // Scrolls the tapped item into view whether or not the selection changed.
                if (layoutManager != null && recyclerView != null) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Starts with camera type 1; onSwitchCameraClick toggles between 1 and 0.
        cameraView.setCameraType(1);
        if (identifyType == 9) {
            // The radio listener is already bound, so this check can call refreshList before
            // ageData and cartoonData exist; refreshList tolerates the null data and the final
            // refreshList call at the end of init fills the list.
            radioGroup.check(R.id.rb_age);
        } else if (identifyType == 10) {
            radioGroup.check(R.id.rb_cartoon);
        }
        loadLatestPhotoIfGranted();
        // selectable styles for cartoon mode, first one selected by default
        cartoonData = new TransformFaceSelectData();
        // Position 0 matches the item flagged as selected in the loop below, so style id 1 starts
        // selected.
        cartoonData.setCurrentPosition(0);
        List<TransformFaceItem> cartoonItems = new ArrayList<>();
        for (int i = 0; i < cartoonIds.length; i++) {
            final TransformFaceItem item = new TransformFaceItem();
            item.setCoverResId(cartoonCoverResIds[i]);
            item.setId(cartoonIds[i]);
            if (i == 0) {
                item.setSelect(true);
            }
            cartoonItems.add(item);
        }
        cartoonData.setTransformFaceSelectItemBeanList(cartoonItems);
        ageData = new TransformFaceSelectData();
        List<TransformFaceItem> ageItems = new ArrayList<>();
        for (int i = 0; i < ageValues.length; i++) {
            final TransformFaceItem item = new TransformFaceItem();
            item.setCoverResId(ageCoverResIds[i]);
            item.setId(ageValues[i]);
            // The description is the localized pattern filled with the age, e.g. 30 for the third
            // item.
            item.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you), ageValues[i]));
            if (i == ageValues.length - 1) {
                item.setSelect(true);
            }
            ageItems.add(item);
        }
        // The last index, 5 for six ages, matches the item flagged in the loop, so age 60 starts
        // selected.
        ageData.setCurrentPosition(ageItems.size() - 1);
        ageData.setTransformFaceSelectItemBeanList(ageItems);
        refreshList();
    }

    private void bindListeners() {
        // Every captured frame is written to the same "pic.jpeg" in the transform cache dir,
        // overwriting the previous shot, and only a successful JPEG save continues to processing.
        cameraView.setTakePictureCallBack(new CameraController2.FrameCallback() {
            @Override
            public void onFrame(Bitmap bitmap, int requestId) {
                final String storedDirPath = getCacheDir().getAbsolutePath() + STORED_TRANSFORM_ROOT_DIR;
                FileUtils.createOrExistsDir(storedDirPath);
                final File file = new File(storedDirPath, "pic.jpeg");
                if (bitmap != null) {
                    if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                        // 对于拍照直接处理
                        processImage(file);
                    }
                }
            }
        });
        // Both the preview tap and the shutter button go through throttleTakePicture, so they
        // share one throttle window.
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(switchCameraView, () -> onSwitchCameraClick());

        QfqFunctionUtil.setClickEvent(albumView, () -> onAlbumClick());

        QfqFunctionUtil.setClickEvent(takePicView, () -> onTakePicClick());

        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraClick());

        // Changing the radio button switches the mode and swaps the picker list; any compression
        // already running branches on the new mode when it finishes.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                refreshList();
            }
        });
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        recyclerView = findViewById(R.id.rv_content);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        backView = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.rg_group);
    }

    private void onCameraClick() {
        throttleTakePicture();
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Checks pos against the size of the active mode's list, e.g. 0 to 5 for the six ages. It
     * returns false when the mode is neither 9 nor 10 or its data is not built yet.
     */
    private boolean isValidPosition(int pos) {
        if (identifyType == 10 && cartoonData != null && cartoonData.getTransformFaceSelectItemBeanList() != null) {
            return pos >= 0 && pos < cartoonData.getTransformFaceSelectItemBeanList().size();
        }
        if (identifyType == 9 && ageData != null && ageData.getTransformFaceSelectItemBeanList() != null) {
            return pos >= 0 && pos < ageData.getTransformFaceSelectItemBeanList().size();
        }
        return false;
    }

    private void onTakePicClick() {
        throttleTakePicture();
    }

    private void throttleTakePicture() {
        // Uses the key "take_pic" with 800 ms, so repeated taps from either the preview or the
        // shutter within that window do not start extra captures.
        QfqFunctionUtil.throttle("take_pic", () -> takePictureNow(), 800L);
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) {
            // The current camera is released before the type is flipped between 1 and 0, and
            // preview is restarted only afterwards on the new camera.
            cameraView.releaseCamera();
            cameraView.setCameraType(cameraView.getCameraType() == 1 ? 0 : 1);
            cameraView.startPreview();
        }
    }

    private void onAlbumClick() {
        openAlbum();
    }

    private void openAlbum() {
        // Opens the picker directly when image read access is granted; otherwise the permission
        // dialog runs the picker itself once access is given.
        if (hasStoragePermission()) {
            ImagePicker.getInstance().pickFromActivity(this);
        } else {
            showStoragePermissionDialog();
        }
    }

    /**
     * The dialog and its listener are created once and reused. On a granted result it opens the
     * picker and also refreshes the album thumbnail, which init could not load without permission.
     */
    private void showStoragePermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean hasPermission) {
                    if (hasPermission) {
                        ImagePicker.getInstance().pickFromActivity(TransformCameraActivity.this);
                        loadLastPhoto();
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which prevents a double show on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getSupportFragmentManager());
        }
    }

    /**
     * From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is checked; earlier versions check the
     * library's STORAGE group. An empty or null set counts as not granted.
     */
    private boolean hasStoragePermission() {
        final String[] rwPermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rwPermissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            rwPermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (rwPermissions != null && rwPermissions.length > 0) {
            return PermissionUtils.isGranted(rwPermissions);
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从相册选择结果回调
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            File file = UriUtils.uri2File(uri);
            processImage(file);
        }
    }

    /**
     * Gates processing on a stored use count when ads are enabled and the user is not VIP. A count
     * that is a multiple of 3 resets the key to 0 and asks for a reward dialog first, with the
     * upload running on confirm. Any other count uploads at once. For example, 0 shows the dialog,
     * while 4 (4 % 3 = 1) uploads directly.
     */
    private void processImage(File file) {
        // 判断是否是vip
        if (AdManager2.getInstance().isEnabled()) {
            if (!VipManager.getInstance().isVipActive()) {
                final int numberOfUse = MMKV.defaultMMKV().decodeInt("special_effects_number_of_use", 0);
                if (numberOfUse % 3 == 0) {
                    MMKV.defaultMMKV().encode("special_effects_number_of_use", 0);
                } else {
                    compressAndUpload(file);
                    return;
                }
                if (rewardDialog == null) {
                    rewardDialog = new AdRewardTipDialog();
                }
                // The listener is replaced on every call so that confirming uploads the current
                // file rather than one captured by an earlier call.
                rewardDialog.setListener(new AdRewardTipDialog.AdTipListener() {
                    @Override
                    public void onAdConfirm(int type) {
                        compressAndUpload(file);
                    }
                });
                if (!getSupportFragmentManager().isDestroyed() && !rewardDialog.isAdded()) {
                    rewardDialog.showWithType(getSupportFragmentManager(), identifyType);
                }
                return;
            }
        }
        // Reached when ads are disabled or the user is VIP, so no count check applies.
        compressAndUpload(file);
    }

    /**
     * Shows the non-animated loading dialog, then compresses into the transform cache dir. On a
     * non-null output it stores compressedFile and branches on the mode as it stands now. A null
     * output or a compression error only closes the loading dialog, the error also showing a
     * toast.
     */
    private void compressAndUpload(File file) {
        if (file == null) return;
        final String storedDirPath = getCacheDir().getAbsolutePath() + STORED_TRANSFORM_ROOT_DIR;
        FileUtils.createOrExistsDir(storedDirPath);
        startLoadingDialog();
        ImageLoader.load(TransformCameraActivity.this, file, storedDirPath,
                new ImageLoader.Callback2() {
                    @Override
                    public void onSuccess(@Nullable File file) {
                        if (file != null) {
                            compressedFile = file;
                            if (identifyType == 9) {
                                uploadAgeImage(file);
                            } else if (identifyType == 10) {
                                uploadCartoonImage(file);
                            }
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void error(final Throwable e) {
                        ToastUtils.showShort("图片压缩失败");
                        dismissLoading();
                    }
                }, null);
    }

    /**
     * Off the main thread, reads the compressed file, Base64-encodes it with default flags (which
     * insert line breaks) and wraps it as {"Image": ..., "RspImgType": "url"}. Back on the main
     * thread, a non-empty body is first signed for the cartoon action, and the returned header
     * info plus the same body go to requestCartoonResult. An empty body closes the loading dialog.
     */
    private void uploadCartoonImage(File file) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (file != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    bytes = Base64.encode(bytes, Base64.DEFAULT);
                    final String base64 = new String(bytes);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", base64);
                    jsonObject.put("RspImgType", "url");
                    return jsonObject.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // The current time string is passed into the signing call along with the
                    // action name and body.
                    final String currentTime = TimeUtils.getNowString();
                    SignedRequester.getInstance().sendSignedRequest("ft",
                            "ft.tencentcloudapi.com",
                            "ap-guangzhou",
                            "FaceCartoonPic",
                            "2020-03-04",
                            currentTime,
                            result,
                            new HttpCallbacks.ObjectCallback<ApiHeaderInfo>() {
                                @Override
                                public void onSuccess(ApiHeaderInfo headInfo) {
                                    if (headInfo != null) {
                                        requestCartoonResult(headInfo, result);
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    dismissLoading();
                                    if (!StringUtils.isEmpty(message)) {
                                        ToastUtils.showShort(message);
                                    }
                                }

                                @Override
                                public Class<ApiHeaderInfo> getClazz() {
                                    return ApiHeaderInfo.class;
                                }
                            });
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Second step of the cartoon request: it records usage under the same key processImage reads,
     * sends the signed request, and parses the response with ImageResponseParser. A missing or
     * empty result URL closes the dialog silently; a URL opens the result screen.
     */
    private void requestCartoonResult(ApiHeaderInfo apiHeaderInfo, String oldResult) {
        resultPending = false;
        UsageCounter.getInstance().shouldPrompt("special_effects_number_of_use",
                "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK");
        ImageResponseParser responseParser = new ImageResponseParser();
        SignedRequester.getInstance().executeRequest(apiHeaderInfo, oldResult, responseParser, new Callback<ResultInfo>() {
            @Override
            public void onResult(ResultInfo resultInfo) {
                dismissLoading();
                if (resultInfo == null || StringUtils.isEmpty(resultInfo.getResultUrl())) {
                    return;
                }
                showResult(resultInfo.getResultUrl());
            }

            @Override
            public void onError(ApiException error) {
                if (error != null) {
                    // The toast shows both the error code and the message so failures from the
                    // remote service can be told apart.
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissLoading();
            }
        });
    }

    /**
     * Same second step as requestCartoonResult but for the age request, and here the loading
     * dialog is closed before any error toast.
     */
    private void requestAgeResult(ApiHeaderInfo apiHeaderInfo, String oldResult) {
        resultPending = false;
        UsageCounter.getInstance().shouldPrompt("special_effects_number_of_use",
                "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK");
        ImageResponseParser responseParser = new ImageResponseParser();
        SignedRequester.getInstance().executeRequest(apiHeaderInfo, oldResult, responseParser, new Callback<ResultInfo>() {
            @Override
            public void onResult(ResultInfo resultInfo) {
                dismissLoading();
                if (resultInfo == null || StringUtils.isEmpty(resultInfo.getResultUrl())) {
                    return;
                }
                showResult(resultInfo.getResultUrl());
            }

            @Override
            public void onError(ApiException error) {
                dismissLoading();
                if (error != null) {
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }
        });
    }

    /**
     * showTip is computed from the use count at this moment, so it reflects whatever shouldPrompt
     * did to the key just before the request.
     */
    private void showResult(String resultUrl) {
        String sourcePath = compressedFile != null ? compressedFile.getAbsolutePath() : null;
        boolean showTip = shouldShowTip("special_effects_number_of_use");
        TransformResultActivity.startResult(this, resultUrl, sourcePath, identifyType, showTip);
    }

    /**
     * Builds the age request body off the main thread and hands it to requestAgePic. If reading or
     * encoding throws, onFail closes the loading dialog. It returns early without a file or age
     * data, in which case the dialog stays open.
     */
    private void uploadAgeImage(File file) {
        if (file == null || ageData == null) return;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                bytes = Base64.encode(bytes, Base64.DEFAULT);
                final String base64 = new String(bytes);

                // 此处需要注意，id 字段实际映射的是年龄
                final long age = isValidPosition(ageData.getCurrentPosition()) ? ageData.getTransformFaceSelectItemBeanList().get(ageData.getCurrentPosition()).getId() : 20;

                final AgeInfo ageInfo = new AgeInfo();
                ageInfo.setAge(age);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Image", base64);
                    final AgeInfo[] infos = new AgeInfo[]{ageInfo,};
                    final JSONArray array = new JSONArray();
                    // The array holds one entry, so the body has the form {"Image": ...,
                    // "AgeInfos": [{"Age": 60}], "RspImgType": "url"}.
                    for (int i = 0; i < infos.length; i++) {
                        final JSONObject obj = new JSONObject();
                        obj.put("Age", infos[i].getAge());
                        array.put(obj);
                    }
                    jsonObject.put("AgeInfos", array);
                    jsonObject.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject.toString();
            }

            @Override
            public void onSuccess(final String result) {
                requestAgePic(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
            }
        });
    }

    /**
     * Plain spinner used during upload: no animation and no cartoon style.
     */
    private void startLoadingDialog() {
        showLoadingDialog(false, UN_CHECK);
    }

    /**
     * The dialog instance is reused, but its callback is set again on each call, so onFinish
     * launches the sample screen with the mode and the cartoonType of the latest call.
     */
    private void showLoadingDialog(boolean animation, int cartoonType) {
        if (loadingDialog == null) {
            loadingDialog = new TransformLoadingDialog();
        }
        loadingDialog.setCallback(new TransformLoadingDialog.LoadingCallback() {
            @Override
            public void onFinish() {
                TransformResultActivity.startSample(TransformCameraActivity.this, identifyType, cartoonType);
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showWithAutoDismiss(getSupportFragmentManager(), animation);
        }
    }

    /**
     * Dismisses only when the dialog is currently added, so calling it twice from overlapping
     * error paths does nothing extra.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Despite its parameter name, this receives the whole JSON body, not bare Base64. It signs it
     * for the age action and then passes the header info and the same body to requestAgeResult.
     */
    private void requestAgePic(final String base64) {
        final String currentTime = TimeUtils.getNowString();
        SignedRequester.getInstance().sendSignedRequest("ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                currentTime,
                base64,
                new HttpCallbacks.ObjectCallback<ApiHeaderInfo>() {
                    @Override
                    public void onSuccess(ApiHeaderInfo headInfo) {
                        if (headInfo != null) {
                            requestAgeResult(headInfo, base64);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        dismissLoading();
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }

                    @Override
                    public Class<ApiHeaderInfo> getClazz() {
                        return ApiHeaderInfo.class;
                    }
                });
    }

    /**
     * Called from init; without permission the thumbnail keeps its default image until the
     * permission dialog grants access.
     */
    private void loadLatestPhotoIfGranted() {
        if (hasStoragePermission()) {
            loadLastPhoto();
        }
    }

    /**
     * Finds the most recently added image in external MediaStore storage on an IO thread and shows
     * it in the album button. A null resolver, no rows or no DATA value leaves the button
     * unchanged.
     */
    private void loadLastPhoto() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                final ContentResolver contentResolver = getContentResolver();
                Bundle args = null;
                if (contentResolver == null) return null;
                // RELATIVE_PATH exists only from Android 10 (Q), so it is added to the projection
                // only there; the lookup itself needs only DATA.
                final String[] projection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA, // 获取图片路径
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.RELATIVE_PATH
                } : new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME
                };
                Cursor cursor = null;
                // From Android 8 (O) the limit and the descending DATE_ADDED sort are passed as
                // query-argument Bundle keys. Earlier versions append "desc limit 1" to the
                // sort-order string instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    args = new Bundle();
                    args.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    args.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    args.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, args, null);
                } else {
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " " +
                            "desc limit 1");
                }
                String filePath = null;
                // Reads only the first row, which is the newest image, and scans its columns to
                // pick the DATA path.
                if (cursor != null && cursor.moveToNext()) {
                    for (String p : cursor.getColumnNames()) {
                        int c = cursor.getColumnIndex(p);
                        String v = cursor.getString(c);
                        if (p.equals(MediaStore.Images.Media.DATA)) {
                            filePath = v;
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                return filePath;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        // Padding is cleared so the photo fills the button instead of the inset
                        // placeholder icon.
                        albumView.setPadding(0, 0, 0, 0);
                        albumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * Applies the same rule as processImage but inverted: the tip is shown when ads are enabled,
     * the user is not VIP, and the stored count is not a multiple of 3. For example, a count of 2
     * gives true, while 3 gives false. An empty key gives false.
     */
    public boolean shouldShowTip(String key) {
        if (StringUtils.isEmpty(key)) return false;
        if (AdManager2.getInstance().isEnabled()) {
            if (!VipManager.getInstance().isVipActive()) {
                final int numberOfUse = MMKV.defaultMMKV().decodeInt(key, 0);
                return numberOfUse % 3 != 0;
            }
        }
        return false;
    }

    /**
     * Points the adapter at the active mode's list and scrolls to that list's saved position. With
     * data not yet built it leaves the items untouched and scrolls to 0.
     */
    private void refreshList() {
        int currentPos = 0;
        if (identifyType == 9) {
            if (ageData != null) {
                adapter.setItems(ageData.getTransformFaceSelectItemBeanList());
                currentPos = ageData.getCurrentPosition();
            }
        } else if (identifyType == 10) {
            if (cartoonData != null) {
                adapter.setItems(cartoonData.getTransformFaceSelectItemBeanList());
                currentPos = cartoonData.getCurrentPosition();
            }
        }
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView
                    , new RecyclerView.State(), currentPos);
        }
    }

    /**
     * Shows the sample dialog once per mode. The mode's flag is written before showing, so even a
     * dismissed dialog will not appear again.
     */
    private void checkSampleTip() {
        String skipKey = null;
        if (identifyType == 9) {
            skipKey = "CHANGE_AGE_SAMPLE_IS_SHOW";
        } else if (identifyType == 10) {
            skipKey = "AI_CARTOON_SAMPLE_IS_SHOW";
        }
        // show the sample dialog only once per mode
        boolean shouldShowSample = !StringUtils.isEmpty(skipKey) && !MMKV.defaultMMKV().decodeBool(skipKey, false);
        if (shouldShowSample) {
            MMKV.defaultMMKV().encode(skipKey, true);
            showSampleDialog();
        }
    }

    private void showSampleDialog() {
        if (sampleDialog == null) {
            sampleDialog = new TransformSampleDialog();
            sampleDialog.setCallback(new CheckInListener() {
                @Override
                public void close() {
                    // Closing the sample runs the animated loading dialog, with style id 1 in
                    // cartoon mode and UN_CHECK in age mode.
                    showLoadingDialog(true, identifyType == 10 ? 1 : UN_CHECK);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !sampleDialog.isAdded()) {
            sampleDialog.showWithType(getSupportFragmentManager(), identifyType);
        }
    }

    private void takePictureNow() {
        if (cameraView != null) {
            // The frame arrives later through the callback set in bindListeners.
            cameraView.takePicture();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview starts on every resume and stops in onStop, so the camera is not held while the
        // screen is hidden.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    private void clearTransformCache() {
        final String storedDirPath = getCacheDir().getAbsolutePath() + STORED_TRANSFORM_ROOT_DIR;
        // Deletes the contents of the transform cache dir, which are the captured frame and
        // compressed copies from earlier sessions.
        FileUtils.deleteAllInDir(storedDirPath);
    }
}
