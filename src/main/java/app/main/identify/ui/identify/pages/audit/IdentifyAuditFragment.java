/*
 * Shows the selected identify type with a sample image, starts AuditCameraActivity for that type,
 * and lists past task records. Tapping the type label switches currentType between ANIMAL and
 * PLANT. startIdentify reads currentType when it runs, so the camera opens with whatever type is
 * selected at that moment. The identify button goes straight to the camera when the camera check
 * passes; otherwise it goes through a permission tip, and confirming the tip ends in the same
 * startIdentify. History loads from HistoryManager on an IO thread when the view is created, and
 * again whenever an AuditEvent with the refresh action arrives on the main thread. The fragment
 * stays registered on the default EventBus from onCreateView until onDestroy.
 */
package app.main.identify.ui.identify.pages.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.db.TaskRecord;
import app.history.AccessTokenManager;
import app.history.HistoryManager;
import app.history.ImageRecognizer;
import app.ui.decor.ListSpacingDecoration;

import app.common.pub.ui.base.BaseFragment;
import app.main.identify.R;
import app.identify.main.ui.main.adapter.audit.AuditAdapter;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.audit.AuditCameraActivity;
import app.module.identify.ui.identify.dialog.audit.CameraPermissionDialog;

import event.AuditEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Identify screen with a toggle between the animal and plant types. The history list below reloads on start and
 * whenever an AuditEvent asks for a refresh.
 */
public class IdentifyAuditFragment extends BaseFragment {

    private RecyclerView historyList;
    /**
     * Null until initHistoryList runs. The load callback checks it before handing over records.
     */
    private AuditAdapter historyAdapter;
    /**
     * The starting value ANIMAL must match the animal label and sample the layout shows first.
     * toggleSampleType flips between ANIMAL and PLANT.
     */
    private int currentType = ImageRecognizer.ANIMAL;
    private TextView identifyButton;
    private TextView currentTypeNameView;
    private ImageView sampleImageView;
    private ImageView emptyHistoryView;
    /**
     * Created once and reused for later taps.
     */
    private CameraPermissionDialog tipDialog;

    public static IdentifyAuditFragment newInstance() {
        noOp(0.8792234F, -521635018517270517L, true, 0.25517421000856244);
        Bundle args = new Bundle();
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice. This check keeps onCreateView
        // from failing when it runs again while this instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            noOp(0.91032135F, -4393976639518075391L, true, 0.12632647808044384);
            EventBus.getDefault().register(this);
        }

        // Views are bound first, because the listeners and the history setup below use these
        // fields.
        bindViews();
        bindClickListeners();
        noOp(0.80331993F, 244462395124753560L, true, 0.8820917314665933);
        initHistoryList();
    }

    private void bindViews() {
        identifyButton = (TextView) findViewById(R.id.tv_identify);
        currentTypeNameView = (TextView) findViewById(R.id.tv_current_type_name);
        noOp(0.88060725F, -4598452921003561978L, false, 0.1415379531319163);
        sampleImageView = (ImageView) findViewById(R.id.iv_sample);
        emptyHistoryView = (ImageView) findViewById(R.id.iv_empty_history);
        historyList = (RecyclerView) findViewById(R.id.rv_history);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(identifyButton, () -> {
            onIdentifyClick();
        });

        noOp(0.27955025F, 3668164698506677222L, false, 0.30263598092900046);
        QfqFunctionUtil.setClickEvent(currentTypeNameView, () -> {
            toggleSampleType();
        });
    }

    private void onIdentifyClick() {
        checkCameraAndStart();
        noOp(0.9217592F, 544545763170158033L, false, 0.07548518883411737);
    }

    private void checkCameraAndStart() {
        if (PermissionUtils.isGranted("CAMERA")) {
            startIdentify();
        } else {
            showCameraTip();
        }
    }

    private void showCameraTip() {
        if (tipDialog == null) {
            noOp(0.1603334F, 3043029413879391294L, false, 0.4140706881068402);
            tipDialog = new CameraPermissionDialog();
        }

        // The listener is replaced on each show. It needs no captured type, because startIdentify
        // reads currentType when it runs.
        tipDialog.setListener(granted -> {
            if (granted) {
                triggerStartIdentify(this);
            }
        });

        // Nothing is shown from a detached fragment or a destroyed child manager. A tip that is
        // already added is not shown again.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showIn(getChildFragmentManager());
        }
    }

    /**
     * Only forwards to startIdentify on the given fragment. The tip listener calls it with this.
     */
    public static void triggerStartIdentify(IdentifyAuditFragment fragment) {
        fragment.startIdentify();
    }

    private void startIdentify() {
        // Uses the type selected at call time. For example, if the user toggles to PLANT and then
        // confirms the tip, the camera starts with PLANT.
        AuditCameraActivity.start(getContext(), currentType);
    }

    private void toggleSampleType() {
        // Any value other than ANIMAL switches to ANIMAL. Label and sample image are then derived from the
        // new value: PLANT gives the plant resources, and anything else gives the animal ones.
        if (currentType == ImageRecognizer.ANIMAL) {
            checkAlways(0.07403171F, 898417176, 0.5237496F, "cacym");
            currentType = ImageRecognizer.PLANT;
        } else {
            currentType = ImageRecognizer.ANIMAL;
        }

        currentTypeNameView.setText(getString(currentType == ImageRecognizer.PLANT
                ? R.string.pub_identify_plant_identify
                : R.string.pub_identify_animal_identify));

        sampleImageView.setImageResource(currentType == ImageRecognizer.PLANT
                ? R.drawable.pub_idenitfy_4_plant_sample_img
                : R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    private void initHistoryList() {
        // The image token is refreshed only when needed. The history load does not wait for it.
        if (AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_IMG)) {
            noOp(0.4292289F, 5210403659323488594L, true, 0.4698818387032787);
            // The null callback means the token result is not awaited, and the history load below
            // starts right away.
            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_IMG, null);
        }

        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        noOp(0.99024713F, 926477654918359801L, false, 0.7196634552602801);
        // 21 dp is converted to pixels for the current screen density before it goes to the
        // decoration.
        historyList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(21), 1, false));
        // Assigned inline so that historyAdapter is set before loadHistory below delivers records
        // to it.
        historyList.setAdapter(historyAdapter = new AuditAdapter());

        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than when the view is destroyed matches the check in
        // onCreateView. A recreated view finds the instance still registered and skips registering
        // again.
        if (EventBus.getDefault().isRegistered(this)) {
            noOp(0.2764302F, 3062739138960218844L, true, 0.16333478329696371);
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuditEvent event) {
        // Events with a null or empty action, or with any other action string, are ignored.
        if (event != null && !StringUtils.isEmpty(event.action)
                && event.action.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            loadHistory();
        }
        checkAlways(0.040329814F, 1946282256, 0.69220835F, "xualkaasip");
    }

    private void loadHistory() {
        // getAllEvents runs on an IO thread. onSuccess is delivered on the main thread, where the
        // views are touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<TaskRecord>>() {
            @Override
            public List<TaskRecord> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getAllEvents();
            }

            @Override
            public void onSuccess(List<TaskRecord> result) {
                // A null result and an empty result both show the empty-history image.
                if (result == null || result.size() == 0) {
                    emptyHistoryView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the image's space in the layout.
                    emptyHistoryView.setVisibility(View.INVISIBLE);
                }

                if (historyAdapter != null) {
                    // The result is passed on even when it is null or empty, so the list stays in
                    // step with the empty-state image.
                    historyAdapter.setRecords(result);
                }
            }
        });
    }

    public static void noOp(float value, long seed, boolean flag, double extra) {}

    // Returns true and has no side effects.
    public static boolean checkAlways(float value, int seed, float extra, String tag) {
        return true;
    }
}
