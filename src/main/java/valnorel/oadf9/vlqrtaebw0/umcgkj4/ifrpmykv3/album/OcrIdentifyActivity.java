/*
 * Shows the photos held by PhotoManager in a pager with a tool bar, and either recognizes text in
 * the current photo or, when opened in crop mode, crops every photo to its selected frame. The
 * same activity runs in both modes: the normal screen starts a crop-mode copy of itself for result
 * 9020, and the copy answers with result 9021 and the position it ended on. Recognition runs in
 * steps, each passing on only when the step before succeeds: an optional reward-ad dialog, saving
 * and compressing the current bitmap, fetching an OCR access token if one is needed, then posting
 * the Base64 image and opening OcrResultActivity. currentPosition is shared by the pager callback,
 * the tools and the recognition steps, and always names the photo they act on.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.obmeren.common.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.PicBean;
import com.app.ai.bean.api.GeneralResult;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool.OcrPicAdapter;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool.OCRToolAdapter;
import app.identify.main.feature.main.popup.AdRewardTipDialog;

import model.OCRToolItem;

import sdk.AdManager2;

import event.AuditEvent;

import callback.PermissionCallback;
import callback.TokenCallback;
import callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import manager.PhotoManager;

import parser.FileNameProvider;

import app.api.IdentifyHelper;
import app.api.VipManager;

import app.history.AccessTokenManager;
import app.history.ImageRecognizer;

import app.codec.Base64Codec;
import app.codec.FileIoUtils;
import app.codec.ImageLoader;
import app.codec.KeyValueStore;

import app.error.IdentifyError;

import lib.identify.base.activity.BaseLoadingActivity;

import app.ui.decor.ListSpacingDecoration;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 照片识字Activity
 */
public class OcrIdentifyActivity extends BaseLoadingActivity {

    private static final String TAG = OcrIdentifyActivity.class.getSimpleName();
    private RecyclerView toolRecyclerView;
    private ImageView backButton;
    private TextView titleText;
    private TextView operationText;
    // 是否是裁剪界面
    private boolean isCrop;
    /**
     * Parallel arrays built by initTools: index i of toolIds, toolNames and toolIcons describes
     * one tool, so the three must always have the same length.
     */
    private int[] toolIds;
    private int[] toolNames;
    private int[] toolIcons;
    private TextView countText;
    private ImageView lastButton;
    private ImageView nextButton;
    private ViewPager2 viewPager;
    // 是否是日常工具模块进入的
    private boolean isFromDailyTool;

    // 当前页面
    private int currentPosition;
    private OCRToolAdapter toolAdapter;
    /**
     * Reused across initTools calls; it is cleared and refilled rather than replaced.
     */
    private List<OCRToolItem> toolList;
    /**
     * Taken from PhotoManager in init; the tools, pager callback and recognition steps all read
     * and change this list.
     */
    private List<PicBean> imageList;
    private OcrPicAdapter pageAdapter;
    /**
     * Created once and reused, so repeated recognize clicks do not build a new dialog each time.
     */
    private AdRewardTipDialog rewardDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * 入口
     *
     * @param activity  activity
     * @param isCrop    是否是裁剪界面
     * @param position  照片位置
     * @param isDailyTool  是否是日常工具模块进入
     */
    public static void launch(Activity activity, boolean isCrop, int position, boolean isDailyTool) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isDailyTool);
        // Only crop mode waits for a result; onActivityResult matches request 9020 with result
        // code 9021, which finishWithResult sets.
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * 识字入口
     *
     * @param activity     activity
     * @param isDailyTool  是否是日常工具模块进入
     */
    public static void start(Activity activity, boolean isDailyTool) {
        launch(activity, false, 0, isDailyTool);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // LIGHT_STATUS_BAR exists only from API 23, so older devices keep the default status bar;
        // LAYOUT_FULLSCREEN lets the layout draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Guarded because registering the same subscriber twice with EventBus throws; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The extras must be read before init runs, because init and initTools branch on isCrop
        // and use currentPosition.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        initViews();
        bindListeners();
        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        operationText = findViewById(R.id.tv_operation);

        viewPager = findViewById(R.id.vp_content);
        countText = findViewById(R.id.tv_count_number);
        lastButton = findViewById(R.id.iv_last);
        nextButton = findViewById(R.id.iv_next);

        toolRecyclerView = findViewById(R.id.rv_tool);
    }

    private void init() {
        // In crop mode each picture's rectangles are reset so the crop frame starts fresh for
        // every photo shown.
        imageList = PhotoManager.getInstance().getPictures();
        if (isCrop) {
            if (imageList != null) {
                for (PicBean picBean : imageList) {
                    picBean.resetRectF();
                }
            }
        }
        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));
        // 设置工具列表
        toolRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new OCRToolAdapter(toolListener);
        toolRecyclerView.setAdapter(toolAdapter);
        initTools();
        // 设置viewPager
        pageAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pageAdapter);
        pageAdapter.setPictures(imageList);
        // The pager starts on page 0, so the counter starts at 1; in crop mode the setCurrentItem
        // below fires onPageSelected, which overwrites it, e.g. position 2 of 4 gives "3/4".
        countText.setText("1/" + imageList.size());

        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));
        if (isCrop) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    private void bindListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backButton,this::onBackClick);
        // 上一页
        QfqFunctionUtil.setClickEvent(lastButton,this::previousPage);
        // 下一页
        QfqFunctionUtil.setClickEvent(nextButton,this::nextPage);


        // 操作
        QfqFunctionUtil.setClickEvent(operationText,this::onOperationClick);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The single place the pager writes the shared position that the tools and
                // recognition read.
                currentPosition = position;
                if (imageList != null) {
                    String pos = (position + 1) + "/" + imageList.size();
                    countText.setText(pos);
                }
            }
        });
    }

    /**
     * 返回按钮
     */
    private void onBackClick() {
        // In crop mode the result is set before finishing so the calling screen refreshes its
        // pager even when the user backs out.
        if (isCrop) {
            finishWithResult();
        }
        finish();
    }

    /**
     * 初始化工具列表
     */
    private void initTools() {
        // Crop mode leaves out id 2 (crop), so a crop screen cannot open another crop screen; ids
        // 1, 3 and 4 keep the same meaning in both modes.
        if (isCrop) {
            toolIds = new int[]{
                    1, 3, 4
            };
            toolNames = new int[]{
                    R.string.pub_identify_replace, R.string.lib_common_rotate,
                    R.string.pub_identify_delete
            };
            toolIcons = new int[]{
                    R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon,
                    R.drawable.pub_identify_4_delete_icon_4
            };
        } else {
            toolIds = new int[]{
                    1, 2, 3, 4
            };
            toolNames = new int[]{
                    R.string.pub_identify_replace, R.string.pub_identify_crop,
                    R.string.lib_common_rotate, R.string.pub_identify_delete
            };
            toolIcons = new int[]{
                    R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon,
                    R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4
            };
        }
        if (toolList == null) {
            toolList = new ArrayList<>();
        }
        toolList.clear();
        for (int i = 0; i < toolIds.length; i++) {
            OCRToolItem toolItem = new OCRToolItem();
            toolItem.setId(toolIds[i]);
            toolItem.setName(getString(toolNames[i]));
            toolItem.setIconRes(toolIcons[i]);
            toolList.add(toolItem);
        }
        // On the first call from init the adapter already exists, since it is created just before
        // initTools.
        if (toolAdapter != null) {
            toolAdapter.setItems(toolList);
        }
    }

    /**
     * Tool ids dispatch as 1 replace, 2 crop, 3 rotate, 4 delete, matching the toolIds arrays in
     * initTools.
     */
    private final OCRToolAdapter.OnItemClickListener toolListener = new OCRToolAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int id) {
            if (id == 2) {                          // 裁剪
                // Opens this same activity in crop mode at the current photo; the result comes
                // back through onActivityResult with request 9020.
                OcrIdentifyActivity.launch(OcrIdentifyActivity.this, true, currentPosition, false);
            } else if (id == 3) {                   // 旋转
                if (!isCurrentPositionValid()) {
                    return;
                }
                // 更新Bitmap
                PicBean picBean = imageList.get(currentPosition);
                Bitmap bitmap = picBean.getBitmap();
                if (bitmap == null) {
                    return;
                }
                // Rotates 90 degrees about the bitmap centre, so a 400x300 bitmap becomes 300x400.
                picBean.setBitmap(ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f));
                // The rectangles are reset because the bitmap's size and orientation just changed.
                picBean.resetRectF();
                // The payload string asks the adapter for a partial rebind of that page only.
                viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
            } else if (id == 4) {                  // 删除
                if (!isCurrentPositionValid()) {
                    return;
                }
                imageList.remove(currentPosition);
                viewPager.getAdapter().notifyItemRemoved(currentPosition);
                // After the removal the pager has already moved to a valid page; e.g. deleting
                // index 1 of 3 leaves 2 photos with the pager on 1, so the counter reads "2/2".
                int position = viewPager.getCurrentItem();
                viewPager.setCurrentItem(position, true);
                if (position != imageList.size()) {
                    countText.setText((position + 1) + "/" + imageList.size());
                }
                // 没有照片后，直接退出当前页
                if (imageList.size() == 0) {
                    if (isCrop) {
                        finishWithResult();
                    }
                    finish();
                    return;
                }
            } else if (id == 1) {                // 替换
                // The replaced photo comes back as request 9010 with result 9011 and only that
                // page is refreshed.
                TakePhotoActivity.startForReplace(OcrIdentifyActivity.this, currentPosition);
            }
        }
    };

    // 判断当前正在处理的对象位置是否有效
    private boolean isCurrentPositionValid() {
        // Guards every use of imageList.get(currentPosition); an empty or null list, or a stale
        // position after deletion, returns false.
        return imageList != null && imageList.size() > 0 && currentPosition >= 0
                && currentPosition < imageList.size();
    }

    private void previousPage() {
        // Bounds keep the pager inside 0..size-1; with 3 photos, next works only from pages 0 and
        // 1.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void nextPage() {
        if (imageList != null && currentPosition < imageList.size() - 1) {
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    /**
     * The ad rule needs an ad ready, no active VIP, and a stored use count divisible by 3 (3 or 6
     * pass, 4 fails); showing the dialog writes the count back to 0.
     */
    private void onOperationClick() {
        if (isCrop) {
            // 裁剪出来新图片后，关闭界面
            cropImages();
        } else { // 识字
            // 界面上展示广告
            boolean shouldShowAd = AdManager2.getInstance().isReady()
                    && !VipManager.getInstance().isVipActive()
                    && MMKV.defaultMMKV().decodeInt("ocr_number_of_use", 0) % 3 == 0;
            // 满足条件后，会在OCR识别页添加广告
            if (shouldShowAd) {
                // 模块广告已展示的记录
                MMKV.defaultMMKV().encode("ocr_number_of_use",
                        0);
                showRewardDialog();
            } else {
                startOcr();
            }

        }
    }
    private void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new AdRewardTipDialog();
        }
        // The listener is set again on each call so confirming always starts recognition from this
        // activity.
        rewardDialog.setListener(new AdRewardTipDialog.AdTipListener() {

            @Override
            public void onAdConfirm(int type) {
                startOcr();
            }
        });
        // Showing a fragment after the manager is destroyed, or adding one that is already added,
        // would throw.
        if (!getSupportFragmentManager().isDestroyed() && !rewardDialog.isAdded()) {
            rewardDialog.showWithType(getSupportFragmentManager(), IdentifyHelper.IDENTIFY_WORD);
        }
    }

    private void startOcr() {
        // The loading view stays up through compression, token fetch and request; each failure
        // path below must call hideLoading.
        showLoading();
        compressCurrentImage();
    }


    private void cropImages() {
        // Cropping runs on an IO thread because creating bitmaps for every photo can be slow; the
        // activity closes only in onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                // 选择区域截图存储
                if (imageList != null && imageList.size() > 0) {
                    for (PicBean bean : imageList) {
                        // Photos with no frame or original rectangle, or no bitmap, are left
                        // uncropped.
                        if (bean.getOriginalRectF() == null || bean.getFrameRectF() == null || bean.getBitmap() == null) {
                            continue;
                        }
                        // Maps the frame from view coordinates to bitmap pixels: with original
                        // left 100 and width 800, frame left 300 and bitmap width 1600, left is
                        // 1600*200/800 = 400; frame right 700 gives right 1200, a crop 800 pixels
                        // wide.
                        float left = bean.getBitmap().getWidth() * (bean.getFrameRectF().left - bean.getOriginalRectF().left)
                                / (bean.getOriginalRectF().width());    //等比例缩小的宽度
                        float top = bean.getBitmap().getHeight() * (bean.getFrameRectF().top - bean.getOriginalRectF().top)
                                / (bean.getOriginalRectF().height());
                        // 等比例缩小的高度
                        float right = bean.getBitmap().getWidth() * (bean.getFrameRectF().right - bean.getOriginalRectF().left)
                                / (bean.getOriginalRectF().width());   // 等比例缩小的宽度
                        float bottom = bean.getBitmap().getHeight() * (bean.getFrameRectF().bottom - bean.getOriginalRectF().top)
                                / (bean.getOriginalRectF().height());    // 等比例缩小的高度
                        RectF rectF = new RectF(left, top, right, bottom);

                        // The float edges are truncated to ints, so the crop starts at the floor
                        // of left and top.
                        Bitmap newBitmap = Bitmap.createBitmap(bean.getBitmap(), (int) left, (int) top, (int) rectF.width(), (int) rectF.height());
                        if (newBitmap != null) {
                            bean.setBitmap(newBitmap);
                        }
                    }
                }

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The result is set before finish so the caller's onActivityResult sees code 9021.
                finishWithResult();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
            }
        });
    }

    /**
     * 保存并返回
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        // Sends back the page the crop screen was on so the caller can show the same photo.
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 替换照片, 刷新界面
        if (requestCode == 9010 && resultCode == 9011) {
            // A replace changes a single photo, so only the current page is rebound.
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
            // 裁剪照片, 刷新界面
        } else if (requestCode == 9020 && resultCode == 9021) {
            if (imageList == null) {
                return;
            }
            // 可能存在全部删除
            if (imageList.size() == 0) {
                finish();
                return;
            }
            if (viewPager == null || viewPager.getAdapter() == null) {
                return;
            }
            // A full refresh, because cropping may have changed every bitmap and deleted some
            // photos.
            viewPager.getAdapter().notifyDataSetChanged();
            if (data != null) {
                // Without data the position last held here is kept; the counter is rebuilt since
                // the list size may have shrunk.
                currentPosition = data.getIntExtra("currentPosition", 0);
            }
            viewPager.setCurrentItem(currentPosition, false);
            countText.setText((currentPosition + 1) + "/" + imageList.size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(AuditEvent event) {
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        // The result screen can post this event to close the photo screen behind it.
        if (event.action.equals("OCR_RESULT_PAGE_EXIT")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initAfterCreate so the bus holds no reference to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void checkAdAndRecognize(File file) {
        // A token is fetched only when the manager reports the OCR token needs a refresh;
        // otherwise recognition starts at once.
        boolean needRequestToken = AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_OCR);
        // 判断是否有Token，如果没有则去请求一次
        if (needRequestToken) {     // 需要获取Token
            AccessTokenManager.getInstance().fetchAccessToken(
                AccessTokenManager.TYPE_OCR, new TokenCallback() {
                    @Override
                    public void error() {
                        // Token failure stops the chain here, so the loading view must be hidden.
                        hideLoading();
                    }

                    @Override
                    public void success() {
                        recognizeFile(file);
                    }
                });
        } else {        // 已经获取Token
            recognizeFile(file);
        }
    }

    private void recognizeFile(final File file) {

        FileNameProvider params = new FileNameProvider();
        // The guide is marked shown before the request, whether or not recognition later succeeds.
        IdentifyHelper.getInstance().markGuideShown(IdentifyHelper.IDENTIFY_WORD);
        try {
            // The compressed file is sent as Base64, then URL-encoded as UTF-8, because it travels
            // as a form parameter "image=..." with detect_direction=true.
            byte[] imgData = FileIoUtils.readFileBytes(file.getAbsolutePath());
            String imgStr = Base64Codec.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            String param = "image=" + imgParam;
            ImageRecognizer.getInstance()
                .postRequest(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                    param + "&detect_direction=true", params,
                    new ResponseCallback<GeneralResult>() {
                        @Override
                        public void onResult(GeneralResult result) {
                            hideLoading();
                            if (result != null) {
                                // A result with zero words counts as a failure and shows the
                                // no-text message; a null result only hides the loading view.
                                if (result.getWords_result_num() > 0) {
                                    // 日志上传
                                    sendUseStatistics();
                                    // The recognized result is stored under IDENTIFY_WORD_DATA for
                                    // OcrResultActivity to read; only the file path goes in the
                                    // intent.
                                    KeyValueStore.getInstance()
                                        .putValue("IDENTIFY_WORD_DATA", result);
                                    Intent intent = new Intent(OcrIdentifyActivity.this, OcrResultActivity.class);
                                    // The save option on the result screen is offered only when
                                    // the user did not come from the daily tool module.
                                    intent.putExtra("showSaveFunction", !isFromDailyTool);
                                    intent.putExtra("picFilePath", file.getAbsolutePath());
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort(getResources()
                                        .getString(R.string.pub_identify_failed_to_identify_any_text));
                                }
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            hideLoading();
                            if (error != null) {
                                // Shows the service's error code and message when present, else a
                                // generic request failure.
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers file read and encoding failures before the request is sent, ending the
            // loading state with a generic message.
            e.printStackTrace();
            hideLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
        }

    }

    /**
     * 日志上传
     */
    private void sendUseStatistics() {
        // The event is sent only when IdentifyHelper returns a non-empty title for the
        // word-identify type.
        String title = IdentifyHelper.getInstance().getIdentifyTitle(this,
            IdentifyHelper.IDENTIFY_WORD);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", title)
                .params("use_function_desc", "showResult")
                .send();
        }
    }

    /**
     * 压缩照片
     */
    private void compressCurrentImage() {
        // An invalid position ends the chain here, so the loading view shown by startOcr must be
        // hidden.
        if (isCurrentPositionValid()) {
            PicBean picBean = imageList.get(currentPosition);
            // 照片是否存在
            if (picBean == null || picBean.getBitmap() == null) {
                hideLoading();
                return;
            }
            Bitmap bitmap = picBean.getBitmap();
            //压缩图片
            File pic = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(bitmap, pic, Bitmap.CompressFormat.JPEG);
            // * 图片压缩
            // 默认压缩文件夹
            String DEFAULT_DISK_CACHE_DIR = getCacheDir().getAbsolutePath() + "/luban_cache";
            // The output folder must exist before ImageLoader writes the compressed copy into it.
            FileUtils.createOrExistsDir(DEFAULT_DISK_CACHE_DIR);
            ImageLoader.load(this, pic, DEFAULT_DISK_CACHE_DIR, new ImageLoader.Callback2() {
                @Override
                public void error(Throwable e) {
                    hideLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                }

                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        // Only the compressed file, not pic.jpg, moves on to the token check and
                        // the upload.
                        checkAdAndRecognize(file);
                    }
                }
            }, null);
        } else {
            hideLoading();
        }

    }
}
