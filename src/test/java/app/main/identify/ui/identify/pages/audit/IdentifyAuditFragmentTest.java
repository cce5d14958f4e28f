/*
 * Hosts IdentifyAuditFragment after setting up MMKV, the history session and the CAMERA
 * permission. The history list starts empty. It shows one row after a TaskRecord is inserted and
 * the refresh event is posted on EventBus. The test then switches the type and expects the
 * identify button to start AuditCameraActivity with IDENTIFY_TYPE 4. Loading is asynchronous, so
 * each list check polls with await.
 */
package app.main.identify.ui.identify.pages.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.db.TaskRecord;
import app.history.HistoryManager;
import app.main.identify.R;
import event.AuditEvent;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.audit.AuditCameraActivity;

/** Animal/plant identify entry: the history list from the database, refreshed by the result screen's event. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyAuditFragmentTest {

    /**
     * Runs up to 300 rounds of a 10 ms sleep plus advancing the main looper clock by 10 ms, about
     * three seconds, so delayed posts also run; the test fails if the condition never becomes
     * true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void historyRefreshesOnTheResultEventAndIdentifyOpensTheCameraForTheChosenType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        HistoryManager history = HistoryManager.getInstance();
        // The history session is opened before the fragment queries the database.
        history.initSession(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyAuditFragment page = IdentifyAuditFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.rv_history);
        // The empty-history image becomes visible once the initial load finds no records.
        await(() -> page.getView().findViewById(R.id.iv_empty_history).getVisibility() == View.VISIBLE);

        TaskRecord done = new TaskRecord();
        done.setStatus(5);
        done.setCreatedAt(System.currentTimeMillis());
        // The record goes in directly through the DAO, so the fragment only sees it after the
        // refresh event below.
        history.getEventDao().insert(done);
        // The fragment reloads history on an event with this name; the payload is null.
        EventBus.getDefault().post(new AuditEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        await(() -> list.getAdapter().getItemCount() == 1);
        // With one row the empty image is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, page.getView().findViewById(R.id.iv_empty_history).getVisibility());

        page.getView().findViewById(R.id.tv_current_type_name).performClick(); // animal -> plant
        page.getView().findViewById(R.id.tv_identify).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(AuditCameraActivity.class.getName(), camera.getComponent().getClassName());
        // After the switch to plant, the camera intent carries type 4.
        assertEquals(4, camera.getIntExtra("IDENTIFY_TYPE", 0));
    }
}
