/*
 * Adds ZalvoMexFragment to a fresh activity, with the camera permission granted and a history
 * session open, and checks its list of five categories. Tapping the first category starts
 * AuditScanCameraActivity. After fifteen rare records of type 2 dated today, tapping another
 * category starts nothing.
 */
package app.identify.core.ui.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.IdentifyRecord;
import app.history.HistoryManager;
import app.identify.core.R;
import identify.scanresult.AuditScanCameraActivity;

@RunWith(RobolectricTestRunner.class)
public class ZalvoMexFragmentTest {

    @Test
    public void categoryTapOpensTheCameraUntilFifteenRecognitionsToday() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        HistoryManager history = HistoryManager.getInstance();
        history.initSession(app);
        // The permission is granted up front so a tap can go straight to the camera activity
        // rather than stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZalvoMexFragment categories = ZalvoMexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, categories).commitNow();
        // commitNow creates the view, and idling the main looper lets the RecyclerView lay out its
        // rows so findViewHolderForAdapterPosition can return them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = categories.getView().findViewById(R.id.rv_content);
        assertEquals(5, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(AuditScanCameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        long now = System.currentTimeMillis();
        for (int i = 0; i < 15; i++) {
            history.getRareDao().insert(new IdentifyRecord(null, now, 2));
        }
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so null here means
        // the second tap started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
