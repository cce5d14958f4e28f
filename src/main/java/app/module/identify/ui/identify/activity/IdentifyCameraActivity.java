/*
 * Lets the user photograph or pick an image, crop it, and send it for fruit, plant, animal or car
 * recognition, then opens a result screen when something is found. initAfterCreate reads the
 * launch extras, binds views, shows the allowed type tabs and checks the current one. Both the
 * camera callback and the album result load a bitmap into the crop view, and the confirm button
 * crops it into displayImageView and starts recognition. Recognition saves the bitmap on an IO
 * thread, compresses it, refreshes an access token when needed and calls the recognizer with a
 * parser chosen by identifyType. identifyType, isProcessing and the loading dialog are shared
 * across these asynchronous callbacks.
 */
package app.module.identify.ui.identify.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.AdCallbacks;
import ads.request.PopupConfig;
import sdk.AdManager2;
import com.app.core.widget.text.Base64TextView;
import app.main.feature.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LanguageOption;
import com.app.ai.bean.api.CarResult;
import com.app.ai.bean.api.FruitResult;
import com.app.ai.bean.api.PlantAndFruitResult;
import callback.ResponseCallback;
import callback.TokenCallback;
import app.api.IdentifyHelper;
import lib.identify.base.activity.BaseLoadingActivity;
import app.bean.api.LogBean;
import app.camera3.CameraView;
import app.permission.dialog.StoragePermissionDialog;
import app.error.IdentifyError;
import app.ui.image.crop.widget.CropImageView;
import app.ui.image.crop.widget.CropOverlayView;
import compress.FileNameProvider;
import annotation.NullableMarker;
import parser.ColorRecognitionParser;
import parser.GeneralResultParser;
import parser.RecognitionResultParser;
import callback.PermissionCallback;
import app.ui2.LanguagePopup;
import app.history.AccessTokenManager;
import app.history.ImagePicker;
import app.history.ImageRecognizer;
import request.IdentifyRequest;
import app.codec.FileIoUtils;
import app.codec.ImageLoader;
import app.codec.KeyValueStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 废弃。
 */
@Deprecated
public class IdentifyCameraActivity extends BaseLoadingActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private ImageView backImageView;
    private Base64TextView watchAdTipView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView typeScrollView;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private CameraView cameraView;
    private ImageView displayImageView;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private TextView guideStepOneText;
    private TextView languageText;
    private ImageView arrowImage;
    private LinearLayout languageLayout;

    private boolean isFromWidget;
    private ConstraintLayout bottomLayout;
    /**
     * Cloned from bottomLayout in bindViews so updateBottomVisibility can change one child's
     * visibility and reapply the whole set without losing the other constraints.
     */
    private ConstraintSet bottomConstraintSet;
    /**
     * Comes from the "typeIds" extra and is null when the extra is absent, in which case
     * setupTypeVisibility swaps in the helper's default list.
     */
    private int[] typeIds;

    /**
     * Set in init. startRecognize writes the displayed bitmap here as JPEG and compressPicture
     * reads it back, so init must run before the first confirm.
     */
    private File tempFile;
    private Handler handler = new Handler();

    /**
     * -1 means no type was given. It is set from the intent, from a widget's dataBundle or from
     * the radio group, and almost every step (parser choice, guide text, statistics, stored result
     * key) branches on it.
     */
    private int identifyType = -1;
    /**
     * Index into both itemList and languageNames. onSelect takes it from getType(), which equals
     * the list position because initTypeList sets type to i.
     */
    private int selectedLanguageIndex = 0;
    /**
     * Entry order defines the language indices. Index 0 is selected by default and is where
     * resetLanguage returns.
     */
    private String[] languageNames = new String[]{"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};

    // 是否是从识别工具进入
    private boolean isFromDailyTool = false;

    /**
     * Built by initTypeList during init. resetLanguage and the popup's onSelect index into it, so
     * they rely on init having run.
     */
    private List<LanguageOption> itemList;
    private LanguagePopup languageDialog;
    /**
     * Flipped on every tap of the language row. The popup's dismiss callback forces it back to
     * false so the next tap opens the popup again instead of trying to hide it.
     */
    private boolean isLanguageShown;
    /**
     * Created on first need and then reused, so its listener is registered only once.
     */
    private StoragePermissionDialog albumPermissionDialog;

    /**
     * Runs last in initAfterCreate because updateGuideVisibility needs both the final identifyType
     * and the bound guide text view.
     */
    private void init() {
        initTypeList();
        tempFile = FileIoUtils.getPicFile(this);
        updateGuideVisibility();
    }

    /**
     * The order matters here. setupCamera needs cameraView already found, and bottomConstraintSet
     * must be cloned from bottomLayout before updateBottomVisibility applies it.
     */
    private void bindViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        typeScrollView = findViewById(R.id.horizontal_scroll_view);
        backImageView = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        setupCamera();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageText = cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        languageLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageLayout.setOnClickListener(languageClickListener);
        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTipView = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(bottomLayout);
        updateBottomVisibility();
    }

    /**
     * A captured photo goes straight into the crop view. The rotate value from the callback is not
     * passed on here.
     */
    private void setupCamera() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack((bitmap, rotate) -> {
                takePictureContainer.setVisibility(View.INVISIBLE);
                cropView.setBitmap(bitmap);
                showCropView();
            });
        }
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked, and older releases use the storage
     * group from PermissionConstants. When granted the picker opens at once. Otherwise the
     * explanation dialog is shown and opens the picker only if its callback reports true.
     */
    private View.OnClickListener albumClickListener = v -> {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickFromActivity(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    };

    /**
     * Toggles between the two modes. Any mode other than MODE_OFF switches to MODE_OFF, and the
     * icon is refreshed to match.
     */
    private View.OnClickListener lightClickListener = v -> {
        if (cameraView.getFlashMode() == CameraView.MODE_OFF) {
            cameraView.setFlashMode(CameraView.MODE_ON);
        } else {
            cameraView.setFlashMode(CameraView.MODE_OFF);
        }
        updateFlashIcon();
    };

    /**
     * Taps alternate between showing and hiding the popup. The popup is built lazily with the
     * application context and its listener is attached once, on creation.
     */
    private View.OnClickListener languageClickListener = v -> {
        isLanguageShown = !isLanguageShown;
        // 处理点击事件
        if (isLanguageShown) {
            if (languageDialog == null) {
                languageDialog = new LanguagePopup(getApplicationContext());
                languageDialog.setListener(new LanguagePopup.LanguageSelectListener() {
                    @Override
                    public void onSelect(LanguageOption languageOption) {
                        // A null option changes nothing. Otherwise the old entry is unflagged
                        // before the index moves, so exactly one entry stays selected, and the row
                        // label shows the option's Chinese name.
                        if (languageOption != null) {
                            itemList.get(selectedLanguageIndex).setSelect(false);
                            selectedLanguageIndex = languageOption.getType();
                            itemList.get(selectedLanguageIndex).setSelect(true);
                            languageText.setText(languageOption.getCNName());
                        }
                    }

                    @Override
                    public void dismiss() {
                        isLanguageShown = false;
                    }
                });
            }
            // Passing the row's measured width lets the popup match the anchor's width. It is 0 if
            // the row has not been measured yet.
            languageDialog.show(languageLayout, itemList, languageLayout.getMeasuredWidth());
        } else if (languageDialog != null) {
            languageDialog.hide();
        }

    };

    /**
     * The event is reported before capture. The photo itself arrives later in the callback
     * registered by setupCamera.
     */
    private View.OnClickListener takePhotoClickListener = v -> {
        reportPhotographClick();
        cameraView.takePicture();
    };

    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean isOpen) {
                    if (isOpen) {
                        ImagePicker.getInstance().pickFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // 判断是否已经显示
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }


    /**
     * 重拍
     */
    private View.OnClickListener cancelClickListener = v -> {
        // 上报
        String name = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);

        // Every statistics event in this class is sent only when the helper returns a non-empty
        // title for identifyType. An unmapped type reports nothing.
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc", "chongPai")
                    .send();
        }

        // Clearing the crop bitmap and calling resetLanguage returns the screen to capture mode
        // with the default language.
        cropView.setBitmap(null);
        resetLanguage();
    };

    /**
     * Flash is forced off and the icon refreshed before recognition starts.
     */
    private void resetAndRecognize() {
        cameraView.setFlashMode(CameraView.MODE_OFF);
        updateFlashIcon();
        startRecognize();
    }

    /**
     * 确定
     */
    private View.OnClickListener confirmClickListener = v -> {
        // 上报
        String name = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);

        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc", "complete")
                    .send();
        }

        // 拿到裁剪框的位置信息
        Rect rect = overlayView.getFrameRect();
        // 将裁剪框的位置信息传给截取图片的控件
        Bitmap cropBitmap = cropView.getCroppedBitmap(rect);
        // The cropped bitmap stored in displayImageView is what startRecognize later reads back
        // through the view's drawable. It must therefore be set before resetAndRecognize runs.
        displayImageView.setImageBitmap(cropBitmap);

        // 直接请求识别
        resetAndRecognize();

    };

    private void showAdOrRecognize() {
        if (AdManager2.getResultAd() != null) {
            PopupConfig config = new PopupConfig(IdentifyCameraActivity.this);
            config.setContent("view_results_interaction");
            showLoading();
            AdManager2.getResultAd().show(config, new AdCallbacks.AdCallback() {
                @Override
                public void onAdShow() {
                    hideLoading();
                }


                @Override
                public void onAdClosed(boolean isFinish) {
                    startRecognize();
                }
            });
        } else {
            startRecognize();
        }
    }


    /**
     * 清除
     */
    private View.OnClickListener clearClickListener = v -> {
        displayImageView.setImageBitmap(null);
        resetLanguage();
    };


    /**
     * 旋转变换
     */
    private View.OnClickListener rotateClickListener = v -> {
        // Each tap turns the crop image a further 90 degrees, so four taps bring it back to the
        // starting orientation.
        cropView.rotate(90);
    };

    /**
     * Starts the chain save, then compressPicture, then checkAndRequestIdentify, then
     * startIdentify. Each stage hands off to the next only on success.
     */
    private void startRecognize() {
        showLoading();
        // This flag blocks a second request while one is in flight. It is cleared on a save
        // failure and in the compress error, token error, identify result and identify error
        // callbacks below. The loading
        // dialog is shown even when the call returns early.
        if (isProcessing) {
            return;
        }
        isProcessing = true;

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread and assumes the display drawable is a BitmapDrawable
                // holding the cropped image set by the confirm listener.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                // ImageUtils.save reports success as a boolean. Only true continues to
                // compression.
                return ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null result is treated the same as false.
                if (result != null && result) {
                    // 拍照成功，压缩后再请求
                    compressPicture();
                } else {
                    ToastUtils.showShort("识别失败");
                    isProcessing = false;
                    hideLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                isProcessing = false;
                hideLoading();
            }
        });
    }

    /**
     * In initAfterCreate this runs before setupListeners, so the first check does not fire the
     * change listener. From onNewIntent the listener is already attached, so a changed check also
     * refreshes the guide and bottom bar.
     */
    private void restoreTypeChecked() {
        // Any other type leaves the current check unchanged.
        switch (identifyType) {
            case IdentifyHelper.IDENTIFY_ANIMAL:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case IdentifyHelper.IDENTIFY_PLANT:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case IdentifyHelper.IDENTIFY_FRUIT:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case IdentifyHelper.IDENTIFY_CAR:
                typeRadioGroup.check(R.id.rb_car);
                break;
            default:
                break;
        }
        // The scroll is posted because the checked button's position is only reliable after
        // layout.
        postScrollToChecked();
    }

    /**
     * This only ever sets buttons to VISIBLE. Buttons not named in typeIds keep whatever
     * visibility the layout gave them.
     */
    private void setupTypeVisibility() {
        // Without a typeIds extra the default list is used. Other ids are ignored.
        if (typeIds == null) {
            typeIds = IdentifyHelper.DEFAULT_TYPE_IDS;
        }
        for (int typeId : typeIds) {
            if (typeId == IdentifyHelper.IDENTIFY_FRUIT) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == IdentifyHelper.IDENTIFY_PLANT) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == IdentifyHelper.IDENTIFY_ANIMAL) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == IdentifyHelper.IDENTIFY_CAR) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Switches from capture mode to crop mode: flash off, back button, type bar and capture
     * container hidden, crop container shown.
     */
    private void showCropView() {
        cameraView.setFlashMode(CameraView.MODE_OFF);
        updateFlashIcon();
        backImageView.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The crop frame is recomputed from the overlay's current measured size each time a new
        // image is shown.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // 文字识别才显示语言选择
        if (identifyType == IdentifyHelper.IDENTIFY_WORD) {
            if (languageLayout != null) {
                languageLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageLayout != null) {
                languageLayout.setVisibility(View.GONE);
            }
        }
    }

    private void hideCropView() {
        cameraView.setFlashMode(CameraView.MODE_OFF);
        updateFlashIcon();
        backImageView.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * The on icon is used only for MODE_ON. Every other mode shows the off icon.
     */
    private void updateFlashIcon() {
        int mode = cameraView.getFlashMode();
        // 更新图标图片
        int iconResId;
        if (mode == CameraView.MODE_ON) {
            iconResId = R.drawable.lib_common_light_on;
        } else {
            iconResId = R.drawable.lib_common_light_off;
        }
        lightButton.setImageResource(iconResId);
    }

    /**
     * Scrolls to the checked button only when its right edge reaches the screen width, otherwise
     * back to 0. For example, on a 1080 px screen a button at x 900 and 200 wide gives 1100 ≥
     * 1080, so it scrolls to 900. A button at x 300 gives 500, so it scrolls to 0.
     */
    private void scrollToChecked() {
        int id = typeRadioGroup.getCheckedRadioButtonId();
        View radioButton = findViewById(id);
        if (radioButton != null) {
            // getX is the button's position inside the radio group, which is used directly as the
            // scroll offset.
            int scrollX = (int) radioButton.getX();
            boolean end = (scrollX + radioButton.getWidth() >= ScreenUtils.getScreenWidth());
            if (!end) {
                scrollX = 0;
            }
            if (typeScrollView != null) {
                typeScrollView.smoothScrollTo(scrollX, (int) typeScrollView.getY());
            }
        }
    }

    /**
     * Posting to the radio group's queue defers the scroll until pending layout has run, so getX
     * and getWidth have values.
     */
    private void postScrollToChecked() {
        typeRadioGroup.post(() -> {
            scrollToChecked();
        });
    }

    /**
     * Missing extras leave identifyType at -1, isFromDailyTool false and typeIds null. A
     * "shortcut" source only sets the widget flag.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        isFromWidget = true;
                        break;

                    // A widget launch replaces the type with the one in dataBundle. Only plant
                    // and animal are reported to statistics.
                    case "appWidget":
                        isFromWidget = true;
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            // A widget bundle without IDENTIFY_TYPE yields -1, which makes
                            // initAfterCreate finish.
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String name = null;
                            switch (identifyType) {
                                case IdentifyHelper.IDENTIFY_PLANT:
                                    name = getResources().getString(R.string.pub_identify_plant);
                                    break;

                                case IdentifyHelper.IDENTIFY_ANIMAL:
                                    name = getResources().getString(R.string.pub_identify_animal);
                                    break;

                            }
                            if (!StringUtils.isEmpty(name)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", name)
                                        .send();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * An unrecognized checked id leaves identifyType unchanged but still triggers the scroll and
     * the guide and bottom refresh.
     */
    private void setupListeners() {
        typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_fruit) {
                identifyType = IdentifyHelper.IDENTIFY_FRUIT;
            } else if (checkedId == R.id.rb_plant) {
                identifyType = IdentifyHelper.IDENTIFY_PLANT;
            } else if (checkedId == R.id.rb_animal) {
                identifyType = IdentifyHelper.IDENTIFY_ANIMAL;
            } else if (checkedId == R.id.rb_car) {
                identifyType = IdentifyHelper.IDENTIFY_CAR;
            }
            postScrollToChecked();
            updateGuideVisibility();
            updateBottomVisibility();
        });

        QfqFunctionUtil.setClickEvent(backImageView, () -> {
            onBackClick();
        });
    }

    /**
     * The back event is reported before finish so it uses the current identifyType.
     */
    private void onBackClick() {
        // 上报
        String name = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    private void reportPhotographClick() {
        // 上报
        String name = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * Resolves a picked image's URI to a file path by reading the DATA column of the content
     * resolver query. When the query fails or returns no cursor, it falls back to the URI's own
     * path.
     */
    private String getPathFromUri(Uri uri) {
        String result = null;
        Cursor cursor = null;

        // The cursor might be null if the uri was malformed.
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            result = uri.getPath();
        } else {
            // The result of moveToFirst is not checked. Any exception while reading the row is
            // caught and leaves result null, which onActivityResult turns into a load-failure
            // toast.
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                result = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on both the success and the exception path.
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Guards against overlapping recognitions. It is set in startRecognize and cleared by the
     * failure and completion callbacks named there.
     */
    private boolean isProcessing = false;

    /**
     * Compresses tempFile into the app's files directory. The name provider always returns
     * "pic.jpg", so each run overwrites the previous output.
     */
    private void compressPicture() {
        ImageLoader.load(this, tempFile, getFilesDir().getAbsolutePath(), new ImageLoader.Callback2() {
            @Override
            public void onSuccess(File file) {
                // Only a non-null file moves on to the token check and the request.
                if (file != null) {
                    checkAndRequestIdentify();
                }
            }

            @Override
            public void error(Throwable throwable) {
                isProcessing = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String name) {
                return "pic.jpg";
            }
        });
    }

    /**
     * The access token for key 2 is refreshed only when the manager says it needs it, then the
     * request is sent. A token error clears the flag and hides loading without showing a toast.
     */
    private void checkAndRequestIdentify() {
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            // 重新获取 AccessToken
            AccessTokenManager.getInstance().fetchAccessToken(2, new TokenCallback() {
                @Override
                public void success() {
                    startIdentify();
                }

                @Override
                public void error() {
                    hideLoading();
                    isProcessing = false;
                }
            });
        } else {
            startIdentify();
        }
    }

    /**
     * Chooses a parser from identifyType, sends the picture path to the recognizer, stores a
     * non-empty result under a key per type and opens IdentifyResultActivity. T is left to
     * inference from the callback, and onResult checks the concrete class itself.
     */
    private <T extends LogBean> void startIdentify() {
        IdentifyRequest request = null;
        // 展示数据
        switch (identifyType) {
            // Plant and animal share one parser, so they are told apart only by
            // identifyType when the result is stored.
            case IdentifyHelper.IDENTIFY_FRUIT:
                request = new GeneralResultParser();
                break;
            case IdentifyHelper.IDENTIFY_PLANT:
            case IdentifyHelper.IDENTIFY_ANIMAL:
                request = new RecognitionResultParser();
                break;

            case IdentifyHelper.IDENTIFY_CAR:
                request = new ColorRecognitionParser();
                break;

            default:
                break;
        }

        // An unmapped type clears the flag, hides the loading dialog shown in startRecognize
        // and returns.
        if (request == null) {
            ToastUtils.showShort("未知识别类型");
            isProcessing = false;
            hideLoading();
            return;
        }
        // The path comes from FileIoUtils.getPicFile again rather than from the compressed file
        // passed to onSuccess.
        ImageRecognizer.getInstance().recognize(identifyType, FileIoUtils.getPicFile(this).getAbsolutePath(), request, new ResponseCallback<T>() {
            @Override
            public void onResult(T response) {
                boolean isSuc = false;
                // The response class must match the type. Fruit expects FruitResult with result_num
                // > 0, plant and animal expect PlantAndFruitResult with a non-empty result, and car
                // expects CarResult with a non-empty result. Any other class leaves isSuc false and
                // shows no toast.
                if (identifyType == IdentifyHelper.IDENTIFY_FRUIT) {
                    if (response instanceof FruitResult) {
                        FruitResult fruitResult = (FruitResult) response;
                        // Fruit success depends on the reported result_num. For example,
                        // result_num 0 gives the "none found" toast and no stored data.
                        if (fruitResult.getResult_num() > 0) {
                            isSuc = true;
                            KeyValueStore.getInstance().putValue("IDENTIFY_FRUIT_DATA", fruitResult);
                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == IdentifyHelper.IDENTIFY_PLANT || identifyType == IdentifyHelper.IDENTIFY_ANIMAL) {
                    if (response instanceof PlantAndFruitResult) {
                        PlantAndFruitResult plantAndFruitResult = (PlantAndFruitResult) response;
                        if (plantAndFruitResult.getResult() != null && plantAndFruitResult.getResult().size() > 0) {
                            isSuc = true;
                            if (identifyType == IdentifyHelper.IDENTIFY_PLANT) {
                                KeyValueStore.getInstance().putValue("IDENTIFY_PLANT_DATA", plantAndFruitResult);
                            } else if (identifyType == IdentifyHelper.IDENTIFY_ANIMAL) {
                                KeyValueStore.getInstance().putValue("IDENTIFY_ANIMAL_DATA", plantAndFruitResult);
                            }
                        } else {
                            // This branch is only reached for plant or animal, so the ternary
                            // picks the plant wording for plant and the animal wording otherwise.
                            ToastUtils.showShort("未识别到任何" + (identifyType == IdentifyHelper.IDENTIFY_PLANT ? "植物" : "动物"));
                        }
                    }
                } else if (identifyType == IdentifyHelper.IDENTIFY_CAR) {
                    if (response instanceof CarResult) {
                        CarResult carResult = (CarResult) response;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            KeyValueStore.getInstance().putValue("IDENTIFY_CAR_DATA", carResult);
                            isSuc = true;
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }
                if (isSuc) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    // The save option is offered on the result screen only when the activity was
                    // not opened from the daily tool.
                    intent.putExtra("isShowSaveFunction", !isFromDailyTool);
                    startActivity(intent);
                }
                // The flag is cleared, loading hidden and the capture screen restored whether or
                // not anything was recognized.
                isProcessing = false;
                hideLoading();
                resetLanguage();
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // A service error shows its code and message. A null error falls back to the
                    // generic request-failure string.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                isProcessing = false;
                hideLoading();
            }
        });
    }

    /**
     * 上报展示结果
     */
    private void reportShowResult() {
        // 上报
        String name = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Besides resetting the language to index 0, this restores capture mode: back button, type bar
     * and capture container shown, crop container hidden, popup hidden. It needs itemList to
     * exist, so it must not run before init.
     */
    private void resetLanguage() {
        updateFlashIcon();
        backImageView.setVisibility(View.VISIBLE);
        typeScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languageDialog != null) {
            languageDialog.hide();
        }
        // The old entry is unflagged before the index is reset, so only index 0 ends up selected.
        itemList.get(selectedLanguageIndex).setSelect(false);
        languageText.setText(getResources().getString(R.string.lib_common_default_language));
        selectedLanguageIndex = 0;
        itemList.get(selectedLanguageIndex).setSelect(true);

    }

    /**
     * Builds one option per language name with type equal to its index and the first one selected.
     * With the ten names above that gives types 0 to 9. Clearing first means repeated calls do not
     * duplicate entries.
     */
    private void initTypeList() {

        if (itemList == null) {
            itemList = new ArrayList<>();
        }

        // 生成类型列表
        itemList.clear();
        for (int i = 0; i < languageNames.length; i++) {
            LanguageOption typeData = new LanguageOption();
            if (i == 0) {
                typeData.setSelect(true);
            }
            typeData.setValue(languageNames[i]);
            typeData.setType(i);
            itemList.add(typeData);
        }
    }

    /**
     * The guide shows when the helper returns a key and the stored flag under it is true, and a
     * flag never written defaults to true. An empty key hides the guide. INVISIBLE keeps its space
     * in the layout.
     */
    private void updateGuideVisibility() {
        String key = IdentifyHelper.getInstance().getGuideKey(identifyType);
        boolean isShow;
        if (!StringUtils.isEmpty(key)) {
            isShow = MMKV.defaultMMKV().decodeBool(key, true);
        } else {
            isShow = false;
        }
        if (isShow) {
            guideStepOneText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An unlisted type leaves the guide text as it was.
     */
    private void updateGuideText() {
        String now = null;
        switch (identifyType) {
            case IdentifyHelper.IDENTIFY_ANIMAL:
                now = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;

            case IdentifyHelper.IDENTIFY_PLANT:
                now = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case IdentifyHelper.IDENTIFY_FRUIT:
                now = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;

            case IdentifyHelper.IDENTIFY_CAR:
                now = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;

            case IdentifyHelper.IDENTIFY_WORD:
                now = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;

            default:
                break;
        }
        if (!StringUtils.isEmpty(now)) {
            guideStepOneText.setText(now);
        }
    }

    /**
     * The ad tip is shown only when a status ad exists and reports ready. GONE lets the constraint
     * layout collapse its space, and applyTo pushes the whole cloned set back onto bottomLayout.
     */
    private void updateBottomVisibility() {
        if (AdManager2.getStatusAd() != null && AdManager2.getStatusAd().isReady()) {
            bottomConstraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
        } else {
            bottomConstraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        bottomConstraintSet.applyTo(bottomLayout);
    }

    /**
     * Base creation always runs first. N_MR1 is API 25 and P is API 28, so the early return covers
     * exactly 26 and 27.
     */
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26、27 上不锁定竖屏
        if (sdkInt > Build.VERSION_CODES.N_MR1 && sdkInt < Build.VERSION_CODES.P) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        // The flag is posted before super.onDestroy. LiveData.setValue must be called on the main
        // thread, which onDestroy runs on.
        IdentifyHelper.getInstance().flagLiveData.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    /**
     * Type checking comes first so no view work happens for unsupported launches. Views are bound
     * before visibility and checking, restoreTypeChecked runs before listeners exist, and init
     * runs last.
     */
    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        parseIntent();
        // Only fruit, plant, animal and car are handled here. A missing type (-1) or the word type
        // finishes before any view is bound, so the view fields stay null on that path.
        if ((identifyType == -1) || IdentifyHelper.IDENTIFY_WORD == identifyType) {
            finish();
            return;
        }
        bindViews();
        setupTypeVisibility();
        restoreTypeChecked();
        setupListeners();
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // cameraView is null when initAfterCreate finished early, so the preview calls are
        // guarded.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * The new intent is installed so parseIntent reads it, then the screen is reset to capture
     * mode and re-checked for the new type. Setting the intent to null afterwards makes a later
     * parseIntent call read nothing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        resetLanguage();
        restoreTypeChecked();
        updateBottomVisibility();
        updateGuideVisibility();
        setIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 is the album pick result, which loads the chosen image into the crop view. 3000
        // retries the picker if the media permission is now granted, and REQUEST_SETTING_CODE
        // restarts the preview once the camera permission is granted.
        if (requestCode == 4000) {
            // 相册选择
            if (resultCode == RESULT_OK) {
                //获取图片的路径：
                Uri uri = data.getData();
                // The image is decoded from the resolved file path. A null path or an undecodable
                // file gives a null bitmap and the failure toast.
                String path = getPathFromUri(uri);
                Bitmap bitmap = ImageUtils.getBitmap(path);
                if (bitmap == null) {
                    ToastUtils.showShort("图片加载失败");
                    return;
                }
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                startRecognize();
            }
        } else if (requestCode == REQUEST_SETTING_CODE) {
            if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
                cameraView.startPreview();
            }
        }
    }

    /**
     * 系统权限页面跳转的请求码
     */
    private static final int REQUEST_SETTING_CODE = 30001;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 800 is the camera permission request. Only the first grant result is checked, and a
        // denial shows a toast without retrying.
        if (requestCode == 800) {
            // 相机权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }


}
