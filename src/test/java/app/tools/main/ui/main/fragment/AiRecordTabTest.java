/*
 * Runs the AI records tab end to end on the history store. MMKV and HistoryManager are
 * initialised, then one record and one result row tied to the record's id are written. The tab
 * must show one recent item. From the tab the test opens the history list, then the record's
 * detail screen, and deletes the record there. It then checks three things: the detail screen
 * finishes, the store has no grouped records, and the same list in the tab has no items. Screens
 * are built by hand from the intents Robolectric captured, since starting an activity only records
 * it.
 */
package app.tools.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.db.ScanRecordDao;
import app.db.StyleRecord;
import app.history.HistoryManager;
import app.module.identify.ui.identify.activity.HistoryActivity;
import app.module.identify.ui.identify.activity.HistoryDetailActivity;
import com.obnevia.feature.R;

/** AI tab: recent identify records open their detail and the history list; a delete there clears the tab. */
@RunWith(RobolectricTestRunner.class)
public class AiRecordTabTest {

    /** Lays the list out on a tall screen, so every tile has a view whatever the rest of the page takes. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 by 4000 pixel specs force a full layout, so position 0 has a view holder to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Each round advances the main looper 100 ms and then sleeps 20 ms, for at most 100 rounds. On
     * timeout it returns without failing, so callers check the condition afterwards themselves.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void recordOpensDetailAndDeletingItThereEmptiesTheTab() {
        Application ctx = RuntimeEnvironment.getApplication();
        // MMKV has to be initialised before any MMKV instance is used in this process.
        MMKV.initialize(ctx);
        HistoryManager history = HistoryManager.getInstance();
        history.initSession(ctx);
        StyleRecord record = new StyleRecord();
        // Type 4 is one of the types in the "3,4" list handed to the tab below.
        record.setType(4);
        record.setName("2026-12-16");
        // insertOrReplace returns the record's row id. The result row below carries it through
        // setUpdateTime.
        long id = history.getRecentDao().insertOrReplace(record);
        ScanRecordDao layer = new ScanRecordDao();
        layer.setUpdateTime(id);
        layer.setCode("银杏");
        layer.setScore(0.9);
        history.getSummaryDao().insertOrReplace(layer);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyRecordFragment tab = IdentifyRecordFragment.newInstance(2, "3,4");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Two seconds of looper time let the tab's load deliver its rows before the count is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView recent = tab.getView().findViewById(R.id.rv_history);
        assertEquals(1, recent.getAdapter().getItemCount());

        tab.getView().findViewById(R.id.ll_record).performClick();
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), list.getComponent().getClassName());
        HistoryActivity historyScreen = Robolectric.buildActivity(HistoryActivity.class, list).setup().get();
        RecyclerView groups = historyScreen.findViewById(app.identify.module.R.id.rv_content);
        // The history screen fills in the background. Once it has rows, its empty-state view must
        // be gone.
        waitFor(() -> groups.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, historyScreen.findViewById(app.identify.module.R.id.tv_no_scan_record).getVisibility());

        // Only a laid-out list has a holder at position 0. Clicking it opens the record's detail
        // screen.
        laidOut(recent).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        HistoryDetailActivity detailScreen = Robolectric.buildActivity(HistoryDetailActivity.class, detail).setup().get();
        // The detail pager has one page, for the single stored record.
        assertEquals(1, ((ViewPager2) detailScreen.findViewById(app.identify.module.R.id.vp2)).getAdapter().getItemCount());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        detailScreen.findViewById(app.identify.module.R.id.tv_delete).performClick();
        // The tab is never reopened, so an empty adapter here means the delete reached the tab
        // that was already showing.
        waitFor(detailScreen::isFinishing);
        assertTrue(detailScreen.isFinishing());
        assertTrue(history.getGroupedRecords().isEmpty());
        assertEquals(0, recent.getAdapter().getItemCount());
    }
}
