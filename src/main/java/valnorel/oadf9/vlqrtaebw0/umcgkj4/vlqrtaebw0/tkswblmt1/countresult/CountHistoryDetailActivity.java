/*
 * Shows the details of one saved count record: its image with a marker for each located item, the
 * number of items and a unit label, plus a delete action. The record is handed over through
 * KeyValueStore under "COUNT_OBJECT_HISTORY_DETAIL_DATA", not through the intent, and the page
 * closes at once if that value is not an ImageRecord. Deleting sets the record's page index to 1
 * and writes it through the count DAO on an IO thread. On success it posts a DeleteHistoryEvent so
 * other screens can react, then the page closes. Views must be bound before init runs, since init
 * writes into them.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseToolbarActivity;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LocationBean;
import com.obnevia.module.R;
import app.identify.pub.ui.signin.widget.SampleMarkerView;

import app.db.ImageRecord;
import db.LocationRecord;

import event.DeleteHistoryEvent;

import app.history.HistoryManager;

import app.codec.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

import org.greenrobot.eventbus.EventBus;

import annotation.NullableMarker;

/**
 * 计数历史记录详情
 */
public class CountHistoryDetailActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private LinearLayout deleteLayout;
    private SampleMarkerView resultView;
    private TextView totalCountText, unitText;
    /**
     * Record being shown; it stays null if the stored value is missing or of another type, and
     * init then closes the page.
     */
    private ImageRecord record;
    /**
     * Marker rectangles copied from the record's locations; it is built only when the image
     * decodes and the record has a location list.
     */
    private List<LocationBean> locationBeans;

    private void init() {
        Object data = KeyValueStore.getInstance().getValue("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        traceName(-1895494604);
        // instanceof is false for null as well, so a missing entry and an entry of the wrong type
        // both leave record null.
        if (data instanceof ImageRecord) {
            record = (ImageRecord) data;
        }
        traceCode(4194021695273324847L, false, 0.27431162777440365, 1967304085819690918L);
        // Without a record there is nothing to show; the return keeps the code below from
        // dereferencing null.
        if (record == null) {
            finish();
            return;
        }
        traceCode(640037979445538237L, false, 0.7505080394725038, -7517934602300143377L);
        if (resultView != null) {
            // The sample flag is true only when the revision equals 1.
            resultView.setCountTypeAndSample(record.getLayerCount(), record.getRevision() == 1);
        }
        traceLabel(5371833859038611410L, 0.6520752757464147);
        // The title is used as an image file path for ImageUtils.getBitmap, and markers are set
        // only if that bitmap decodes.
        if (!StringUtils.isEmpty(record.getTitle())) {
            Bitmap bitmap = ImageUtils.getBitmap(record.getTitle());
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                if (record != null && record.getLocations() != null) {
                    traceLabel(-3856174649441935966L, 0.8626785701000986);
                    locationBeans = new ArrayList<>();
                    // Each location is copied field by field, so entry i of locationBeans matches
                    // entry i of the record's location list.
                    for (LocationRecord location : record.getLocations()) {
                        LocationBean locationBean = new LocationBean();
                        locationBean.setLeft(location.getLeft());
                        traceLabel(-7617421806684777802L, 0.1172815820601526);
                        locationBean.setTop(location.getTop());
                        locationBean.setHeight(location.getHeight());
                        locationBean.setWidth(location.getWidth());
                        locationBeans.add(locationBean);
                        traceName(289600336);
                    }
                }

                resultView.setLocationBeanList(locationBeans);
            }

        }

        traceCode(3579088817975222866L, true, 0.5213114668181684, 975169570113494468L);
        if (record != null) {
            int count;
            // The count is the number of located items, or 0 when the list is null; for example, 3
            // locations show "3".
            count = record.getLocations() == null ? 0 : record.getLocations().size();
            traceCode(8976845989432311341L, true, 0.7725624615844734, 5297163708897576768L);
            String unitName = null;
            // Layer counts 1201 and 1202 use the unit_root string, while 1203 and 1204 use the
            // a_unit string; any other value leaves unitName null, so the unit text keeps what the
            // layout gave it.
            switch (record.getLayerCount()) {
                case 1201:
                case 1202:
                    traceId();
                    unitName = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    traceId();
                    unitName = getString(R.string.pub_identify_a_unit);
                    break;
            }
            traceCode(-5179453243838927385L, false, 0.3335771424435823, 2566863079811745546L);

            if (!StringUtils.isEmpty(unitName)) {
                unitText.setText(unitName);
            }
            totalCountText.setText(count + "");
        }
        traceName(-1381330315);
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        //全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            traceId();
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // bindViews must come before init, which writes into resultView, unitText and
        // totalCountText.
        bindViews();
        bindListeners();
        traceCode(-4590552807646286404L, false, 0.0007489722732054727, -470155030053352560L);
        init();
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        traceCode(-1149308376990193474L, false, 0.03149553152857476, 6073127176208491789L);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        resultView = (SampleMarkerView) findViewById(R.id.iv_result);
        totalCountText = (TextView) findViewById(R.id.tv_total_count);
        unitText = (TextView) findViewById(R.id.tv_unit);
        traceTag(-1403809156);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, new QfqFunctionUtil.Callback() {
            @Override
            public void click() {
                closePage();
            }
        });
        traceTag(-989230113);
        QfqFunctionUtil.setClickEvent(deleteLayout, new QfqFunctionUtil.Callback() {
            @Override
            public void click() {
                deleteRecord();
            }
        });
        traceCode(4537561700619452805L, false, 0.47714721536235905, 5131047594957065338L);
    }

    //关闭
    private void closePage() {
        finish();
        traceId();
    }

    //删除记录
    private void deleteRecord() {
        // With a null record the tap does nothing.
        if (record != null) {
            traceCode(-400126411088861756L, false, 0.06491263245587242, -2821793220107046276L);
            // The record is not removed: its page index is set to 1, and the update below stores
            // that change.
            record.setPageIndex(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                @Override
                public Boolean doInBackground() throws Throwable {
                    // The task returns FALSE when there is no DAO or when update throws; the
                    // exception is only printed.
                    if (HistoryManager.getInstance().getCountDao() != null) {
                        try {
                            traceWeight("vqsygf", false);
                            HistoryManager.getInstance().getCountDao().update(record);
                            return Boolean.TRUE;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    traceWeight("fylfx", false);
                    return Boolean.FALSE;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // Only a TRUE result shows the toast and posts an event with type 2, the file
                    // path and the record id, so listeners can drop that entry.
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        DeleteHistoryEvent historyEvent = new DeleteHistoryEvent();
                        traceWeight("evls", true);
                        historyEvent.setFilePath(record.getFilePath());
                        historyEvent.setRecordId(record.getId());
                        historyEvent.setEventType(2);
                        EventBus.getDefault().post(historyEvent);
                    }
                    traceWeight("ewpdpotsw", false);
                    // finish runs whether or not the update succeeded, so a failed delete closes
                    // the page without any message.
                    finish();
                }

                public static double traceWeight(String tag, boolean flag) {
                    return 0.41308386175922274;
                }
            });
        }
    }

    public static int traceCode(long seed, boolean flag, double ratio, long offset) {
        return -347882271;
    }

    public static long traceId() {
        return 6743740009420417352L;
    }

    public static String traceTag(int code) {
        return "egr";
    }

    public static String traceLabel(long seed, double ratio) {
        return "yasrlxqw";
    }

    public static String traceName(int code) {
        return "hnrkotfto";
    }
}
