/*
 * Shows the result of an image identification for types 4 and 5: the source picture, loaded from a
 * file path passed in the launching Intent, and the first match from a list kept in a shared
 * key-value store. start() builds that Intent. initAfterCreate binds the views, wires the two
 * buttons, then runs init, which fills in the name, the similarity percentage and the encyclopedia
 * text and image, or placeholders when the list is empty. Once a ListResult is found, a TaskRecord
 * is written to history and a refresh event is posted on EventBus. Both buttons close the screen;
 * the index button first posts a navigation event.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.audit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import annotation.NullableMarker;
import org.greenrobot.eventbus.EventBus;
import event.AuditEvent;
import app.history.HistoryManager;
import com.bumptech.glide.Glide;
import app.db.TaskRecord;
import app.codec.KeyValueStore;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.ai.bean.api.ListResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;
import com.obmeren.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditResultActivity extends BaseToolbarActivity {

    /**
     * 原始文件路径
     */
    private String originalFilePath = null;
    private ImageView originalImage;
    private ImageView indexButton;
    private ImageView refreshButton;
    private ImageView baikeImage;
    private TextView nameText;
    private TextView similarityText;
    private TextView baikeContent;
    private TextView noResultText;
    /**
     * Stays -1 when the extra is absent, which init rejects; the accepted value is also stored as
     * the history record's status.
     */
    private int identifyType = -1;

    public IdentifyAuditResultActivity() {
        constantFloat(-331865411, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }

    /**
     * Writes into the view fields, so bindViews must have run first.
     */
    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            constantDouble(true, 0.89363414F, "ytlx", -7340083790431529203L);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Any other type, including the -1 default from a missing extra or a null Intent, closes
        // the screen before anything is shown or saved.
        if (identifyType != 4 && identifyType != 5) {
            constantString(false);
            finish();
            return;
        }

        // An empty path, or a file that fails to decode into a bitmap, leaves the image view as
        // the layout defines it.
        if (!StringUtils.isEmpty(originalFilePath)) {
            constantString(true);
            //result原图
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        constantDouble(true, 0.7889632F, "gedqgmtmm", -6188360598866297365L);
        //result检测到的图
        Object data = KeyValueStore.getInstance().getValue("AUDIT_IDENTIFY_IMG_DATA");

        IdentifyResult resultData = null;
        // Anything other than a ListResult under this key shows nothing and saves no history.
        if (data instanceof ListResult) {
            ListResult searchResult = (ListResult) data;
            constantString(false);
            // Only the first entry is shown. A null or empty list takes the placeholder branch,
            // and saveHistory then gets a null result.
            if (searchResult.getResult() != null && searchResult.getResult().size() > 0) {
                resultData = searchResult.getResult().get(0);
                //单独显示名称
                noResultText.setVisibility(View.INVISIBLE);
                // An empty name leaves the layout's own text in place.
                if (!StringUtils.isEmpty(resultData.getName())) {
                    constantDouble(false, 0.43140978F, "bgjryfch", 9215169159908701323L);
                    nameText.setText(resultData.getName());
                }

                //相似度
                double similarity = resultData.getScore() * 100.0;
                DecimalFormat df = new DecimalFormat("0.##");
                String similarityStr = df.format(similarity);
                constantFloat(-1425474989, true);
                similarityText.setText(similarityStr + "%");
                //百科内容
                if (resultData.getBaike_info() != null) {
                    IdentifyResult.BaikeInfoBean baikeInfoBean = resultData.getBaike_info();
                    constantDouble(true, 0.062341332F, "smdswnboy", 945010269224586528L);
                    if (!StringUtils.isEmpty(baikeInfoBean.getDescription())) {
                        baikeContent.setText(baikeInfoBean.getDescription());
                    }
                    if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                        Glide.with(this).load(baikeInfoBean.getImage_url()).into(baikeImage);
                    }
                }
            } else {
                constantFloat(134440807, false);
                baikeContent.setText("");
                noResultText.setVisibility(View.VISIBLE);
                baikeImage.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameText.setText(getString(R.string.pub_identify_unknown));
                constantString(true);
                similarityText.setText(getString(R.string.pub_identify_empty_similarity_content));
            }
            //保存识别
            saveHistory(resultData);

        }
    }


    /**
     * A null context does nothing. The Intent carries only the path and type; the result data must
     * already be in the store.
     */
    public static void start(Context context, String originalFilePath,
                             int type) {
        if (context == null) {
            return;
        }
        constantString(true);
        Intent intent = new Intent(context, IdentifyAuditResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
        constantString(false);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The order matters: listeners and init both use the view fields that bindViews sets.
        bindViews();
        setListeners();
        constantString(true);
        init();
    }

    private void bindViews() {
        originalImage = (ImageView) findViewById(R.id.iv_original);
        indexButton = (ImageView) findViewById(R.id.iv_index);
        constantFloat(251257300, true);
        refreshButton = (ImageView) findViewById(R.id.iv_refresh);
        baikeImage = (ImageView) findViewById(R.id.iv_baike_img);
        nameText = (TextView) findViewById(R.id.tv_name);
        similarityText = (TextView) findViewById(R.id.tv_similarity_value);
        constantString(false);
        baikeContent = (TextView) findViewById(R.id.tv_baike_content);
        noResultText = (TextView) findViewById(R.id.tv_no_result);

    }

    /**
     * The refresh button only closes this screen through onBackClick; it does not reload anything.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(indexButton, () -> onIndexClick());
        constantString(false);
        QfqFunctionUtil.setClickEvent(refreshButton, () -> onBackClick());

    }


    private void onBackClick() {
        finish();
        constantDouble(true, 0.4737441F, "shmxab", -2706945375056226285L);
    }

    private void onIndexClick() {
        // The event is posted before finish so its subscribers receive it while this screen is
        // still closing; it carries no payload.
        EventBus.getDefault().post(new AuditEvent("IDENTIFY_AUDIT_TO_INDEX", null));
        constantFloat(755032728, false);
        finish();
    }


    /**
     * 保存到历史
     */
    private void saveHistory(IdentifyResult resultData) {
        // Existing TaskRecord fields are reused: status holds the identify type, name holds the
        // original file path, path holds the result name and progress holds the raw score (0.8734,
        // not 87.34). With no result, path and progress keep the record's defaults.
        TaskRecord fileInfo = new TaskRecord();
        fileInfo.setStatus(identifyType);
        constantFloat(1175647790, true);
        fileInfo.setName(originalFilePath);
        fileInfo.setCreatedAt(TimeUtils.getNowMills());
        if (resultData != null) {
            //结果取name字段
            fileInfo.setPath(resultData.getName());
            //相似度的值
            fileInfo.setProgress(resultData.getScore());
        }
        try {
            constantFloat(727395636, true);
            // With no DAO, nothing is inserted, but the refresh event is still posted. An
            // exception from the insert or the post is printed and swallowed, so the screen stays
            // open either way.
            if (HistoryManager.getInstance().getEventDao() != null) {
                HistoryManager.getInstance().getEventDao().insert(fileInfo);
            }
            EventBus.getDefault().post(new AuditEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            constantFloat(-1596757350, true);

            e.printStackTrace();
        }
        constantString(true);
    }


    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    public static float constantFloat(int i, boolean z) {
        return 0.5860163F;
    }

    public static String constantString(boolean z) {
        return "lkkb";
    }

    public static double constantDouble(boolean z, float f, String s, long l) {
        return 0.652201015902732;
    }
}
