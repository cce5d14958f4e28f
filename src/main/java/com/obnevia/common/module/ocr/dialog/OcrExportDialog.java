/*
 * A bottom-sheet dialog lets the user pick an export format (PDF, DOCX or TXT) for an OCR source,
 * then converts the source remotely and downloads the result. The caller passes a bitmap or a file
 * path through showExport. An export click passes through an optional membership check, an
 * ad-unlock path and a storage-permission check before exportSelected starts the network chain. A
 * bitmap is first saved and compressed by compressBitmap, which switches the dialog into file
 * mode. submitConvert then gets a signature, requestUploadToken uploads the file for a token,
 * queryConvert asks for the converted file's URL, and downloadFile saves the file and opens the
 * success dialog.
 */
package com.obnevia.common.module.ocr.dialog;

import com.app.identify.ui.ocr.dialog.OcrExportSuccessDialog;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.obnevia.common.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.ConvertProgressResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.ConvertTokenResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.ExportFormatItem;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.SignResultBean;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool.ExportFormatAdapter;
import app.identify.main.feature.main.popup.IdentifyVipTipDialog;

import ads.request.PopupConfig;

import app.api.DocConvertClient;
import app.api.IdentifyHelper;
import app.api.VipManager;

import app.codec.ImageLoader;

import app.dialog.BaseDialogFragment;

import app.history.PermissionSettingsHelper;

import app.http.HttpRequester;
import app.http.HttpUtils;
import app.http.ResourceLoader;

import app.ui.decor.ListSpacingDecoration;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.callback.QueryCallback;

import callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportDialog extends BaseDialogFragment {
    private static final String tag = OcrExportDialog.class.getSimpleName();
    //界面绘制
    private ImageView closeView;
    private TextView exportView;
    private RecyclerView recyclerView;
    private TextView timeView;
    //原文件，bitmap和格式化文件标志
    private Bitmap bitmap;
    private boolean fileMode;
    private String filePath;
    //转换格式列表
    private List<ExportFormatItem> formatItems;
    private ExportFormatAdapter adapter;
    /**
     * These three arrays are parallel by index and must keep equal lengths, because initFormatList
     * reads all three with the same i. The ids, not positions, select the request fields in
     * submitConvert and the file suffix in downloadFile: 1 is PDF through OCR, 2 is DOCX and 3 is
     * TXT.
     */
    private int[] formatIds = new int[]{1, 2, 3};
    private int[] formatNameRes = new int[]{R.string.pub_identify_pdf_format, R.string.pub_identify_doc_format, R.string.pub_identify_txt_format};
    private int[] formatIconRes = new int[]{R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon, R.drawable.pub_identify_4_txt_icon};
    /**
     * A position in formatItems, not a format id; the starting value 0 matches the item with id 1
     * being preselected, which holds only while id 1 stays first in formatIds.
     */
    private int selectedIndex = 0;
    //导出成功与会员提示对话框
    private OcrExportSuccessDialog successDialog;
    private IdentifyVipTipDialog confirmDialog;

    /**
     * Runs from initView, so it rebuilds the rows each time the view is created: it sets the dated
     * title, refills formatItems, marks id 1 selected and attaches a fresh adapter.
     */
    private void initFormatList() {
        // Today's date, formatted as year-month-day, is appended to the recognition label in
        // timeView.
        String date=TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeView.setText(getResources().getString(R.string.pub_identify_word_identify)+date);
        if (formatItems == null) {
            formatItems = new ArrayList<>();
        }
        // The list is reused across view creations, so clearing it keeps the three rows from being
        // appended again.
        formatItems.clear();
        for (int i = 0; i < formatIds.length; i++) {
            ExportFormatItem exportFormatBean = new ExportFormatItem();
            exportFormatBean.setId(formatIds[i]);
            if (formatIds[i] == 1) {
                exportFormatBean.setSelect(true);
            }
            exportFormatBean.setFormatName(getString(formatNameRes[i]));
            exportFormatBean.setIconResId(formatIconRes[i]);
            formatItems.add(exportFormatBean);
        }

        // A horizontal row of format cards with 40dp spacing between items, converted to pixels
        // for the decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(40.0f), 0, false));
        adapter = new ExportFormatAdapter(itemListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formatItems);
    }

    /**
     * Moves the single selection: it unmarks the old position, marks the new one and refreshes
     * only those two rows with a payload, so the adapter can rebind them partially. For example,
     * tapping TXT while PDF is selected refreshes rows 0 and 2. An exception, such as a bad index,
     * is caught and printed, and the selection is left as far as it got.
     */
    private ExportFormatAdapter.OnFormatClickListener itemListener = new ExportFormatAdapter.OnFormatClickListener() {
        @Override
        public void onFormatClick(ExportFormatItem item, int position) {
            try {
                formatItems.get(selectedIndex).setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                formatItems.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        initFormatList();
    }

    /**
     * The inputs are stored before show so that initView and exportSelected see them.
     * selectedIndex is reset to 0 to agree with the preselected first row that initFormatList
     * rebuilds.
     */
    public void showExport(FragmentManager manager, String tag,Bitmap bitmap,boolean fileMode,String filePath) {
        this.bitmap = bitmap;
        this.fileMode = fileMode;
        this.filePath = filePath;
        selectedIndex = 0;
        super.show(manager,tag);
    }

    /**
     * The window exists only after super.onStart. The dialog is pinned to the bottom at full width
     * and content height, and a transparent window background lets the layout's own background
     * show.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                //设置当前dialog 显示在底部
                lp.gravity = Gravity.BOTTOM;
                //设置当前dialog的 宽 为屏幕宽度
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                //设置dialog的 高 为自适应
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    /**
     * 权限设置页面返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code that requestStoragePermission passes to the settings page. The
        // permission is checked again because the user may come back without granting it; in that
        // case nothing happens.
        if (requestCode == 3000
                //有存储权限
                && PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            exportSelected();
        }
    }

    /**
     * contentView must already be inflated, which is why initView calls this first.
     */
    private void bindViews() {
        timeView=contentView.findViewById(R.id.tv_time);
        recyclerView = contentView.findViewById(R.id.rv_content);
        exportView = contentView.findViewById(R.id.tv_export);
        closeView = contentView.findViewById(R.id.iv_close);
    }

    private void bindClickListeners() {
        //关闭对话框
        QfqFunctionUtil.setClickEvent(closeView, this::dismissDialog);
        //导出点击
        QfqFunctionUtil.setClickEvent(exportView, this::onExportClick);
    }

    /**
     * The loading dialog shown here stays up through the whole chain; each failure branch and the
     * final download callbacks dismiss it. Below Android 10 it assumes the write permission has
     * already been granted.
     */
    private void exportSelected() {
        showLoadingDialog();
        if (fileMode) {
            File file = FileUtils.getFileByPath(filePath);
            submitConvert(file);
        } else {
            compressBitmap(bitmap);
        }
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Analytics are sent only when selectedIndex is in range and the format name is non-empty.
     * Export itself then goes through the membership gate when the ad config enables it.
     */
    private void onExportClick() {
        //统计点击事件
        if (formatItems != null && selectedIndex >= 0 && selectedIndex < formatItems.size()) {
            ExportFormatItem item = formatItems.get(selectedIndex);
            if (item != null && !StringUtils.isEmpty(item.getFormatName())) {
                QfqStatistics.create("export_function").params("filetype", item.getFormatName()).params("operate", "export").send();
            }
        }
        //开启会员功能时先检查会员状态
        if (AdManager2.getConfig().isVipEnabled()) {
            VipManager.getInstance().checkVipStatus(this::onLoginResult);
        } else {
            //不开启会员，直接启动转换
            startExport();
        }
    }

    /**
     * Members export at once. Non-members get the tip dialog, which offers an ad or membership.
     */
    private void onLoginResult(boolean success) {
        if (success) {
            //是会员，直接转换
            startExport();
        } else {
            //非会员，对话框
            showConfirmDialog();
        }
    }

    /**
     * On Android 10 and later no storage permission is requested, because downloadFile then leaves
     * savePath null instead of writing to the public Downloads folder.
     */
    private void startExport() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            //Android 10 及以上无需存储权限
            exportSelected();
        } else {
            //存储权限功能启动
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                exportSelected();
            } else {
                requestStoragePermission();
            }
        }
    }

    /**
     * The rationale flag is read before the request. The settings page opens only when no
     * rationale was due beforehand and the permission ends up permanently denied; its return is
     * handled in onActivityResult. A plain denial does nothing, and the user can tap export again.
     */
    private void requestStoragePermission() {
        //是否显示权限信息
        final boolean rational = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //权限申请
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        //权限申请通过
                        exportSelected();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        //权限被永久拒绝，去设置页面手动打开权限
                        if (!rational && deniedForever.size() > 0) {
                            PermissionSettingsHelper.getInstance().startSettingsForResult(OcrExportDialog.this, 3000);
                        }
                    }
                }).request();
    }

    /**
     * The success dialog instance is reused across exports. It is shown only while this fragment
     * is attached, the child manager is alive and the dialog is not already added, which avoids
     * showing it twice or on a dead manager.
     */
    private void showExportSuccess(String savePath) {
        //显示导出成功对话框
        if (successDialog == null) {
            successDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !successDialog.isAdded()) {
            successDialog.showDialog(getChildFragmentManager(), "exportSuccess",savePath);
        }
    }


    /**
     * The listener is reattached on each call. Closing shows an interstitial ad and does not
     * export. The membership action goes to the unlock ad. onResult(true) calls startExport, which
     * goes straight to the permission check without a second membership check.
     */
    private void showConfirmDialog() {
        if(confirmDialog==null){
            confirmDialog = new IdentifyVipTipDialog();
        }
        confirmDialog.setListener(new IdentifyVipTipDialog.OnTipActionListener() {
            @Override
            public void close() {
                //显示插屏广告
                showInteractionAd();
            }

            @Override
            public void onVipAction() {
                //弹出广告
                showUnlockAd();
            }

            @Override
            public void onResult(boolean show) {
                if (show) {
                    startExport();
                }
            }

        });
        //免费看，开会员
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !confirmDialog.isAdded()) {
            confirmDialog.showWithType(getChildFragmentManager(), 2);
        }
    }

    /**
     * The close callback is empty, so export does not continue after the interstitial.
     */
    private void showInteractionAd() {
        //展示插屏广告
        if (null != AdManager2.getInstance()) {
            PopupConfig popupConfig = new PopupConfig(getActivity(),"wordcancel_interaction");
            AdCallbacks.AdCallback callback=new AdCallbacks.AdCallback(){
                @Override
                public void onClose(boolean b) {
                }
            };
            AdManager2.getInstance().showInteraction(popupConfig,callback);
        }
    }

    /**
     * The loading dialog covers the wait until the video starts or a response arrives. onResponse
     * restarts the export whatever the success flag says, again skipping the membership check.
     */
    private void showUnlockAd() {
        //解锁
        showLoadingDialog();
        //弹出广告
        IdentifyHelper.getInstance().showAdThenCallback(99,getActivity(), new AdCallbacks.VideoAdListener() {

            @Override
            public void onVideoShow(String filePath) {
                dismissLoadingDialog();
                // The tip text is kept encoded in the string resource and is decoded before the
                // toast.
                String tip = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
                ToastUtils.showShort(tip);
            }

            @Override
            public void onResponse(boolean success, String message) {
                dismissLoadingDialog();
                //重新启动导出
                startExport();
            }
        });
    }

    /**
     * A missing file ends the chain quietly after dismissing the loading dialog. Request fields
     * depend on the format id: id 1 sends OCR image fields to one endpoint, while ids 2 and 3 send
     * type docx or txt to another. Both use the same slug for signing.
     */
    private void submitConvert(File file) {
        if (!FileUtils.isFileExists(file)) {
            dismissLoadingDialog();
            return;
        }

        int id = formatItems.get(selectedIndex).getId();
        String url = null;
        String slug = null;
        HashMap<String, String> formValues = new HashMap<>();

        //ocr识别
        if (id == 1) {
            formValues.put("type", "img");
            formValues.put("imageocr", "1");
            url = "https://api.docconvert.example/v1/convert_post";
            slug = "/v1/convert_post";
        }

        if (id == 2 || id == 3) {
            if (id == 2) {
                formValues.put("type", "docx");
            } else {
                formValues.put("type", "txt");
            }
            url = "https://img2doc.docconvert.example/v1/convert_post";
            slug = "/v1/convert_post";
        }

        // Any id outside 1 to 3 leaves url empty, and the chain stops here.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // The signature is requested with this multipart content type, including the boundary from
        // HttpRequester, together with the app id, slug and method.
        String contentType = "multipart/form-data; BOUNDARY=" + HttpRequester.getBoundary();
        // url is assigned in more than one place, so it is not effectively final. Copying it into
        // convertUrl lets the anonymous callback capture it.
        String convertUrl = url;
        DocConvertClient.getInstance().postWithSign(contentType, "YOUR_APP_ID", slug, "POST", new HttpCallbacks.ObjectCallback<SignResultBean>() {
            @Override
            public Class<SignResultBean> getClazz() {
                return SignResultBean.class;
            }

            @Override
            public void onSuccess(SignResultBean data) {
                // Only a non-empty signature lets the upload proceed; otherwise the user sees a
                // retry toast and the loading dialog closes.
                if (data != null && !StringUtils.isEmpty(data.getSign())) {
                    String sign = data.getSign();
                    requestUploadToken(id, convertUrl, file, formValues, sign);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }
        });
    }

    /**
     * Uploads the file with the form fields and signature. A non-empty token moves on to
     * queryConvert, carrying the format id. An empty token or an error ends the chain with a
     * toast, and the error toast includes the code.
     */
    private void requestUploadToken(int id, String url, File file, HashMap<String, String> formValues, String sign) {
        DocConvertClient.getInstance().uploadFile(url, file, formValues, sign, new QueryCallback<ConvertTokenResult.TokenBean>() {

            @Override
            public void onResult(ConvertTokenResult.TokenBean data) {
                if (data != null && !StringUtils.isEmpty(data.getToken())) {
                    String token = data.getToken();
                    queryConvert(token, id);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoadingDialog();
                //请稍后重试
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    /**
     * An empty token returns at once without touching the loading dialog. The token and 1000L are
     * passed to the client's query, which reports either a progress result or an error code.
     */
    private void queryConvert(String token, int id) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        DocConvertClient.getInstance().query(token, 1000L, new QueryCallback<ConvertProgressResult.ConvertProgressBean>() {

            @Override
            public void onResult(ConvertProgressResult.ConvertProgressBean data) {
                // getResources needs an attached fragment, so a result that arrives after
                // dismissal is dropped. Otherwise the loading message changes to the saving text.
                if (data != null && isAdded()) {
                    showInsideTipDialogFragment(getResources().getString(R.string.pub_identify_saving_file));
                    String requestUrl = null;
                    // The OCR route (id 1) returns its document in the PDF URL field, while the
                    // text-based formats come back in the general file URL field.
                    if (id == 1) {
                        requestUrl = data.getPdfurl();
                    } else {
                        //文本能转的格式都在这
                        requestUrl = data.getFileUrl();
                    }
                    downloadFile(requestUrl, id);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoadingDialog();
                // Code -2 carries a message worth showing and is toasted only when non-empty; any
                // other code shows the code with a generic retry message.
                if (code == -2) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort("转换失败:" + msg);
                    }
                } else {
                    //请稍后重试
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    private void downloadFile(String requestUrl, int id) {
        //路径不存在
        if (StringUtils.isEmpty(requestUrl)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoadingDialog();
            return;
        }

        // Below Android 10 the file goes to a folder named after the package under the public
        // Downloads directory, which is created if absent. From Android 10 on, savePath stays null
        // and is handed to the loader as is.
        String savePath = null;
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
             savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(savePath)) {
                FileUtils.createOrExistsDir(savePath);
            }
        }

        String fileType = null;
        // The suffix follows the same id mapping as submitConvert; an unknown id stops before any
        // download.
        if (id == 1) {
            fileType = ".pdf";
        }else if (id == 2) {
            fileType = ".docx";
        } else if (id == 3) {
            fileType = ".txt";
        }
        if (StringUtils.isEmpty(fileType)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoadingDialog();
            return;
        }

        // The name is the current time down to seconds plus the suffix, for example a docx export
        // becomes the timestamp followed by ".docx". Two exports within the same second get the
        // same name.
        String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + fileType;
        HttpUtils.getSimple(requestUrl, new ResourceLoader.DownloadLoader(getContext(), savePath, fileName) {
            @Override
            public void onLoaded(String filePath) {
                dismissLoadingDialog();
                // An empty path from the loader counts as a failed download; otherwise the saved
                // path is passed to the success dialog.
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    //显示成功对话框
                    showExportSuccess(filePath);
                }
            }

            @Override
            public void onResult(int code, String errorMessage) {
                dismissLoadingDialog();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + errorMessage);
            }

            @Override
            public void onProgress(float progress, long total) {
                super.onProgress(progress, total);
            }
        });
    }

    /**
     * A null bitmap ends the chain. The bitmap is written as JPEG to a fixed cache file, pic.jpg,
     * which is overwritten on every export, and is then compressed into the luban_cache folder.
     */
    private void compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            dismissLoadingDialog();
            return;
        }

        File cache = new File(getContext().getCacheDir(), "pic.jpg");
        //转缓存
        ImageUtils.save(bitmap, cache, Bitmap.CompressFormat.JPEG);
        //压缩输出目录
        String cacheFolder = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(cacheFolder);
        //压缩
        ImageLoader.load(getContext(), cache, cacheFolder, new ImageLoader.Callback2() {

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // Switching to file mode with the compressed path means a repeated export
                    // skips compression and uploads this file directly.
                    fileMode = true;
                    filePath=file.getAbsolutePath();
                    submitConvert(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoadingDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * Returns the text after the last '/', for example "/a/b/c.pdf" gives "c.pdf". It returns null
     * for an empty path or one without a slash.
     */
    private String getFileName(String path) {
        if (!StringUtils.isEmpty(path)) {
            int index = path.lastIndexOf("/");
            if (index != -1) {
                return path.substring(index + 1, path.length());
            }
        }
        return null;
    }
}
